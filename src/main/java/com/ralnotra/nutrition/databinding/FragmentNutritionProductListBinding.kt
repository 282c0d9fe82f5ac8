/*
 * Exposes the product list layout's two views and its bound model, plus static inflate entry
 * points that report each inflation to telemetry. The three-argument inflate wraps its arguments
 * in a join point from inflateStaticPart and goes through inflateAdvice to inflateBody.
 * inflateBody calls the four-argument inflate with the default component, which takes the same
 * route via inflateWithComponentAdvice to inflateWithComponentBody, where ViewDataBinding inflates
 * fragment_nutrition_product_list. initStaticParts, run from the companion init, must have set
 * both stored static parts first. FragmentNutritionProductListBindingImpl is the concrete
 * subclass.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.screen.NutritionProductListFragmentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Takes the two child views after the ViewDataBinding arguments; the Impl passes the dummy text
 * from mapped slot 2 and the list from slot 1.
 */
public abstract class FragmentNutritionProductListBinding public constructor(
    _bindingComponent: Any?,
    _root: View?,
    _localFieldCount: Int,
    dummyText: TextView,
    productList: RecyclerView
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {

    @JvmField
    public val dummyText: TextView = dummyText

    @JvmField
    public val productList: RecyclerView = productList

    /**
     * The bound list model, null until set; the Impl's setViewModel stores into this field without
     * marking any binding as pending.
     */
    @field:Bindable
    @JvmField
    public var viewModel: NutritionProductListFragmentViewModel? = null

    /**
     * Abstract; the Impl's version goes through its telemetry advice before assigning viewModel.
     */
    public abstract fun setViewModel(viewModel: NutritionProductListFragmentViewModel?)

    public companion object {
        // Static parts read by the two inflate overloads; each is null until initStaticParts runs.
        @JvmField
        public var inflateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var inflateWithComponentStaticPart: JoinPoint.StaticPart? = null

        // Placed after the field declarations so their null initializers run first and cannot
        // overwrite what initStaticParts assigns.
        init {
            initStaticParts()
        }

        // Boxes attachToRoot into the argument array and casts the advice's Any? result back,
        // which holds because inflateBody returns this type.
        @JvmStatic
        public fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean):
            FragmentNutritionProductListBinding {
            val point: JoinPoint = Factory.makeJP(
                inflateStaticPart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
            )
            return inflateAdvice(
                inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            ) as FragmentNutritionProductListBinding
        }

        // Registers the AspectJ join point static parts of the woven methods.
        @JvmStatic
        public fun initStaticParts() {
            val factory = Factory(
                "FragmentNutritionProductListBinding.java",
                FragmentNutritionProductListBinding::class.java
            )
            // Of the seven signatures built here, only inflateStaticPart and
            // inflateWithComponentStaticPart are kept in fields.
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getViewModel",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding", "", "", "",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionProductListFragmentViewModel"
                ), 40
            )
            inflateStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding"
                ), 46
            )
            inflateWithComponentStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding"
                ), 60
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding"
                ), 65
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding"
                ), 79
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding",
                    "android.view.View", "view", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding"
                ), 83
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBinding"
                ), 96
            )
        }

        // Deprecated but still the target of inflateBody. Wraps all four arguments in a join point
        // from inflateWithComponentStaticPart.
        @Deprecated("")
        @JvmStatic
        public fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?
        ): FragmentNutritionProductListBinding {
            val point: JoinPoint = Factory.makeJP(
                inflateWithComponentStaticPart,
                null,
                null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component)
            )
            return inflateWithComponentAdvice(
                inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            ) as FragmentNutritionProductListBinding
        }

        // Runs the inflation and reports the execution to telemetry.
        @JvmStatic
        public fun inflateAdvice(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Inflation happens before the logging check, so an exception from it skips telemetry.
            // One three-argument call reports twice, with the inner component variant's record
            // first.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // A null manager only skips the report; the binding is still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        public fun inflateWithComponentAdvice(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The step that logs for the component variant, including when it is reached from
            // inflateBody.
            val binding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        public fun inflateBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            point: JoinPoint?
        ): FragmentNutritionProductListBinding {
            // Delegates with DataBindingUtil.getDefaultComponent() and re-enters the four-argument
            // inflate rather than calling inflateWithComponentBody, so that variant's telemetry
            // also fires.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        public fun inflateWithComponentBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?
        ): FragmentNutritionProductListBinding {
            // Inflates the product list layout into root, attaching only when attachToRoot is
            // true, and returns the binding typed as this class.
            return ViewDataBinding.inflateInternal<FragmentNutritionProductListBinding>(
                inflater, R.layout.fragment_nutrition_product_list, root, attachToRoot, component
            )
        }
    }
}
