/*
 * Declares the binding for the products view item header layout. It holds a header image, a header
 * text, a bottom text and a bindable item model that a subclass sets through setItem. The
 * companion's inflate functions wrap their work in AspectJ join points; each advice runs its Body
 * function and then logs the result through the telemetry manager. The three-argument inflate ends
 * up calling the four-argument one with the default component, so that call passes through both
 * advice functions and is logged twice. inflateInternal then builds the view and binding from
 * R.layout.products_view_item_header.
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
 * The views are fixed at construction; only item can change afterwards.
 */
abstract class ProductsViewItemHeaderBinding : ViewDataBinding {
    val headerImage: ImageView
    val productsViewItemHeaderBottomText: McDTextView
    val productsViewItemHeaderText: McDTextView

    @Bindable
    @JvmField
    var item: NutritionGridItemModel?

    companion object {
        // Static parts for the two inflate overloads that build join points. initJoinPoints sets
        // them, and the companion init runs it first.
        lateinit var inflatePart: JoinPoint.StaticPart
        lateinit var inflateWithComponentPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Registers static parts with a Factory for this class. Each signature string separates
        // parameter types and names with colons.
        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ProductsViewItemHeaderBinding.java", ProductsViewItemHeaderBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel"), 45)
            inflatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding"), 51)
            inflateWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding"), 65)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding"), 70)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding"), 84)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding"), 88)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBinding"), 100)
        }

        @JvmStatic fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ProductsViewItemHeaderBinding {
            val result: ProductsViewItemHeaderBinding
            // A static call has no executing object or target, hence the two nulls. attachToRoot
            // is boxed so the arguments fit one array.
            val task: JoinPoint = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))

            // The advice returns Any?, so the result is cast back to the binding type.
            result = inflateAdvice(inflater, root, attachToRoot, task, AspectLogging.aspectOf(), task as ProceedingJoinPoint) as ProductsViewItemHeaderBinding

            return result
        }

        // Deprecated overload that takes an explicit binding component; the three-argument inflate
        // also goes through it.
        @JvmStatic @Deprecated(message = "")
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): ProductsViewItemHeaderBinding {
            val result: ProductsViewItemHeaderBinding
            val task: JoinPoint = Factory.makeJP(inflateWithComponentPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))

            result = inflateWithComponentAdvice(inflater, root, attachToRoot, component, task, AspectLogging.aspectOf(), task as ProceedingJoinPoint) as ProductsViewItemHeaderBinding

            return result
        }

        // Around advice: runs the body, then reports the join point to telemetry
        @JvmStatic fun inflateAdvice(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If inflation throws, nothing is logged and the exception propagates to the caller.
            val inflatedValue: ProductsViewItemHeaderBinding = inflateBody(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A missing telemetry manager skips the log, and the binding is still returned.
            manager?.logMethodExecution(joinPoint, 0L, 0L, inflatedValue)
            return inflatedValue
        }

        @JvmStatic fun inflateWithComponentAdvice(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val inflatedValue: ProductsViewItemHeaderBinding = inflateWithComponentBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, inflatedValue)
            return inflatedValue
        }

        @JvmStatic fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint): ProductsViewItemHeaderBinding {
            // Calls the public four-argument inflate rather than inflateWithComponentBody, so the
            // nested call gets its own join point and log entry.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic fun inflateWithComponentBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint): ProductsViewItemHeaderBinding {
            // Inflates the header layout under root, attaching it only when attachToRoot is true,
            // and returns the binding created for it.
            return ViewDataBinding.inflateInternal<ProductsViewItemHeaderBinding>(inflater, R.layout.products_view_item_header, root, attachToRoot, component)
        }

    }

    /**
     * The parameter order differs from the field order: the bottom text comes before the image and
     * the header text, so callers must pass the views in this order.
     */
    constructor(component: Any?, view: View, localFieldCount: Int, productsViewItemHeaderBottomText: McDTextView, headerImage: ImageView, productsViewItemHeaderText: McDTextView) :
        super(component, view, localFieldCount) {
        this.productsViewItemHeaderBottomText = productsViewItemHeaderBottomText
        this.headerImage = headerImage
        this.productsViewItemHeaderText = productsViewItemHeaderText
        // item stays null until a subclass assigns it through setItem.
        item = null

    }

    /**
     * This class declares no body for setItem; a concrete subclass must supply one to store the
     * model and update the views.
     */
    abstract fun setItem(item: NutritionGridItemModel?)

}
