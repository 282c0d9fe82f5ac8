/*
 * Declares the data binding for the nutrition category header layout: a LinearLayout container,
 * two McDTextView texts and a bindable NutritionCategoryHeaderModel item, with setItem left to a
 * subclass. Inflation goes through two inflate overloads in the companion. Each one wraps its call
 * in an AspectJ join point whose Aspect function runs the Body and logs the result to the
 * telemetry manager. The three-argument inflate supplies DataBindingUtil's default component and
 * calls the four-argument one, which inflates R.layout.view_nutrition_category_header through
 * ViewDataBinding.inflateInternal.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryHeaderModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the three
 * views are exposed as plain Java fields.
 */
abstract class ViewNutritionCategoryHeaderBinding(
    bindingComponent: Any?,
    root:
    View?,
    localFieldCount: Int,
    @JvmField val container: LinearLayout,
    @JvmField val categoryText: McDTextView,
    @JvmField val mainMenu: McDTextView
) : ViewDataBinding(bindingComponent, root, localFieldCount)
{
    /**
     * Left abstract, so each concrete binding decides how setting the item updates its views.
     */
    abstract fun setItem(item: NutritionCategoryHeaderModel?)

    /**
     * Bindable gives item an id in BR that notifyPropertyChanged can report, and JvmField exposes
     * it as a Java field without accessors.
     */
    @JvmField
    @Bindable

    var item: NutritionCategoryHeaderModel? = null

    companion object {
        lateinit var inflatePart: JoinPoint.StaticPart
        lateinit var inflateWithComponentPart: JoinPoint.StaticPart

        init {
            // Builds the static parts when the companion loads, so inflatePart and
            // inflateWithComponentPart are set before either inflate creates a join point.
            initStaticParts()
        }

        // Builds the join point descriptions used to report each method execution
        @JvmStatic
        fun initStaticParts() {
            // The factory ties every part to this class, so each logged execution names
            // ViewNutritionCategoryHeaderBinding as the declaring type.
            val factory = Factory("ViewNutritionCategoryHeaderBinding.java", ViewNutritionCategoryHeaderBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionCategoryHeaderModel"), 45)
            inflatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 51)
            inflateWithComponentPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 65)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 70)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 84)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 88)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 101)
        }

        /**
         * The aspect returns Any, so the binding is cast back to the nullable binding type before
         * it is returned.
         */
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?, attachToRoot: Boolean
        )
                : ViewNutritionCategoryHeaderBinding? {
            // The join point has no this or target because inflate is static, and attachToRoot is
            // boxed into the argument array.
            val point = Factory.makeJP(inflatePart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            return inflateAspect(
                inflater, root, attachToRoot,
                point,
                AspectLogging.aspectOf(),
                (point as ProceedingJoinPoint)
            ) as ViewNutritionCategoryHeaderBinding?
        }

        /**
         * Accepts a binding component typed as Any; null is allowed and is passed on to
         * inflateInternal unchanged.
         */
        @Deprecated("")
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?, attachToRoot: Boolean,
            bindingComponent: Any?
        )
                : ViewNutritionCategoryHeaderBinding? {
            val point = Factory.makeJP(inflateWithComponentPart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), bindingComponent))
            // Same wrapping as the three-argument overload, but the caller's component is kept in
            // the join point's arguments and passed through.
            return inflateWithComponentAspect(
                inflater, root, attachToRoot,
                bindingComponent,
                point,
                AspectLogging.aspectOf(),
                (point as ProceedingJoinPoint)
            ) as ViewNutritionCategoryHeaderBinding?
        }

        // Each ...Aspect function runs the matching body and reports the call to telemetry
        @JvmStatic
        fun inflateAspect(
            inflater: LayoutInflater,
            root: ViewGroup?, attachToRoot: Boolean, proceedingJoinPoint: JoinPoint,
            aspectLogging: AspectLogging?, proceedingJoinPoint1: ProceedingJoinPoint
        ): Any? {
            val binding = inflateBody(inflater, root, attachToRoot, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A call to the three-argument inflate is logged twice: the nested four-argument call
            // logs first, then this line logs the same binding again.
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, binding)
            return binding
        }

        @JvmStatic
        fun inflateBody(
            inflater: LayoutInflater, root: ViewGroup?,
            attachToRoot: Boolean, proceedingJoinPoint: JoinPoint
        ): ViewNutritionCategoryHeaderBinding? {
            // Calls the four-argument overload with the default component, so both inflate paths
            // end in inflateInternal.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentAspect(
            inflater: LayoutInflater, root: ViewGroup?,
            attachToRoot: Boolean, bindingComponent: Any?, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging,
            proceedingJoinPoint1: ProceedingJoinPoint
        ): Any? {
            val binding = inflateWithComponentBody(inflater, root, attachToRoot, bindingComponent, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Logs the inflated binding, which may be null, before returning it to the caller.
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, binding)
            return binding
        }

        @JvmStatic
        fun inflateWithComponentBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            bindingComponent: Any?, proceedingJoinPoint: JoinPoint
        ): ViewNutritionCategoryHeaderBinding? {
            // Inflates the header layout under root, attaching it only when attachToRoot is true,
            // and returns the binding created for that layout.
            return ViewDataBinding.inflateInternal<ViewNutritionCategoryHeaderBinding>(
                inflater, R.layout.view_nutrition_category_header,
                root, attachToRoot, bindingComponent
            )
        }
    }
}
