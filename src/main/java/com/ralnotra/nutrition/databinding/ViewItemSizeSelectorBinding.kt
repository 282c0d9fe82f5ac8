/*
 * Declares the abstract binding for the size selector item layout, holding its McDTextView and a
 * bindable NutritionFilterItemModel whose setter is left to subclasses. Both inflate functions
 * follow the same around-advice path as the binding methods. Each builds a join point from a
 * static part set in preClinit, runs its AroundBody, logs the resulting binding if a telemetry
 * manager exists, and returns that binding. The three-argument inflate calls the public
 * four-argument inflate, so one such call passes through both advice paths and logs twice. Only
 * the four-argument body actually inflates the layout.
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
import com.ralnotra.nutrition.viewmodel.items.NutritionFilterItemModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class ViewItemSizeSelectorBinding(dataBindingComponent: Any?, view: View, localFieldCount: Int, @JvmField val listItemValue: McDTextView) : ViewDataBinding(dataBindingComponent, view, localFieldCount) {

    @Bindable
    @JvmField
    var item: NutritionFilterItemModel? = null

    companion object {
        lateinit var inflatePart: JoinPoint.StaticPart

        lateinit var inflateWithComponentPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Creates the join point static parts used by the woven methods.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("ViewItemSizeSelectorBinding.java", ViewItemSizeSelectorBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionFilterItemModel"), 35)
            inflatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding"), 41)
            inflateWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding"), 55)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding"), 60)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding"), 74)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding"), 78)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBinding"), 90)
        }

        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ViewItemSizeSelectorBinding {
            // attachToRoot is boxed with Conversions.booleanObject so the argument array holds it
            // as an object. The advice result, typed Any?, is cast back to the binding type.
            val point = Factory.makeJP(inflatePart, null, null, arrayOf<Any?>(layoutInflater, viewGroup, Conversions.booleanObject(attachToRoot)))
            return inflateAroundAdvice(layoutInflater, viewGroup, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ViewItemSizeSelectorBinding
        }

        @java.lang.Deprecated
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?): ViewItemSizeSelectorBinding {
            // Marked deprecated for Java callers. The component is passed through unchanged and
            // may be null.
            val point = Factory.makeJP(inflateWithComponentPart, null, null, arrayOf<Any?>(layoutInflater, viewGroup, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAroundAdvice(layoutInflater, viewGroup, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ViewItemSizeSelectorBinding
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun inflateAroundAdvice(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If inflation throws, the exception propagates and nothing is logged. On success the
            // binding itself is logged as the result.
            val binding = inflateAroundBody(layoutInflater, viewGroup, attachToRoot, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun inflateWithComponentAroundAdvice(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithComponentAroundBody(layoutInflater, viewGroup, attachToRoot, component, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun inflateAroundBody(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, point: JoinPoint): ViewItemSizeSelectorBinding {
            // This calls the public four-argument inflate rather than its body, so a second join
            // point is made and logged. DataBindingUtil.getDefaultComponent() supplies the
            // component.
            return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentAroundBody(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint): ViewItemSizeSelectorBinding {
            // inflateInternal inflates R.layout.view_item_size_selector, attaching it to viewGroup
            // only when attachToRoot is true. The cast throws ClassCastException if that layout
            // yields a different binding class.
            return ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_item_size_selector, viewGroup, attachToRoot, component) as ViewItemSizeSelectorBinding
        }
    }

    abstract fun setItem(nutritionFilterItemModel: NutritionFilterItemModel?)
}
