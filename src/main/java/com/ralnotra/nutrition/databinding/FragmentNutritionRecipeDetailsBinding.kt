/*
 * Holds the view references of the nutrition recipe details layout and creates that binding
 * through an inflate path that reports to telemetry. The three-argument inflate wraps its
 * arguments in a join point and goes through inflateAroundLogging to inflateBody. inflateBody
 * calls the four-argument inflate with the default binding component, which wraps again and
 * finally reaches ViewDataBinding.inflateInternal. After each inflateBody returns, the binding is
 * sent to the telemetry manager when one exists, so a three-argument call reports twice, the inner
 * call first. The join point static parts these calls read live in the companion and are filled by
 * initJoinPoints when the companion is initialized.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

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
import com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Abstract: the constructor only stores the views it is given, and setViewModel has to come from a
 * concrete subclass. The companion's inflate methods get instances through
 * ViewDataBinding.inflateInternal.
 */
public abstract class FragmentNutritionRecipeDetailsBinding : ViewDataBinding {
    @JvmField
    @Bindable
    var viewModel: NutritionDetailsFragmentViewModel? = null

    /**
     * Each view field from here on is a non-null val that is set exactly once in the constructor,
     * so every view must be supplied when the binding is built.
     */
    @JvmField
    @NonNull
    val allergenLayout: LinearLayout

    @JvmField
    @NonNull
    val allergentText: McDTextView

    @JvmField
    @NonNull
    val disclaimerLayout: LinearLayout

    @JvmField
    @NonNull
    val disclaimer: McDTextView

    @JvmField
    @NonNull
    val disclaimerTxt: McDTextView

    @JvmField
    @NonNull
    val productDetailsLayout: LinearLayout

    @JvmField
    @NonNull
    val productDetails: McDTextView

    @JvmField
    @NonNull
    val detailsContainer: LinearLayout

    @JvmField
    @NonNull
    val scrollView: ScrollView

    @JvmField
    @NonNull
    val productImage: ImageView

    @JvmField
    @NonNull
    val productName: McDTextView

    @JvmField
    @NonNull
    val progressBar: ProgressBar

    @JvmField
    @NonNull
    val spinnerRoot: McDTextView

    @JvmField
    @NonNull
    val loadingContainer: FrameLayout

    @JvmField
    @NonNull
    val errorContainer: FrameLayout

    public abstract fun setViewModel(@Nullable viewModel: NutritionDetailsFragmentViewModel?)

    /**
     * The first three arguments go unchanged to ViewDataBinding's constructor; the remaining
     * fifteen views are stored under fields of the same names.
     */
    constructor(
        _bindingComponent: Any?,
        _root: View?,
        _localFieldCount: Int,
        allergenLayout: LinearLayout,
        allergentText: McDTextView,
        disclaimerLayout: LinearLayout,
        disclaimer: McDTextView,
        disclaimerTxt: McDTextView,
        productDetailsLayout: LinearLayout,
        productDetails: McDTextView,
        detailsContainer: LinearLayout,
        scrollView: ScrollView,
        productImage: ImageView,
        productName: McDTextView,
        progressBar: ProgressBar,
        spinnerRoot: McDTextView,
        loadingContainer: FrameLayout,
        errorContainer: FrameLayout
    ) : super(_bindingComponent, _root, _localFieldCount) {
        // Assignment order does not matter, but Kotlin requires every val to be set before the
        // constructor returns.
        this.allergenLayout = allergenLayout
        this.allergentText = allergentText
        this.disclaimerLayout = disclaimerLayout
        this.disclaimer = disclaimer
        this.disclaimerTxt = disclaimerTxt
        this.productDetailsLayout = productDetailsLayout
        this.productDetails = productDetails
        this.detailsContainer = detailsContainer
        this.scrollView = scrollView
        this.productImage = productImage
        this.productName = productName
        this.progressBar = progressBar
        this.spinnerRoot = spinnerRoot
        this.loadingContainer = loadingContainer
        this.errorContainer = errorContainer
    }

    companion object {
        /**
         * Static part read by the three-argument inflate; it is null until initJoinPoints runs.
         */
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Static part read by the four-argument inflate; like the one above, it is null until
         * initJoinPoints runs.
         */
        @JvmField
        var inflateWithComponentJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once, when the companion is first initialized, so both static parts are set before
         * any inflate in this class reads them.
         */
        init {
            initJoinPoints()
        }

        /**
         * Example: inflate(inflater, parent, false) boxes false, wraps the three values in a join
         * point and returns what inflateAroundLogging returns, cast back to this type; a null
         * result stays null because the cast is nullable.
         */
        @NonNull
        @JvmStatic
        fun inflate(
            @NonNull inflater: LayoutInflater,
            @Nullable root: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentNutritionRecipeDetailsBinding? {
            // makeJP gets null for both the this and target slots, and the argument array follows
            // the parameter order; Conversions.booleanObject boxes the flag so it fits the Any?
            // array.
            val point = Factory.makeJP(
                inflateJoinPoint, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot))
            )
            // The cast assumes the object from makeJP also implements ProceedingJoinPoint; if it
            // does not, a ClassCastException is thrown before anything is inflated.
            return inflateAroundLogging(
                inflater, root, attachToRoot, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as FragmentNutritionRecipeDetailsBinding?
        }

        // Registers the AspectJ join points used for the logged inflate calls
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory(
                "FragmentNutritionRecipeDetailsBinding.java",
                FragmentNutritionRecipeDetailsBinding::class.java
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "getViewModel",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding", "", "", "",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionDetailsFragmentViewModel"
                ), 101
            )
            // Stored in inflateJoinPoint; the parameter type string and the name string list the
            // same three parameters in the same order, separated by colons.
            inflateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding"
                ), 107
            )
            // Stored for the four-argument inflate; the extra component parameter appears as
            // java.lang.Object in the type list.
            inflateWithComponentJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding"
                ), 121
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding",
                    "android.view.LayoutInflater", "inflater", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding"
                ), 126
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "inflate", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding",
                    "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding"
                ), 140
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding",
                    "android.view.View", "view", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding"
                ), 144
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding",
                    "android.view.View:java.lang.Object", "view:component", "",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBinding"
                ), 157
            )
        }

        /**
         * Although deprecated, every three-argument call still passes through here by way of
         * inflateBody, so this overload also reports to telemetry on its own.
         */
        @NonNull
        @Deprecated("")
        @JvmStatic
        fun inflate(
            @NonNull inflater: LayoutInflater,
            @Nullable root: ViewGroup?,
            attachToRoot: Boolean,
            @Nullable component: Any?
        ): FragmentNutritionRecipeDetailsBinding? {
            // component goes in as the fourth array element and may be null.
            val point = Factory.makeJP(
                inflateWithComponentJoinPoint, null, null,
                arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component)
            )
            return inflateAroundLogging(
                inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as FragmentNutritionRecipeDetailsBinding?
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
            // The body runs first. Its result is returned unchanged whether or not telemetry is
            // present, and if inflateBody throws, nothing is tracked.
            val binding = inflateBody(inflater, root, attachToRoot, joinPoint)
            // The manager is looked up on each call and is not kept in this class; a null manager
            // just skips tracking.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are passed as 0, and the binding, which may be null, goes
                // along with the join point.
                manager.trackMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Same as the overload above, but it forwards the caller's component to the five-argument
         * inflateBody.
         */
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
        ): FragmentNutritionRecipeDetailsBinding? {
            // Puts DataBindingUtil.getDefaultComponent() in place of a component and re-enters the
            // four-argument inflate, which is why a three-argument call builds a second join point
            // and sends a second report.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBody(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean,
            component: Any?,
            point: JoinPoint?
        ): FragmentNutritionRecipeDetailsBinding? {
            // inflateInternal inflates R.layout.fragment_nutrition_recipe_details and returns its
            // binding; as with LayoutInflater, the view is added to root only when attachToRoot is
            // true and root is non-null.
            return ViewDataBinding.inflateInternal<FragmentNutritionRecipeDetailsBinding>(
                inflater, R.layout.fragment_nutrition_recipe_details, root, attachToRoot, component
            )
        }
    }
}
