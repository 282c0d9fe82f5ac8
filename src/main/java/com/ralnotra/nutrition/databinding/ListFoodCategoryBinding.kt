/*
 * Holds the views of one food category list row and builds that binding through a logged inflate
 * path. The three-argument inflate wraps its arguments in a join point, and inflateAroundLogging
 * runs inflateBody and then hands the result to the telemetry manager if one exists. inflateBody
 * fills in the default binding component and re-enters the four-argument inflate, which repeats
 * the wrapping and reporting before ViewDataBinding.inflateInternal builds
 * R.layout.list_food_category. The companion's init fills the two stored static parts, and it has
 * to run before either inflate passes them to makeJP.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Abstract: only the three row views are stored here, and setItem has to come from a concrete
 * subclass.
 */
public abstract class ListFoodCategoryBinding : ViewDataBinding {
    @JvmField
    @Bindable
    var item: NutritionCategoryItemModel? = null

    /**
     * This val and the two below are non-null and set once in the constructor.
     */
    @JvmField
    @NonNull
    val categoryItem: McDTextView

    @JvmField
    @NonNull
    val categoryIcon: ImageView

    @JvmField
    @NonNull
    val categoryLayout: RelativeLayout

    public abstract fun setItem(@Nullable item: NutritionCategoryItemModel?)

    /**
     * Binding component, root view and local field count pass straight to ViewDataBinding; the
     * three views follow in field order.
     */
    constructor(
        _bindingComponent: Any?,
        _root: View?,
        _localFieldCount: Int,
        categoryItem: McDTextView,
        categoryIcon: ImageView,
        categoryLayout: RelativeLayout
    ) : super(_bindingComponent, _root, _localFieldCount) {
        this.categoryItem = categoryItem
        this.categoryIcon = categoryIcon
        this.categoryLayout = categoryLayout
    }

    companion object {
        /**
         * Read by the three-argument inflate; it is null until initJoinPoints runs.
         */
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Read by the four-argument inflate; it is null until initJoinPoints runs.
         */
        @JvmField
        var inflateWithComponentJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once, on first use of the companion, so the static parts are set before any inflate
         * here reads them.
         */
        init {
            initJoinPoints()
        }

        /**
         * Example: inflate(inflater, list, false) reaches inflateInternal with the default
         * component and returns the row binding after two telemetry reports, first for the inner
         * four-argument call and then for this one.
         */
        @NonNull
        @JvmStatic
        fun inflate(
            @NonNull inflater: LayoutInflater,
            @Nullable root: ViewGroup?,
            attachToRoot: Boolean
        ): ListFoodCategoryBinding? {
            // makeJP gets null for this and target; the boxed boolean keeps the argument array
            // uniform as Any?.
            val point = Factory.makeJP(
                inflateJoinPoint, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
            )
            // Casting the join point to ProceedingJoinPoint throws ClassCastException if makeJP's
            // object does not implement it. The nullable result cast lets a null binding pass
            // through.
            return inflateAroundLogging(
                inflater, root, attachToRoot, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as ListFoodCategoryBinding?
        }

        // Registers the AspectJ join points used for the logged inflate calls
        @JvmStatic
        fun initJoinPoints() {
            // The file name string and the class given here identify every static part this
            // factory builds.
            val factory = Factory("ListFoodCategoryBinding.java", ListFoodCategoryBinding::class.java)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getItem", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding", "", "", "",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionCategoryItemModel"
                ), 45
            )
            // Its type string and name string each list inflater, root and attachToRoot in call
            // order.
            inflateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"
                ), 51
            )
            // Same as the one above plus a fourth component parameter typed java.lang.Object.
            inflateWithComponentJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"
                ), 65
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"
                ), 70
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"
                ), 84
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding",
                    "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"
                ), 88
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"
                ), 100
            )
        }

        /**
         * Deprecated, yet the three-argument path always goes through here, so every row inflate
         * reports at least once from this overload.
         */
        @NonNull
        @Deprecated("")
        @JvmStatic
        fun inflate(
            @NonNull inflater: LayoutInflater,
            @Nullable root: ViewGroup?,
            attachToRoot: Boolean,
            @Nullable component: Any?
        ): ListFoodCategoryBinding? {
            // component is the fourth array element and may be null.
            val point = Factory.makeJP(
                inflateWithComponentJoinPoint, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component)
            )
            return inflateAroundLogging(
                inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as ListFoodCategoryBinding?
        }

        // Runs the inflate body and reports the result to telemetry
        @JvmStatic
        fun inflateAroundLogging(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The binding is produced before telemetry is consulted and is returned unchanged; an
            // exception from inflateBody skips tracking.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // The manager is fetched on every call instead of being kept; a null manager means no
            // report.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are 0, and the possibly null binding is passed as the
                // result.
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateAroundLogging(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Unlike the overload above, this one keeps the caller's component rather than
            // substituting the default.
            val binding = inflateBody(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            point: JoinPoint?
        ): ListFoodCategoryBinding? {
            // The default component from DataBindingUtil takes the place of the missing one, and
            // the call re-enters the logged four-argument inflate.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?
        ): ListFoodCategoryBinding? {
            // Builds R.layout.list_food_category through inflateInternal; with attachToRoot true
            // and a non-null root, the row view is added to root.
            return ViewDataBinding.inflateInternal<ListFoodCategoryBinding>(
                inflater, R.layout.list_food_category, root, attachToRoot, component
            )
        }
    }
}
