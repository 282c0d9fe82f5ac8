/*
 * Abstract binding for the bonus module fragment layout. It exposes the layout's views and its
 * five included-layout bindings as fields, and declares bindable state (error text,
 * enrollment-error flag, module name, view model, listener, retry fragment) with abstract setters
 * that a concrete subclass implements. Both inflate entry points build an AspectJ join point and
 * go through aroundTelemetry, which runs inflateBody and logs the returned binding when a
 * telemetry manager exists. inflate(inflater) forwards to the component variant with the default
 * component, so one call yields two log entries. The companion init runs initJoinPoints before any
 * inflate can read the stored static parts.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDHorizontalRecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each view and included binding arrives from the concrete subclass's constructor and is kept
 * as-is in a read-only field; localFieldCount goes straight to ViewDataBinding.
 */
abstract class FragmentBonusModuleBinding(bindingComponent: Any?, root: View, localFieldCount: Int, activeBonusSubHeader: McDTextView, rootLayout: ConstraintLayout, bonusErrorMessage: BonusErrorMessageBinding, clEyebrowError: ClEyebrowErrorBinding, carouselRecycler: McDHorizontalRecyclerView, loyaltyErrorCard: LoyaltyErrorCardBinding, spacer: Space, firstGuideline: Guideline, secondGuideline: Guideline, carouselHeaderContent: CarouselHeaderContentBinding, relativeLayout: RelativeLayout, passiveBonusHeader: McDTextView, recyclerView: RecyclerView, passiveBonusSubHeader: McDTextView, trailingSpace: Space, carouselBonusSkeleton: CarouselBonusSkeletonBinding) : ViewDataBinding(bindingComponent, root, localFieldCount)
{
    @JvmField
    val activeBonusSubHeader: McDTextView = activeBonusSubHeader

    @JvmField
    val rootLayout: ConstraintLayout = rootLayout

    @JvmField
    val bonusErrorMessage: BonusErrorMessageBinding = bonusErrorMessage

    @JvmField
    val clEyebrowError: ClEyebrowErrorBinding = clEyebrowError

    @JvmField
    val carouselRecycler: McDHorizontalRecyclerView = carouselRecycler

    @JvmField
    val loyaltyErrorCard: LoyaltyErrorCardBinding = loyaltyErrorCard

    @JvmField
    val spacer: Space = spacer

    @JvmField
    val firstGuideline: Guideline = firstGuideline

    @JvmField
    val secondGuideline: Guideline = secondGuideline

    @JvmField
    val carouselHeaderContent: CarouselHeaderContentBinding = carouselHeaderContent

    @JvmField
    val relativeLayout: RelativeLayout = relativeLayout

    @JvmField
    val passiveBonusHeader: McDTextView = passiveBonusHeader

    @JvmField
    val recyclerView: RecyclerView = recyclerView

    @JvmField
    val passiveBonusSubHeader: McDTextView = passiveBonusSubHeader

    @JvmField
    val trailingSpace: Space = trailingSpace

    @JvmField
    val carouselBonusSkeleton: CarouselBonusSkeletonBinding = carouselBonusSkeleton

    /**
     * Bindable state lives in these public mutable fields; the abstract setters below are left to
     * the concrete subclass.
     */
    @field:Bindable
    @JvmField
    var errorMessage: String? = null

    @field:Bindable
    @JvmField
    var isEnrollmentError: Boolean = false

    @field:Bindable
    @JvmField
    var moduleName: String? = null

    @field:Bindable
    @JvmField
    var bonusViewModel: BonusViewModel? = null

    @field:Bindable
    @JvmField
    var bonusListener: DealLoyaltyBonusContract? = null

    @field:Bindable
    @JvmField
    var listenerRetry: LoyaltyDashboardBaseFragment? = null

    /**
     * Abstract, so the concrete binding decides how each new value reaches the views.
     */
    abstract fun setListenerRetry(listenerRetry: LoyaltyDashboardBaseFragment?)

    abstract fun setBonusViewModel(bonusViewModel: BonusViewModel?)

    abstract fun setModuleName(moduleName: String?)

    abstract fun setIsEnrollmentError(enrollmentError: Boolean)
    abstract fun setErrorMessage(errorMessage: String?)

    init
    {
        // setContainedBinding links each included layout's binding to this one as its container.
        // It runs after the property initializers, which take their values from the same
        // constructor parameters.
        this.setContainedBinding(bonusErrorMessage)
        this.setContainedBinding(clEyebrowError)
        this.setContainedBinding(loyaltyErrorCard)
        this.setContainedBinding(carouselHeaderContent)
        this.setContainedBinding(carouselBonusSkeleton)
    }

    /**
     * Static join-point parts used by the static inflate methods; the init block fills them when
     * the class initialises.
     */
    companion object
    {
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentJoinPoint: JoinPoint.StaticPart? = null
        init
        {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints()
        {
            // The Factory ties every static part to this class. Each makeSJP records a method
            // execution with modifiers, name, declaring type, parameter types and names, and
            // return type.
            val factory = Factory("FragmentBonusModuleBinding.java", FragmentBonusModuleBinding::class.java)

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "", "", "", "java.lang.String"),
                130
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getIsEnrollmentError", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "", "", "", "boolean"),
                136
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding"),
                207
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding"),
                219
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getModuleName", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "", "", "", "java.lang.String"),
                143
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getBonusViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel"),
                150
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getBonusListener", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract"),
                157
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment"),
                164
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding"),
                170
            )

            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding"),
                184
            )

            // Kept in inflateJoinPoint and read by inflate(LayoutInflater).
            inflateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding"),
                189
            )

            // Kept for the deprecated inflate(inflater, component).
            inflateWithComponentJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBinding"),
                203
            )
        }

        // Trace: inflate(inflater) → aroundTelemetry → inflateBody → inflate(inflater, default
        // component) → its own aroundTelemetry → inflateBody with component → inflateInternal. The
        // inner call logs first, then the outer call logs the same binding again.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentBonusModuleBinding
        {
            // The join point has no this or target because the method is static; the inflater is
            // its only argument.
            val jp = Factory.makeJP(inflateJoinPoint, null, null, inflater)
            return aroundTelemetry(inflater, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint) as FragmentBonusModuleBinding
        }

        // Same path as inflate(inflater) without the outer hop; component, null included, goes
        // unchanged to inflateInternal.
        @JvmStatic
        @java.lang.Deprecated
        fun inflate(inflater: LayoutInflater, component: Any?): FragmentBonusModuleBinding
        {
            val jp = Factory.makeJP(inflateWithComponentJoinPoint, null, null, inflater, component)
            return aroundTelemetry(inflater, component, jp, AspectLogging.aspectOf(), jp as ProceedingJoinPoint) as FragmentBonusModuleBinding
        }

        // The inflated binding is logged with two zero long values only when a manager exists. It
        // is returned either way as Any, and the caller casts it back to
        // FragmentBonusModuleBinding.
        @JvmStatic
        fun aroundTelemetry(inflater: LayoutInflater, jp: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any
        {
            val inflate = inflateBody(inflater, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, inflate)
            }
            return inflate
        }

        // Same as the one-argument version, but runs the component overload of inflateBody.
        @JvmStatic
        fun aroundTelemetry(inflater: LayoutInflater, component: Any?, jp: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any
        {
            val inflate = inflateBody(inflater, component, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, inflate)
            }
            return inflate
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, jp: JoinPoint): FragmentBonusModuleBinding
        {
            // Re-enters the public component overload, so this inflation also passes through the
            // second join point and is logged there.
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, component: Any?, jp: JoinPoint): FragmentBonusModuleBinding
        {
            // Inflates R.layout.fragment_bonus_module with no parent and attachToRoot false. With
            // a null parent, LayoutInflater does not apply the root's layout params, and the
            // returned root is detached, so the caller must add it to a container. The cast
            // requires the binding built for this layout to be a FragmentBonusModuleBinding.
            return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bonus_module, null, false, component) as FragmentBonusModuleBinding
        }
    }


}
