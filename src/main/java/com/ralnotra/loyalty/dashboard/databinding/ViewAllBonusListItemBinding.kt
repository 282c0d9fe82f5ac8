/*
 * Declares the typed view handles and bindable values for one row of the all-bonuses list, and the
 * static entry points that inflate that row's layout. Each inflate overload wraps its arguments in
 * an AspectJ join point and hands it to an advice method. The advice performs the inflation, then
 * reports the join point and the resulting binding to the telemetry manager when one is available.
 * The three-argument overload reaches the layout through the component overload, so both advices
 * run for it. A concrete subclass's constructor fills the view fields once, and the four bindable
 * values stay null until a setter stores them.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Abstract so that a subclass supplies setLoyaltyBonus and the binding cycle. Every view handle is
 * a final, non-null reference once the constructor returns.
 */
abstract class ViewAllBonusListItemBinding : ViewDataBinding {
    /**
     * The guideline handles are only held as references; nothing in this class reads or moves
     * them.
     */
    @JvmField
    val bonusEndTextGuideline: Guideline

    @JvmField
    val bonusExpireText: McDTextView

    @JvmField
    val bonusFulfillmentError: McDTextView

    @JvmField
    val bonusPointsItemContainer: ConstraintLayout

    @JvmField
    val bonusStartTextGuideline: Guideline

    @JvmField
    val bonusUnlockedText: McDTextView

    @JvmField
    val contentMarginEndGuideline: Guideline

    @JvmField
    val contentMarginStartGuideline: Guideline

    @JvmField
    val loyaltyBonusPointsImage: ImageView

    /**
     * The four bindable values default to null and are written by the subclass setters; nothing in
     * this class reads them.
     */
    @Bindable
    @JvmField
    var productImage: Int? = null

    @Bindable
    @JvmField
    var loyaltyPoints: Int? = null

    @Bindable
    @JvmField
    var loyaltyBonus: LoyaltyBonus? = null

    @Bindable
    @JvmField
    var productName: String? = null

    @JvmField
    val productTitle: McDTextView

    @JvmField
    val shimmerSkeletonView: ShimmerFrameLayout

    @JvmField
    val skeletonOvalView: View

    @JvmField
    val viewDividerLine: View

    /**
     * The outermost view of the row, the one the binding is created for.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Arguments are positional: the subclass passes views by slot index, so reordering these
     * parameters can silently swap two handles of the same type, such as the text views
     * bonusExpireText and bonusFulfillmentError. localFieldCount is handed to ViewDataBinding as
     * the number of observable fields to track.
     */
    constructor(
        bindingComponent: Any?,
        view: View,
        localFieldCount: Int,
        bonusEndTextGuideline: Guideline,
        bonusExpireText: McDTextView,
        bonusFulfillmentError: McDTextView,
        rootLayout: ConstraintLayout,
        bonusPointsItemContainer: ConstraintLayout,
        bonusStartTextGuideline: Guideline,
        bonusUnlockedText: McDTextView,
        contentMarginEndGuideline: Guideline,
        contentMarginStartGuideline: Guideline,
        loyaltyBonusPointsImage: ImageView,
        productTitle: McDTextView,
        shimmerSkeletonView: ShimmerFrameLayout,
        skeletonOvalView: View,
        viewDividerLine: View
    ) : super(bindingComponent, view, localFieldCount) {
        this.bonusEndTextGuideline = bonusEndTextGuideline
        this.bonusExpireText = bonusExpireText
        this.bonusFulfillmentError = bonusFulfillmentError
        // rootLayout is the fourth view argument even though its field is declared near the end,
        // so callers must follow the parameter order, not the field order.
        this.rootLayout = rootLayout
        this.bonusPointsItemContainer = bonusPointsItemContainer
        this.bonusStartTextGuideline = bonusStartTextGuideline
        this.bonusUnlockedText = bonusUnlockedText
        this.contentMarginEndGuideline = contentMarginEndGuideline
        this.contentMarginStartGuideline = contentMarginStartGuideline
        this.loyaltyBonusPointsImage = loyaltyBonusPointsImage
        this.productTitle = productTitle
        this.shimmerSkeletonView = shimmerSkeletonView
        this.skeletonOvalView = skeletonOvalView
        this.viewDividerLine = viewDividerLine
    }

    /**
     * Declared here so that a caller holding the base type can set the bonus directly instead of
     * going through setVariable.
     */
    abstract fun setLoyaltyBonus(loyaltyBonus: LoyaltyBonus?)

    companion object {
        // Created once in the companion init and reused by every call, while each call builds a
        // fresh JoinPoint that carries its own arguments.
        @JvmField
        var inflateRootPart1: JoinPoint.StaticPart? = null

        @JvmField
        var inflateComponentPart1: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        // Registers the join point signatures used by the logging aspect.
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("ViewAllBonusListItemBinding.java", ViewAllBonusListItemBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductImage", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "", "", "", "java.lang.Integer"), 108)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyPoints", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "", "", "", "java.lang.Integer"), 115)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyBonus", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "", "", "", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus"), 122)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductName", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "", "", "", "java.lang.String"), 129)
            // A signature's type and name strings are colon-separated and line up with the
            // argument array that the matching inflate overload passes to makeJP.
            inflateRootPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding"), 135)
            inflateComponentPart1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding"), 149)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding"), 154)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding"), 168)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding"), 172)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding"), 184)
        }

        // Boxes attachToRoot with Conversions so that it fits the Object array, then casts the
        // advice's Any? result back to the binding type.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ViewAllBonusListItemBinding {
            val point = Factory.makeJP(inflateRootPart1, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            return inflateAdvice2(inflater, root, attachToRoot, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewAllBonusListItemBinding
        }

        // Follows the same flow as the three-argument overload, but the caller's component is
        // passed unchanged down to inflateInternal.
        @Deprecated("Deprecated in Java")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): ViewAllBonusListItemBinding {
            val point = Factory.makeJP(inflateComponentPart1, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateAdvice1(inflater, root, attachToRoot, component, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewAllBonusListItemBinding
        }

        // Runs the inflation and reports the join point to telemetry.
        @JvmStatic
        fun inflateAdvice1(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Inflation runs before the telemetry lookup, so an exception while inflating
            // propagates and nothing is reported.
            val binding = inflateLayout(inflater, root, attachToRoot, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the binding is still returned, because reporting is
            // optional.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        // Advice for the three-argument overload. inflateWithDefaultComponent calls the public
        // four-argument inflate, so one call here first triggers a nested trackExecution from
        // inflateAdvice1, and then this method reports the same binding again.
        @JvmStatic
        fun inflateAdvice2(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = inflateWithDefaultComponent(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun inflateWithDefaultComponent(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): ViewAllBonusListItemBinding {
            // Supplies DataBindingUtil's default component, which is null unless the app has
            // registered one.
            return inflate(inflater!!, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateLayout(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?): ViewAllBonusListItemBinding {
            // inflateInternal inflates R.layout.view_all_bonus_list_item under root, attaching it
            // only when attachToRoot is true, and returns the binding created for that layout.
            return ViewDataBinding.inflateInternal<ViewAllBonusListItemBinding>(inflater, R.layout.view_all_bonus_list_item, root, attachToRoot, component)
        }
    }
}
