/*
 * Holds the views of the nutrition details layout and the screen model bound to it, and offers
 * static inflate entry points that report each inflation to telemetry. The three-argument inflate
 * wraps its arguments in a join point built from inflateStaticPart and passes it to inflateAdvice,
 * which runs inflateBody and then logs. inflateBody calls the four-argument inflate with the
 * default binding component. That call takes the same route through inflateWithComponentAdvice to
 * inflateWithComponentBody, where ViewDataBinding inflates the layout. Both stored static parts
 * must be set by initStaticParts, run from the companion's init block, before either inflate
 * builds a join point.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.screen.OrderProductNutritionFragmentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Abstract binding: a subclass must supply setViewModel. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, and copies each child view into a
 * public field of the same name.
 */
public abstract class FragmentNutritionDetailsBinding public constructor(
    _bindingComponent: Any?,
    _root: View?,
    _localFieldCount: Int,
    rootLayout: RelativeLayout,
    disclaimer: McDTextView,
    disclaimerLinkText: McDTextView,
    ingredientsText: McDTextView,
    separatorView: View,
    tableHeaderLayout: LinearLayout,
    tableBodyLayout: LinearLayout,
    nutritionTableHeader1: McDTextView,
    nutritionTableHeader2: McDTextView,
    nutritionTableHeader3: McDTextView,
    nutritionTableHeader4: McDTextView,
    nutritionTableHeader5: McDTextView,
    nutritionTableLayout: LinearLayout,
    scrollView: ScrollView,
    productName: McDTextView,
    nutritionList: ListView
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {

    @JvmField
    public val rootLayout: RelativeLayout = rootLayout

    @JvmField
    public val disclaimer: McDTextView = disclaimer

    @JvmField
    public val disclaimerLinkText: McDTextView = disclaimerLinkText

    @JvmField
    public val ingredientsText: McDTextView = ingredientsText

    @JvmField
    public val separatorView: View = separatorView

    @JvmField
    public val tableHeaderLayout: LinearLayout = tableHeaderLayout

    @JvmField
    public val tableBodyLayout: LinearLayout = tableBodyLayout

    @JvmField
    public val nutritionTableHeader1: McDTextView = nutritionTableHeader1

    @JvmField
    public val nutritionTableHeader2: McDTextView = nutritionTableHeader2

    @JvmField
    public val nutritionTableHeader3: McDTextView = nutritionTableHeader3

    @JvmField
    public val nutritionTableHeader4: McDTextView = nutritionTableHeader4

    @JvmField
    public val nutritionTableHeader5: McDTextView = nutritionTableHeader5

    @JvmField
    public val nutritionTableLayout: LinearLayout = nutritionTableLayout

    @JvmField
    public val scrollView: ScrollView = scrollView

    @JvmField
    public val productName: McDTextView = productName

    @JvmField
    public val nutritionList: ListView = nutritionList

    @field:Bindable
    @JvmField
    public var viewModel: OrderProductNutritionFragmentViewModel? = null

    /**
     * Abstract, so each concrete subclass must define how a new model is applied.
     */
    public abstract fun setViewModel(viewModel: OrderProductNutritionFragmentViewModel?)

    public companion object {
        // Static part for the three-argument inflate, null until initStaticParts assigns it; read
        // by that inflate each time it builds a join point.
        @JvmField
        public var inflateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var inflateWithComponentStaticPart: JoinPoint.StaticPart? = null

        // Must stay below the two field declarations: companion initializers run in textual order,
        // so placed above them the `= null` initializers would run afterwards and clear the parts
        // initStaticParts just set.
        init {
            initStaticParts()
        }

        // Builds a join point with no this or target, since the method is static, carrying the
        // three arguments with attachToRoot boxed. The cast of the advice's Any? result holds
        // because inflateAdvice returns whatever inflateBody produced.
        @JvmStatic
        public fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean):
            FragmentNutritionDetailsBinding {
            val point: JoinPoint = Factory.makeJP(
                inflateStaticPart, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
            )
            // The same join point object goes in twice, once as a plain JoinPoint and once cast to
            // ProceedingJoinPoint; the advice passes the latter on to telemetry.
            return inflateAdvice(
                inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            ) as FragmentNutritionDetailsBinding
        }

        // Registers the AspectJ join point static parts of the woven methods.
        @JvmStatic
        public fun initStaticParts() {
            // The factory is tied to this class, and every static part built below shares that
            // source context.
            val factory = Factory("FragmentNutritionDetailsBinding.java", FragmentNutritionDetailsBinding::class.java)
            // Of the seven signatures built here, only the two inflate variants that take a root
            // are kept in fields. The parts for getViewModel, the one- and two-argument inflate
            // and both bind methods are built but not stored.
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getViewModel", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "", "", "", "com.ralnotra.nutrition.viewmodel.screen.OrderProductNutritionFragmentViewModel"
                ), 105
            )
            // Signature of inflate(LayoutInflater, ViewGroup, boolean); the colon-separated
            // strings give parameter types and names in the same order.
            inflateStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding"
                ), 111
            )
            // Signature of the overload that adds an Object component as a fourth parameter.
            inflateWithComponentStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding"
                ), 125
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding"
                ), 130
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding"
                ), 144
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding"
                ), 148
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionDetailsBinding"
                ), 161
            )
        }

        // Deprecated, yet the three-argument path still reaches it through inflateBody. The
        // component is boxed into the join point with the other arguments, so telemetry receives
        // all four values.
        @Deprecated("")
        @JvmStatic
        public fun inflate(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?
        ): FragmentNutritionDetailsBinding {
            val point: JoinPoint = Factory.makeJP(
                inflateWithComponentStaticPart,
                null,
                null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component)
            )
            return inflateWithComponentAdvice(
                inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            ) as FragmentNutritionDetailsBinding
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
            // Inflation runs before the logging check, so an exception from inflateBody skips
            // telemetry. Because inflateBody goes through the four-argument inflate, one
            // three-argument call logs twice: first the component variant's record, then this one.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // With no telemetry manager the binding is still returned, only without a record.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The inflated binding is reported as the execution's result.
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        // Same shape as inflateAdvice for the component variant. It is the inner logging step, so
        // on the three-argument path its record comes first.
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
        ): FragmentNutritionDetailsBinding {
            // Passes DataBindingUtil's default component, so the three-argument inflate yields the
            // same binding as calling the four-argument one with that component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        public fun inflateWithComponentBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?
        ): FragmentNutritionDetailsBinding {
            // The actual inflation: ViewDataBinding inflates fragment_nutrition_details into root,
            // attaching only when attachToRoot is true, and returns the binding typed as this
            // class.
            return ViewDataBinding.inflateInternal<FragmentNutritionDetailsBinding>(
                inflater, R.layout.fragment_nutrition_details, root, attachToRoot, component
            )
        }
    }
}
