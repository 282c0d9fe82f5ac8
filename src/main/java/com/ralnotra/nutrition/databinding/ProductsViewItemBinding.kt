/*
 * Declares the abstract binding for the products_view_item layout, keeping its image view, its
 * default text view and the bindable item, and offers static inflate methods that report each call
 * to the global telemetry. A public inflate packs its arguments into an AspectJ join point made
 * from a static part prepared during companion initialisation. A Logged helper then runs the Body
 * helper before passing the result to the telemetry manager, if one exists. Inflating without a
 * component goes through the four-argument inflate with DataBindingUtil's default component.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Base binding for the grid item layout. It holds both view references, set once at construction,
 * and the item; setItem and the refresh of the views are left to a subclass.
 */
abstract class ProductsViewItemBinding(
    bindingComponent: Any?,
    view: View,
    localFieldCount: Int,
    @JvmField val productsViewItemImage: ImageView,
    @JvmField val productsViewItemDefaultText: McDTextView
) : ViewDataBinding(bindingComponent, view, localFieldCount) {
    /**
     * Current item; it is null until a subclass's setItem stores one.
     */
    @Bindable
    @JvmField
    var mItem: NutritionGridItemModel? = null

    /**
     * Lets callers replace the item through this base type without knowing the concrete binding
     * class.
     */
    abstract fun setItem(item: NutritionGridItemModel?)

    companion object {
        // Static part for the three-argument inflate, assigned in the init block. That block must
        // come after these declarations, because companion initializers run top to bottom and a
        // later '= null' would clear the value.
        @JvmField
        var inflatePart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentPart: JoinPoint.StaticPart? = null

        // Runs once on first use of the companion, before any inflate can build a join point from
        // inflatePart or inflateWithComponentPart.
        init {
            `ajc$preClinit`()
        }

        // Three-argument entry point; boxing attachToRoot keeps the argument array in the same
        // order as the recorded signature.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ProductsViewItemBinding {
            val point = Factory.makeJP(
                inflatePart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
            )
            // Passes the join point both as given and cast to ProceedingJoinPoint, a cast that
            // throws if makeJP returned another kind of object. The Any? result is cast back and
            // is never null on this path.
            return inflateLogged(
                inflater,
                root,
                attachToRoot,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as ProductsViewItemBinding
        }

        // Builds the join point static parts used for the telemetry of this class
        @JvmStatic
        fun `ajc$preClinit`() {
            // Each recorded signature pairs a colon-separated list of parameter types with a list
            // of parameter names, for example android.view.LayoutInflater:java.lang.Object with
            // inflater:component.
            val factory = Factory("ProductsViewItemBinding.java", ProductsViewItemBinding::class.java)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getItem", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding", "", "", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel"
                ), 40
            )
            inflatePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBinding"
                ), 46
            )
            // Recorded for the deprecated inflate, whose four-element argument array ends with the
            // component.
            inflateWithComponentPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBinding"
                ), 60
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBinding"
                ), 65
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBinding"
                ), 79
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding",
                    "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding"
                ), 83
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ProductsViewItemBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBinding"
                ), 95
            )
        }

        // Deprecated four-argument entry point. The component reaches inflateInternal unchanged,
        // and three-argument calls end up here with the default component.
        @java.lang.Deprecated
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, root: ViewGroup?,
            attachToRoot: Boolean, component: Any?
        ): ProductsViewItemBinding {
            val point = Factory.makeJP(
                inflateWithComponentPart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component)
            )
            return inflateWithComponentLogged(
                inflater,
                root,
                attachToRoot,
                component,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as ProductsViewItemBinding
        }

        // Runs the inflation and reports it to the global telemetry
        @JvmStatic
        fun inflateLogged(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Inflation comes first and is not caught, so a failure skips tracking and propagates
            // to the caller.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // Without a telemetry manager, the binding is returned unreported.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        // Runs the inflation with a component and reports it to the global telemetry
        @JvmStatic
        fun inflateWithComponentLogged(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val binding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        // Routes through the public four-argument inflate, so one three-argument call passes two
        // join points and may be tracked at both levels.
        @JvmStatic
        fun inflateBody(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean,
            point: JoinPoint?
        ): ProductsViewItemBinding {
            return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
            )
        }

        // Actually inflates R.layout.products_view_item through ViewDataBinding.inflateInternal. A
        // null root is allowed, and attachToRoot controls whether the inflated view is added to
        // root, as with LayoutInflater.
        @JvmStatic
        fun inflateWithComponentBody(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
            point: JoinPoint?
        ): ProductsViewItemBinding {
            return ViewDataBinding.inflateInternal<ProductsViewItemBinding>(
                inflater,
                R.layout.products_view_item, root, attachToRoot, component
            )
        }
    }
}
