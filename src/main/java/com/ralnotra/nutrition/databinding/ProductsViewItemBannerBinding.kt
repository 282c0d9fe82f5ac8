/*
 * Declares the abstract binding for the products_view_item_banner layout, which holds its single
 * text view and the bindable item, and provides static inflate methods whose calls are reported to
 * the global telemetry. Each public inflate wraps its arguments in an AspectJ join point built
 * from a static part that is set up when the companion initialises. It then passes that join point
 * to a Logged helper, which runs the matching Body helper and hands the result to the telemetry
 * manager when one is available. The three-argument path ends in the four-argument inflate with
 * the default component, and only inflateWithComponentBody inflates the layout.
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
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Base binding for the banner layout. A subclass implements setItem and the view refresh, while
 * this class owns the text view reference, fixed at construction, and the item field that the
 * refresh reads.
 */
abstract class ProductsViewItemBannerBinding(
    bindingComponent: Any?,
    view: View,
    localFieldCount: Int,
    @JvmField val productsViewItemBannerTxt: McDTextView
) : ViewDataBinding(bindingComponent, view, localFieldCount) {
    /**
     * Item shown in the banner; it is null until setItem runs. In the concrete binding, a null
     * item empties the text and the content description on the next pass.
     */
    @Bindable
    @JvmField
    var mItem: NutritionGridItemModel? = null

    /**
     * In the concrete binding this stores the item, sets its dirty bit and requests a rebind; it
     * does not touch the views itself.
     */
    abstract fun setItem(item: NutritionGridItemModel?)

    companion object {
        // Static part for the three-argument inflate, assigned in the init block below. That block
        // has to follow these declarations: Kotlin runs companion initializers in source order, so
        // a later '= null' would wipe the value.
        @JvmField
        var inflatePart: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentPart: JoinPoint.StaticPart? = null

        // Fills the static parts when the companion is first initialised, before any inflate call
        // can read them.
        init {
            `ajc$preClinit`()
        }

        // Three-argument entry point. attachToRoot is boxed into the join point's argument array
        // so the telemetry sees the caller's values in signature order.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ProductsViewItemBannerBinding {
            val point = Factory.makeJP(
                inflatePart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
            )
            // The same join point is passed twice, once cast to ProceedingJoinPoint; that cast
            // throws ClassCastException if makeJP returned an object without that interface. The
            // final cast back to this type needs a non-null result, which inflateBody always
            // gives.
            return inflateLogged(
                inflater,
                root,
                attachToRoot,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as ProductsViewItemBannerBinding
        }

        // Builds the join point static parts used for the telemetry of this class
        @JvmStatic
        fun `ajc$preClinit`() {
            // Parameter types and parameter names are parallel colon-separated strings that must
            // line up one to one, as in android.view.LayoutInflater:android.view.ViewGroup:boolean
            // with inflater:root:attachToRoot.
            val factory = Factory("ProductsViewItemBannerBinding.java", ProductsViewItemBannerBinding::class.java)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getItem", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding", "", "",
                    "", "com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel"
                ), 35
            )
            // Kept for the three-argument inflate; its parameter list matches the three-element
            // argument array that method builds.
            inflatePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding"
                ), 41
            )
            inflateWithComponentPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding"
                ), 55
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding"
                ), 60
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding"
                ), 74
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding",
                    "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding"
                ),
                78
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBinding"
                ),
                90
            )
        }

        // Four-argument entry point, marked deprecated. The component goes through unchanged to
        // inflateInternal, and three-argument calls arrive here with DataBindingUtil's default
        // component.
        @java.lang.Deprecated
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater, root: ViewGroup?,
            attachToRoot: Boolean, component: Any?
        ): ProductsViewItemBannerBinding {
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
            ) as ProductsViewItemBannerBinding
        }

        // Runs the inflation and reports it to the global telemetry
        @JvmStatic
        fun inflateLogged(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Inflation runs first with no try block, so if it throws, nothing is tracked and the
            // exception reaches the caller.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // When no telemetry manager is available, the binding is still returned, just not
            // reported.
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

        // Calls the public four-argument inflate rather than inflateWithComponentBody, so a single
        // three-argument call passes through two join points and can be tracked once at each
        // level.
        @JvmStatic
        fun inflateBody(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean,
            point: JoinPoint?
        ): ProductsViewItemBannerBinding {
            return inflate(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent()
            )
        }

        // The only place the layout is inflated, via ViewDataBinding.inflateInternal with
        // R.layout.products_view_item_banner. root may be null, and attachToRoot decides whether
        // the new view is added to root, as with LayoutInflater.
        @JvmStatic
        fun inflateWithComponentBody(
            inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?,
            point: JoinPoint?
        ): ProductsViewItemBannerBinding {
            return ViewDataBinding.inflateInternal<ProductsViewItemBannerBinding>(
                inflater,
                R.layout.products_view_item_banner, root, attachToRoot, component
            )
        }
    }
}
