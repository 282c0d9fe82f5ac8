/*
 * Declares the abstract binding for the reward module layout. It keeps typed references to the
 * layout's views and nested bindings, holds six bindable variables, and leaves their setters to a
 * concrete subclass. Nested bindings are registered as contained during construction, so their
 * rebind requests go through this binding. The companion's inflate entry points wrap inflation in
 * AspectJ join points and report each result to McDTelemetryManager. inflate(inflater) delegates
 * to inflateWithComponent with the library's default component, so one call yields two telemetry
 * reports, the inner one first.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRewardContract
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel
import com.ralnotra.mcduikit.widget.McDHorizontalRecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor parameters are views and nested bindings already resolved from the inflated
 * layout. localFieldCount is passed unchanged to ViewDataBinding.
 */
abstract class FragmentRewardModuleBinding(
    component: Any?,
    view: View,
    localFieldCount: Int,
    activeRewardTitle: McDTextView,
    constraintLayout2: ConstraintLayout,
    viewDealsGuideline: Guideline,
    loyaltyErrorCard: LoyaltyErrorCardBinding,
    guidelineEnd: Guideline,
    clLoyaltyHeaderCardBinding: CarouselHeaderContentBinding,
    hideAllRewards: McDTextView,
    linearLayout: LinearLayout,
    listViewHorizontal: McDHorizontalRecyclerView,
    mcdhorizontalRecyclerViewVisited: McDHorizontalRecyclerView,
    constraintLayout: ConstraintLayout,
    clEyeBrowTemporaryErrorBinding: ClEyebrowErrorBinding,
    rewardTierHeader: McDTextView,
    relativeLayout: RelativeLayout,
    carouselRewardSkeletonBinding: CarouselRewardSkeletonBinding,
    showAllRewards: McDTextView,
    clRewardGuidelineBottomBinding: Guideline,
    linearLayoutMcMoment: LinearLayout,
    clRewardGuidelineTopBinding: Guideline,
    clEyeBrowErrorBindingSecondary: ClEyebrowErrorBinding
) :
    ViewDataBinding(component, view, localFieldCount) {

    @JvmField
    val activeRewardTitle: McDTextView
    @JvmField
    val constraintLayout2: ConstraintLayout
    @JvmField
    val viewDealsGuideline: Guideline
    /**
     * This is a nested binding rather than a view, so init also registers it with
     * setContainedBinding.
     */
    @JvmField
    val loyaltyErrorCard: LoyaltyErrorCardBinding
    @JvmField
    val guidelineEnd: Guideline
    @JvmField
    val clLoyaltyHeaderCardBinding: CarouselHeaderContentBinding
    @JvmField
    val hideAllRewards: McDTextView
    @JvmField
    val linearLayout: LinearLayout
    @JvmField
    val listViewHorizontal: McDHorizontalRecyclerView
    @JvmField
    val mcdhorizontalRecyclerViewVisited: McDHorizontalRecyclerView
    @JvmField
    val constraintLayout: ConstraintLayout
    @JvmField
    val clEyeBrowTemporaryErrorBinding: ClEyebrowErrorBinding
    @JvmField
    val rewardTierHeader: McDTextView
    @JvmField
    val relativeLayout: RelativeLayout
    @JvmField
    val carouselRewardSkeletonBinding: CarouselRewardSkeletonBinding
    @JvmField
    val showAllRewards: McDTextView
    @JvmField
    val clRewardGuidelineBottomBinding: Guideline
    @JvmField
    val linearLayoutMcMoment: LinearLayout
    @JvmField
    val clRewardGuidelineTopBinding: Guideline
    @JvmField
    val clEyeBrowErrorBindingSecondary: ClEyebrowErrorBinding

    @Bindable
    @JvmField
    var errorMessage: String? = null

    @Bindable
    @JvmField
    var showErrorCard: Boolean = false

    @Bindable
    @JvmField
    var moduleName: String? = null

    @Bindable
    @JvmField
    var rewardModuleViewModel: RewardModuleViewModel? = null

    @Bindable
    @JvmField
    var rewardsListener: DealLoyaltyRewardContract? = null

    @Bindable
    @JvmField
    var listenerRetry: LoyaltyDashboardBaseFragment? = null

    /**
     * The constructor calls none of these setters, so the six variables keep their declared
     * defaults (null or false) until something sets them.
     */
    abstract fun setRewardsListener(dealLoyaltyRewardContract: DealLoyaltyRewardContract?)

    abstract fun setListenerRetry(loyaltyDashboardBaseFragment: LoyaltyDashboardBaseFragment?)

    /**
     * Runs after the primary constructor's call to ViewDataBinding. Every val declared above must
     * be assigned here exactly once, or Kotlin rejects the class.
     */
    init {
        this.activeRewardTitle = activeRewardTitle
        this.constraintLayout2 = constraintLayout2
        this.viewDealsGuideline = viewDealsGuideline
        this.loyaltyErrorCard = loyaltyErrorCard
        // Registers the nested binding as contained by this one, which ViewDataBinding uses to
        // pass the child's rebind requests up to this binding. All five nested bindings get the
        // same call right after their field is set.
        setContainedBinding(this.loyaltyErrorCard)
        this.guidelineEnd = guidelineEnd
        this.clLoyaltyHeaderCardBinding = clLoyaltyHeaderCardBinding
        setContainedBinding(this.clLoyaltyHeaderCardBinding)
        this.hideAllRewards = hideAllRewards
        this.linearLayout = linearLayout
        this.listViewHorizontal = listViewHorizontal
        this.mcdhorizontalRecyclerViewVisited = mcdhorizontalRecyclerViewVisited
        this.constraintLayout = constraintLayout
        this.clEyeBrowTemporaryErrorBinding = clEyeBrowTemporaryErrorBinding
        setContainedBinding(this.clEyeBrowTemporaryErrorBinding)
        this.rewardTierHeader = rewardTierHeader
        this.relativeLayout = relativeLayout
        this.carouselRewardSkeletonBinding = carouselRewardSkeletonBinding
        setContainedBinding(this.carouselRewardSkeletonBinding)
        this.showAllRewards = showAllRewards
        // Despite the Binding suffix, this field and clRewardGuidelineTopBinding are Guideline
        // views, so neither is passed to setContainedBinding.
        this.clRewardGuidelineBottomBinding = clRewardGuidelineBottomBinding
        this.linearLayoutMcMoment = linearLayoutMcMoment
        this.clRewardGuidelineTopBinding = clRewardGuidelineTopBinding
        this.clEyeBrowErrorBindingSecondary = clEyeBrowErrorBindingSecondary
        setContainedBinding(this.clEyeBrowErrorBindingSecondary)
    }

    abstract fun setErrorMessage(errorMessage: String?)

    abstract fun setShowErrorCard(showErrorCard: Boolean)

    abstract fun setModuleName(moduleName: String?)

    abstract fun setRewardModuleViewModel(rewardModuleViewModel: RewardModuleViewModel?)

    companion object {
        // Both are lateinit, so initJoinPoints must set them before inflate or
        // inflateWithComponent builds a join point.
        lateinit var inflateJoinPoint: JoinPoint.StaticPart
        lateinit var inflateWithComponentJoinPoint: JoinPoint.StaticPart

        // Runs on the first access to the companion, which any inflate call triggers, so the
        // static parts exist before makeJP reads them.
        init {
            initJoinPoints()
        }

        // Inflates with no parent, going through inflateAspect; inflateBody shows the full call
        // chain.
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): FragmentRewardModuleBinding {
            // Passes null for this and target because inflate is static, and the inflater is the
            // only join point argument.
            val joinPoint = Factory.makeJP(inflateJoinPoint, null, null, layoutInflater)
            // The aspect returns Any?, so its result is cast back. The cast holds because
            // inflateAspect returns what inflateBody built, which is a non-null
            // FragmentRewardModuleBinding.
            return inflateAspect(
                layoutInflater,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as FragmentRewardModuleBinding
        }

        // Despite the deprecation, inflate(inflater) still goes through this method via
        // inflateBody, so removing it breaks the single-argument inflate.
        @Deprecated("")
        @JvmStatic
        fun inflateWithComponent(
            layoutInflater: LayoutInflater,
            component: Any?
        ): FragmentRewardModuleBinding {
            // The inflater and the component, which may be null, become the join point's arguments
            // in that order.
            val joinPoint =
                Factory.makeJP(inflateWithComponentJoinPoint, null, null, layoutInflater, component)
            return inflateWithComponentAspect(
                layoutInflater,
                component,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            ) as FragmentRewardModuleBinding
        }

        @JvmStatic
        fun inflateBody(
            layoutInflater: LayoutInflater,
            joinPoint: JoinPoint?
        ): FragmentRewardModuleBinding {
            // Trace: inflate(inflater) lands here and calls the public inflateWithComponent with
            // DataBindingUtil.getDefaultComponent(). That call builds a second join point and
            // sends a second telemetry report before the binding comes back.
            return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentBody(
            layoutInflater: LayoutInflater,
            component: Any?,
            joinPoint: JoinPoint?
        ): FragmentRewardModuleBinding {
            // There is no parent and attachToRoot is false, so the returned binding's root is not
            // attached to anything and the caller must add it to a view hierarchy.
            return ViewDataBinding.inflateInternal<FragmentRewardModuleBinding>(
                layoutInflater,
                R.layout.fragment_reward_module,
                null,
                false,
                component
            )
        }

        // Around-advice: runs the original body, then reports the result to telemetry.
        @JvmStatic
        fun inflateAspect(
            layoutInflater: LayoutInflater,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The binding is built first, then handed to telemetry as the result, then returned
            // unchanged. If getTelemetryManager returns null, the safe call skips reporting but
            // the binding is still returned.
            val fragmentRewardModuleBinding = inflateBody(layoutInflater, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()
                ?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, fragmentRewardModuleBinding)
            return fragmentRewardModuleBinding
        }

        @JvmStatic
        fun inflateWithComponentAspect(
            layoutInflater: LayoutInflater,
            component: Any?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Same order as inflateAspect: build, report, return. The component is passed through
            // to inflateInternal, and a null component is accepted.
            val fragmentRewardModuleBinding =
                inflateWithComponentBody(layoutInflater, component, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()
                ?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, fragmentRewardModuleBinding)
            return fragmentRewardModuleBinding
        }

        @JvmStatic
        fun initJoinPoints() {
            // makeMethodSig takes modifiers, name, declaring type, colon-separated parameter
            // types, matching parameter names, exceptions and return type. Here 1 means public and
            // 9 means public static in java.lang.reflect.Modifier bits.
            val factory = Factory("FragmentRewardModuleBinding.java", FragmentRewardModuleBinding::class.java)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "", "", "", "java.lang.String"),
                146
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getShowErrorCard", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "", "", "", "boolean"),
                152
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding"),
                224
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding"),
                236
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getModuleName", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "", "", "", "java.lang.String"),
                159
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getRewardModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel"),
                167
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getRewardsListener", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRewardContract"),
                174
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment"),
                181
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding"),
                187
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding"),
                201
            )
            // This signature has a single LayoutInflater parameter, matching the companion's
            // inflate(layoutInflater).
            inflateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding"),
                206
            )
            // Describes inflateWithComponent under the declared name inflate with parameters
            // LayoutInflater and Object, so telemetry records this path as an inflate overload.
            inflateWithComponentJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBinding"),
                220
            )
        }
    }
}
