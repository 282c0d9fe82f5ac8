/*
 * Declares the binding for the nutrition_recipe_tabs layout. It holds three McDTextView views
 * (allergens, ingredients, nutrition), two divider views, a tabsLayout LinearLayout, and a
 * bindable NutritionRecipeTabsUiModel whose setter a subclass must supply. Static inflate calls go
 * through a companion "Aspect" function, which runs the matching "Body" function and then logs the
 * call to the telemetry manager when one exists. The three-argument inflate hands off to the
 * four-argument one with the default DataBindingComponent, so one such call is logged twice, inner
 * call first.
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
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * A subclass constructor passes in the views; localFieldCount is forwarded to ViewDataBinding
 * unchanged.
 */
abstract class NutritionRecipeTabsBinding(component: Any?, root: View, localFieldCount: Int, allergens: McDTextView, allergensDivider: View, ingredients: McDTextView, nutrition: McDTextView, ingredientsDivider: View, tabsLayout: LinearLayout) : ViewDataBinding(component, root, localFieldCount) {

    val allergens: McDTextView
    val allergensDivider: View

    val ingredients: McDTextView
    val ingredientsDivider: View

    val nutrition: McDTextView
    val tabsLayout: LinearLayout

    @field:Bindable
    @JvmField
    var viewModel: NutritionRecipeTabsUiModel? = null

    /**
     * Assigned in the init block because the properties share names with the constructor
     * parameters and have no initializers.
     */
    init {
        this.allergens = allergens
        this.allergensDivider = allergensDivider
        this.ingredients = ingredients
        this.ingredientsDivider = ingredientsDivider
        this.nutrition = nutrition
        this.tabsLayout = tabsLayout
    }

    /**
     * Abstract: the concrete subclass decides how a new model reaches the views.
     */
    abstract fun setViewModel(viewModel: NutritionRecipeTabsUiModel?)

    companion object {

        // Static parts for the two wrapped inflate overloads, set by initJoinPoints when the
        // companion is initialized.
        lateinit var inflateJoinPoint: JoinPoint.StaticPart
        lateinit var inflateWithComponentJoinPoint: JoinPoint.StaticPart

        // Example: inflate(inflater, parent, false) builds a join point, inflateBody calls the
        // four-argument inflate with DataBindingUtil.getDefaultComponent(), and that call returns
        // the binding from inflateInternal; the cast here throws if the result is another type.
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): NutritionRecipeTabsBinding {
            val thisJoinPoint = Factory.makeJP(inflateJoinPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            return inflateAspect(inflater, root, attachToRoot, thisJoinPoint, AspectLogging.getInstance(), (thisJoinPoint as ProceedingJoinPoint)) as NutritionRecipeTabsBinding

        }

        // Lets a caller choose the DataBindingComponent; a null component is passed on to
        // inflateInternal as is.
        @Deprecated("Deprecated")
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): NutritionRecipeTabsBinding {
            val thisJoinPoint = Factory.makeJP(inflateWithComponentJoinPoint, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAspect(inflater, root, attachToRoot, component, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint) as NutritionRecipeTabsBinding

        }

        // The result is logged only when getTelemetryManager returns non-null; the binding is
        // returned either way.
        fun inflateAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, thisJoinPoint: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any {
            val result = inflateBody(inflater, root, attachToRoot, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        // Delegating through the public four-argument inflate means that call is also wrapped and
        // logged.
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, pjp: JoinPoint): NutritionRecipeTabsBinding {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        fun inflateWithComponentAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, thisJoinPoint: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any {
            val result = inflateWithComponentBody(inflater, root, attachToRoot, component, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(pjp, 0L, 0L, result)
            return result
        }

        // Inflates R.layout.nutrition_recipe_tabs; the cast throws if the layout is bound to a
        // different binding class.
        fun inflateWithComponentBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, pjp: JoinPoint): NutritionRecipeTabsBinding {
            return ViewDataBinding.inflateInternal(inflater, R.layout.nutrition_recipe_tabs, root, attachToRoot, component) as NutritionRecipeTabsBinding
        }

        // Builds method-signature static parts for this class; the three- and four-argument
        // inflate overloads keep theirs in inflateJoinPoint and inflateWithComponentJoinPoint for
        // the wrappers above.
        fun initJoinPoints() {
            val factory = Factory("NutritionRecipeTabsBinding.java", NutritionRecipeTabsBinding::class.java)


            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewModel", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel"), 57)

            inflateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding"), 63)
            inflateWithComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding"), 77)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding"), 82)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding"), 96)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding"), 100)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBinding"), 112)
        }

        // Runs when the class is loaded, so both lateinit join points are set before inflate can
        // read them.
        init {
            initJoinPoints()
        }
    }


}
