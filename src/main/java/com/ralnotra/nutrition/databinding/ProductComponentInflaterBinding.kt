/*
 * Declares the binding for the product component layout: four text views plus a nullable view
 * model, with the concrete binding left to a subclass. Inflation is wrapped in AspectJ join points
 * so that each call is reported to the telemetry manager. The three-argument inflate builds a join
 * point from its arguments and passes it to inflateWithTelemetry. That method runs
 * inflateInternal, which calls the four-argument inflate with the default binding component. The
 * four-argument inflate repeats the same wrapping around ViewDataBinding.inflateInternal, so one
 * plain inflate call produces two tracked executions, the inner one reported first. The static
 * join-point parts are built once, when the companion object is initialized.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.OrderNutritionProductComponentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The four text views are taken as constructor parameters in this fixed order, so a subclass must
 * pass the views it maps out of the layout in exactly this order.
 */
abstract class ProductComponentInflaterBinding(
    bindingComponent: Any?, view: View, localFieldCount: Int,
    @JvmField val componentIngredients: McDTextView,
    @JvmField val componentName: McDTextView,
    @JvmField val txtIngredientAdditionalAllergen: McDTextView,
    @JvmField val txtIngredientAllergen: McDTextView
) : ViewDataBinding(bindingComponent, view, localFieldCount) {
    /**
     * Holds the current view model. The subclass setter stores it here before notifying
     * BR.viewModel, and executeBindings reads it. Null is allowed; the bindings then push null
     * text and false visibility.
     */
    @Bindable
    @JvmField
    var mViewModel: OrderNutritionProductComponentViewModel? = null
    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind, so views
     * change only on the next binding pass and not during this call.
     */
    abstract fun setViewModel(viewModel: OrderNutritionProductComponentViewModel?)

    companion object {

        // Static part for the three-argument inflate. It stays null until initJoinPoints runs from
        // the init block. makeJP then combines it with each call's arguments.
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null

        // Public entry point. It returns the binding for a newly inflated product component
        // layout, attached to root only when attachToRoot is true.
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): ProductComponentInflaterBinding? {
            // attachToRoot is boxed so that all three arguments fit in the Object array the join
            // point carries. The this and target slots are null because the method is static.
            val proceedingJoinPoint =
                Factory.makeJP(inflateJoinPoint, null, null, arrayOf(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The telemetry wrapper returns Any?, so the result is cast back. A null result passes
            // through unchanged.
            return inflateWithTelemetry(
                inflater,
                root,
                attachToRoot,
                proceedingJoinPoint,
                AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint
            ) as ProductComponentInflaterBinding?
        }

        // Static part for the four-argument inflate, filled in by initJoinPoints and used only by
        // that overload.
        @JvmField
        var inflateComponentJoinPoint: JoinPoint.StaticPart? = null

        // Kotlin runs companion initializers in textual order. Moving this block above the
        // join-point fields would let their null initializers overwrite the values it assigns.
        init {
            initJoinPoints()
        }

        // Builds AspectJ static parts describing each method's signature. Parameter types and
        // names are colon-separated in call order, matching the argument arrays that the inflate
        // overloads pass to makeJP.
        fun initJoinPoints(){
            val factory: Factory = Factory(
                "ProductComponentInflaterBinding.java",
                ProductComponentInflaterBinding::class.java
            )

            var f: Factory = factory
            factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "1",
                    "getViewModel",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "",
                    "",
                    "",
                    "com.ralnotra.nutrition.viewmodel.items.OrderNutritionProductComponentViewModel"
                ), 48
            )


            // The signature lists three parameters, matching the three-element argument array
            // built in the three-argument inflate.
            inflateJoinPoint= factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean",
                    "inflater:root:attachToRoot",
                    "",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding"
                ), 54
            )
            // This signature adds the component parameter, matching the four-element array built
            // in the deprecated overload.
            inflateComponentJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component",
                    "",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding"
                ), 68
            )
            factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "android.view.LayoutInflater",
                    "inflater",
                    "",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding"
                ), 73
            )
            factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "android.view.LayoutInflater:java.lang.Object",
                    "inflater:component",
                    "",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding"
                ), 87
            )
            factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "9",
                    "bind",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "android.view.View",
                    "view",
                    "",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding"
                ), 91
            )
            factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "9",
                    "bind",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding",
                    "android.view.View:java.lang.Object",
                    "view:component",
                    "",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBinding"
                ), 104
            )
        }
        // Overload that takes an explicit binding component. inflateInternal also calls it,
        // passing DataBindingUtil's default component.
        @Deprecated("")
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?
        ): ProductComponentInflaterBinding? {
            // This call builds its own join point, so it is tracked separately from any
            // three-argument inflate that called it.
            val proceedingJoinPoint = Factory.makeJP(
                inflateComponentJoinPoint,
                null,
                null,
                arrayOf(inflater, root, Conversions.booleanObject(attachToRoot), component)
            )
            return inflateComponentWithTelemetry(
                inflater,
                root,
                attachToRoot,
                component,
                proceedingJoinPoint,
                AspectLogging.getInstance(),
                proceedingJoinPoint as ProceedingJoinPoint
            ) as ProductComponentInflaterBinding?
        }

        // Runs the inflation first and reports afterwards, handing the telemetry manager the join
        // point and the result. If no manager is available, the result is returned unreported. If
        // inflation throws, the exception propagates and nothing is reported.
        fun inflateWithTelemetry(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val returnValue = inflateInternal(inflater, root, attachToRoot, proceedingJoinPoint)
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, returnValue)
            }
            return returnValue
        }

        // Same order as inflateWithTelemetry, with the extra component argument passed through to
        // the layout inflation.
        fun inflateComponentWithTelemetry(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val returnValue =
                inflateComponentInternal(inflater, root, attachToRoot, component, proceedingJoinPoint)
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, returnValue)
            }
            return returnValue
        }

        // Supplies DataBindingUtil's default component and goes back through the public
        // four-argument inflate, which triggers a second telemetry record.
        fun inflateInternal(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            joinPoint: JoinPoint?
        ): ProductComponentInflaterBinding? {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        // Does the actual inflation. R.layout.product_component_inflater is the only link between
        // this binding and its XML layout.
        fun inflateComponentInternal(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            joinPoint: JoinPoint?
        ): ProductComponentInflaterBinding? {
            return ViewDataBinding.inflateInternal<ProductComponentInflaterBinding>(
                inflater, R.layout.product_component_inflater, root, attachToRoot, component
            )
        }
    }
}
