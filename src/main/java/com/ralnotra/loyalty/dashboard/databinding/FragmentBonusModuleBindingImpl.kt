/*
 * Binds a bonus screen made of a passive-bonus list, an active-bonus carousel, a header and five
 * included layouts (error cards and a skeleton). It is driven by a BonusViewModel's LiveData and a
 * few plain variables. Every public method on the instance only builds a join point from a static
 * descriptor and hands off to a companion advise function, which runs the real companion body and
 * then reports the call to the telemetry manager. Setters and change handlers OR bits into
 * mDirtyFlags under a lock on the instance and request a rebind. executeBindings later snapshots
 * and clears those bits, recomputes only the sections whose bits are set, pushes the results into
 * the views and then runs the included bindings.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDHorizontalRecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The array comes from mapBindings with 16 slots. Indices 0–8 are views of this layout, 9–13 are
 * the included layout bindings, and 14 and 15 are the two guidelines found through viewsWithIds.
 * The 10 passed on matches the local field ids 0 to 9 that dispatchFieldChange routes.
 */
class FragmentBonusModuleBindingImpl(component: DataBindingComponent?, view: View, objs: Array<Any?>) :
    FragmentBonusModuleBinding(component, view, 10, objs[2] as McDTextView, objs[1] as ConstraintLayout,
        objs[12] as BonusErrorMessageBinding, objs[10] as ClEyebrowErrorBinding, objs[3] as McDHorizontalRecyclerView,
        objs[11] as LoyaltyErrorCardBinding, objs[8] as Space, objs[15] as Guideline, objs[14] as Guideline, objs[9] as CarouselHeaderContentBinding,
        objs[0] as RelativeLayout, objs[5] as McDTextView, objs[7] as RecyclerView, objs[6] as McDTextView, objs[4] as Space, objs[13] as CarouselBonusSkeletonBinding) {

    /**
     * All binding logic lives here as static functions that take the instance as impl. The
     * instance methods further down only wrap these functions with a join point and a telemetry
     * report.
     */
    companion object {
        // Join point descriptors for the logging aspect
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setListenerRetryPoint: JoinPoint.StaticPart
        lateinit var setModuleNamePoint: JoinPoint.StaticPart
        lateinit var setIsEnrollmentErrorPoint: JoinPoint.StaticPart
        lateinit var setErrorMessagePoint: JoinPoint.StaticPart
        lateinit var setBonusListenerPoint: JoinPoint.StaticPart
        lateinit var setBonusViewModelPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangePassiveLoyaltyBonusesPoint: JoinPoint.StaticPart
        lateinit var onChangeHeaderBonusPoint: JoinPoint.StaticPart
        lateinit var onChangeLoyaltyBonusesPoint: JoinPoint.StaticPart
        lateinit var onChangeErrorCardPoint: JoinPoint.StaticPart
        lateinit var onChangeBonusErrorCardPoint: JoinPoint.StaticPart
        lateinit var onChangeShimmerViewPoint: JoinPoint.StaticPart
        lateinit var onChangeGetPassiveLoyaltyBonusesPoint: JoinPoint.StaticPart
        lateinit var onChangeApiStatusPoint: JoinPoint.StaticPart
        lateinit var onChangeGetLoyaltyBonusesPoint: JoinPoint.StaticPart
        lateinit var onChangeBonusEyebrowErrorPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        /**
         * Tells mapBindings which included layouts sit inside which parent slot, so it can create
         * their child bindings and place them at the listed slots.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts

        /**
         * Maps two view ids to slots 14 and 15, so mapBindings finds the guidelines by id rather
         * than by a binding tag.
         */
        @JvmField
        val viewsWithIds: SparseIntArray

        /**
         * Order matters. initStaticParts must fill every descriptor before any instance wrapper
         * calls Factory.makeJP. includedLayouts and viewsWithIds must also exist before the
         * secondary constructor passes them to mapBindings.
         */
        init {
            initStaticParts()
            // 16 is the total slot count, the same count the secondary constructor gives to
            // mapBindings.
            includedLayouts = ViewDataBinding.IncludedLayouts(16)
            // Parent slot 0 is the root RelativeLayout. The three arrays are parallel: include tag
            // i goes to slot i of the second array and uses layout i of the third, for example
            // carousel_bonus_skeleton → slot 13.
            includedLayouts.setIncludes(0, arrayOf("carousel_header_content", "cl_eyebrow_error", "carousel_bonus_skeleton"),
                intArrayOf(9, 10, 13),
                intArrayOf(R.layout.carousel_header_content, R.layout.cl_eyebrow_error, R.layout.carousel_bonus_skeleton))
            // Parent slot 1 is the ConstraintLayout. It holds the two error layouts, placed at
            // slots 11 and 12.
            includedLayouts.setIncludes(1, arrayOf("loyalty_error_card", "bonus_error_message"), intArrayOf(11, 12),
                intArrayOf(R.layout.loyalty_error_card, R.layout.bonus_error_message))
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.guideline_tab_start, 14)
            viewsWithIds.put(R.id.guideline_tab_end, 15)
        }

        /**
         * Builds one static descriptor per wrapped method, each describing the method name,
         * declaring class, parameter types and names, and return type. Calling it again replaces
         * every descriptor with a fresh one.
         */
        @JvmStatic
        fun initStaticParts() {
            // Every descriptor below is made by this one factory, which is tied to this class.
            val factory = Factory("FragmentBonusModuleBindingImpl.java", FragmentBonusModuleBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl", "", "", "",
                    "void"), 75)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl", "", "", "",
                    "boolean"), 88)
            onFieldChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 194)
            // A descriptor's name need not match the Kotlin method that uses it. This one labels
            // calls to onChangePassiveLoyaltyBonuses, so telemetry shows the name written here.
            onChangePassiveLoyaltyBonusesPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusViewModelPassiveLoyaltyBonuses",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "BonusViewModelPassiveLoyaltyBonuses:fieldId",
                    "", "boolean"), 219)
            onChangeHeaderBonusPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeHeaderBonus",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding:int",
                    "HeaderBonus:fieldId", "", "boolean"), 228)
            onChangeLoyaltyBonusesPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusViewModelLoyaltyBonuses",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "BonusViewModelLoyaltyBonuses:fieldId",
                    "", "boolean"), 237)
            onChangeErrorCardPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeErrorCard",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding:int",
                    "ErrorCard:fieldId", "", "boolean"), 246)
            onChangeBonusErrorCardPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusErrorCard",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBinding:int",
                    "BonusErrorCard:fieldId", "", "boolean"), 255)
            onChangeShimmerViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeShimmerView",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBinding:int",
                    "ShimmerView:fieldId", "", "boolean"), 264)
            // Used by onChangeGetPassiveLoyaltyBonuses, which handles local id 6, the passive list
            // contents.
            onChangeGetPassiveLoyaltyBonusesPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusViewModelGetPassiveLoyaltyBonuses",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "BonusViewModelGetPassiveLoyaltyBonuses:fieldId",
                    "", "boolean"), 273)
            // Used by onChangeApiStatus, which handles local id 7, the status LiveData.
            onChangeApiStatusPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusViewModelApiStatus",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "BonusViewModelApiStatus:fieldId", "", "boolean"),
                282)
            onChangeGetLoyaltyBonusesPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusViewModelGetLoyaltyBonuses",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "BonusViewModelGetLoyaltyBonuses:fieldId", "",
                    "boolean"), 291)
            setVariablePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 113)
            onChangeBonusEyebrowErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeBonusEyebrowError",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding:int", "BonusEyebrowError:fieldId",
                    "", "boolean"), 300)
            executeBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "", "", "", "void"), 311)
            setListenerRetryPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setListenerRetry",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "ListenerRetry",
                    "", "void"), 139)
            setModuleNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setModuleName",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "java.lang.String", "ModuleName", "", "void"),
                147)
            setIsEnrollmentErrorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsEnrollmentError",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "boolean", "IsEnrollmentError", "", "void"), 155)
            setErrorMessagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setErrorMessage",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "java.lang.String", "ErrorMessage", "", "void"), 163)
            setBonusListenerPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBonusListener",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract", "BonusListener",
                    "", "void"), 171)
            setBonusViewModelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBonusViewModel",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "com.ralnotra.loyalty.dashboard.viewmodel.BonusViewModel", "BonusViewModel",
                    "", "void"), 174)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLifecycleOwner",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl",
                    "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 184)
        }

        // Reports the finished execution to the telemetry manager, if one is available
        private fun actvAdvise(joinPoint: ProceedingJoinPoint, result: Any?) {
            // The manager is looked up on every call. When it is null the report is skipped and
            // the wrapped call's result is returned unchanged.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, result)
        }

        /**
         * Every advise function follows one pattern. It runs the companion body, passing the join
         * point; it reports the outcome through actvAdvise; then it returns the outcome. A Boolean
         * outcome is boxed so that all advise functions can return Any?, and the instance wrapper
         * unboxes it again.
         */
        @JvmStatic
        fun adviseSetVariable(
            impl: FragmentBonusModuleBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boxed value is both reported and returned, so telemetry sees exactly what
            // setVariable hands back to its caller.
            val result = Conversions.booleanObject(applyVariable(impl, variableId, variable, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * A true result means bit 0x80 was set, and the base class should schedule a rebind for
         * the status-driven views.
         */
        @JvmStatic
        fun adviseOnChangeApiStatus(
            impl: FragmentBonusModuleBindingImpl,
            liveData: MutableLiveData<Int>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markApiStatusDirty(impl, liveData, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * Reports whether the eyebrow error binding's change set bit 0x200.
         */
        @JvmStatic
        fun adviseOnChangeBonusEyebrowError(
            impl: FragmentBonusModuleBindingImpl,
            clEyebrowErrorBinding: ClEyebrowErrorBinding?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markEyebrowErrorDirty(impl, clEyebrowErrorBinding, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * Reports whether the bonus error message binding's change set bit 0x10.
         */
        @JvmStatic
        fun adviseOnChangeBonusErrorCard(
            impl: FragmentBonusModuleBindingImpl,
            bonusErrorMessageBinding: BonusErrorMessageBinding?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markBonusErrorCardDirty(impl, bonusErrorMessageBinding, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        @JvmStatic
        fun adviseOnChangeErrorCard(
            impl: FragmentBonusModuleBindingImpl,
            loyaltyErrorCardBinding: LoyaltyErrorCardBinding?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markErrorCardDirty(impl, loyaltyErrorCardBinding, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * True means bit 0x100 was set, so the carousel list is rebound on the next pass.
         */
        @JvmStatic
        fun adviseOnChangeGetLoyaltyBonuses(
            impl: FragmentBonusModuleBindingImpl,
            liveData: MutableLiveData<List<LoyaltyBonus>>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markGetLoyaltyBonusesDirty(impl, liveData, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * True means bit 0x40 was set, so the passive list contents are rebound on the next pass.
         */
        @JvmStatic
        fun adviseOnChangeGetPassiveLoyaltyBonuses(
            impl: FragmentBonusModuleBindingImpl,
            liveData: MutableLiveData<List<LoyaltyBonus>>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markGetPassiveLoyaltyBonusesDirty(impl, liveData, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        @JvmStatic
        fun adviseOnChangeHeaderBonus(
            impl: FragmentBonusModuleBindingImpl,
            carouselHeaderContentBinding: CarouselHeaderContentBinding?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markHeaderBonusDirty(impl, carouselHeaderContentBinding, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * True means bit 0x4 was set, so the carousel visibility is recomputed on the next pass.
         */
        @JvmStatic
        fun adviseOnChangeLoyaltyBonuses(
            impl: FragmentBonusModuleBindingImpl,
            liveData: MutableLiveData<List<LoyaltyBonus>>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markLoyaltyBonusesDirty(impl, liveData, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * True means bit 0x1 was set, so the passive section visibility is recomputed on the next
         * pass.
         */
        @JvmStatic
        fun adviseOnChangePassiveLoyaltyBonuses(
            impl: FragmentBonusModuleBindingImpl,
            liveData: MutableLiveData<List<LoyaltyBonus>>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markPassiveLoyaltyBonusesDirty(impl, liveData, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        @JvmStatic
        fun adviseOnChangeShimmerView(
            impl: FragmentBonusModuleBindingImpl,
            carouselBonusSkeletonBinding: CarouselBonusSkeletonBinding?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(markShimmerViewDirty(impl, carouselBonusSkeletonBinding, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * executeBindings returns nothing, so null is both reported and returned.
         */
        @JvmStatic
        fun adviseExecuteBindings(impl: FragmentBonusModuleBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindings(impl, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        /**
         * Unlike the other Boolean handlers, this result says whether work is pending; it does not
         * say whether a rebind was requested.
         */
        @JvmStatic
        fun adviseHasPendingBindings(impl: FragmentBonusModuleBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(checkPendingBindings(impl, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        /**
         * Runs on the first pass as well, because the instance init block calls invalidateAll.
         */
        @JvmStatic
        fun adviseInvalidateAll(impl: FragmentBonusModuleBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBindings(impl, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        /**
         * Each setter advise function returns null because the setter body returns nothing.
         */
        @JvmStatic
        fun adviseSetErrorMessage(
            impl: FragmentBonusModuleBindingImpl,
            errorMessage: String?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyErrorMessage(impl, errorMessage, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        @JvmStatic
        fun adviseSetBonusViewModel(
            impl: FragmentBonusModuleBindingImpl,
            bonusViewModel: BonusViewModel?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyBonusViewModel(impl, bonusViewModel, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        @JvmStatic
        fun adviseSetLifecycleOwner(
            impl: FragmentBonusModuleBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyLifecycleOwner(impl, lifecycleOwner, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        @JvmStatic
        fun adviseSetListenerRetry(
            impl: FragmentBonusModuleBindingImpl,
            loyaltyDashboardBaseFragment: LoyaltyDashboardBaseFragment?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyListenerRetry(impl, loyaltyDashboardBaseFragment, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        @JvmStatic
        fun adviseOnFieldChange(
            impl: FragmentBonusModuleBindingImpl,
            localFieldId: Int,
            observable: Any?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(dispatchFieldChange(impl, localFieldId, observable, fieldId, joinPoint))
            actvAdvise(joinPoint, result)
            return result
        }

        @JvmStatic
        fun adviseSetBonusListener(impl: FragmentBonusModuleBindingImpl, dealLoyaltyBonusContract: DealLoyaltyBonusContract?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyBonusListener(impl, dealLoyaltyBonusContract, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        @JvmStatic
        fun adviseSetModuleName(impl: FragmentBonusModuleBindingImpl, moduleName: String?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyModuleName(impl, moduleName, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        @JvmStatic
        fun adviseSetIsEnrollmentError(
            impl: FragmentBonusModuleBindingImpl,
            isEnrollmentError: Boolean,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyIsEnrollmentError(impl, isEnrollmentError, joinPoint)
            actvAdvise(joinPoint, null)
            return null
        }

        /**
         * Assigns 0x10000 rather than OR-ing it in. Every mask that executeBindings tests against
         * the snapshot includes 0x10000, so the next pass recomputes every section, and dropping
         * the old bits loses nothing. The five included bindings are invalidated too, then a
         * rebind is requested.
         */
        @JvmStatic
        fun invalidateAllBindings(impl: FragmentBonusModuleBindingImpl, joinPoint: JoinPoint?) {
            synchronized(impl) { impl.mDirtyFlags = 65536L }
            impl.carouselHeaderContent.invalidateAll()
            impl.clEyebrowError.invalidateAll()
            impl.loyaltyErrorCard.invalidateAll()
            impl.bonusErrorMessage.invalidateAll()
            impl.carouselBonusSkeleton.invalidateAll()
            impl.requestRebind()
        }

        /**
         * This binding's own flags are read under the lock first. The included bindings are asked
         * only when nothing is pending here, and the first one with pending work returns true.
         */
        @JvmStatic
        fun checkPendingBindings(impl: FragmentBonusModuleBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(impl) { if (impl.mDirtyFlags != 0L) return true }
            if (impl.carouselHeaderContent.hasPendingBindings()) return true
            if (impl.clEyebrowError.hasPendingBindings()) return true
            if (impl.loyaltyErrorCard.hasPendingBindings()) return true
            if (impl.bonusErrorMessage.hasPendingBindings()) return true
            if (impl.carouselBonusSkeleton.hasPendingBindings()) return true
            return false
        }

        /**
         * Reached through local id 2, the loyalty bonuses LiveData registered for carousel
         * visibility. Only a whole-object change (BR._all) counts; any other property id returns
         * false, so no rebind follows. Bit 0x4 is part of mask 0x18004.
         */
        @JvmStatic
        fun markLoyaltyBonusesDirty(impl: FragmentBonusModuleBindingImpl, liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x4L }
            return true
        }

        /**
         * Reached through local id 0, the passive LiveData registered for section visibility. Bit
         * 0x1 is part of mask 0x18001, which toggles the four passive views.
         */
        @JvmStatic
        fun markPassiveLoyaltyBonusesDirty(impl: FragmentBonusModuleBindingImpl, liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x1L }
            return true
        }

        /**
         * Reached through local id 4 with the bonus error message binding; only BR._all sets bit
         * 0x10.
         */
        @JvmStatic
        fun markBonusErrorCardDirty(impl: FragmentBonusModuleBindingImpl, bonusErrorMessageBinding: BonusErrorMessageBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x10L }
            return true
        }

        /**
         * Reached through local id 9 with the eyebrow error binding; only BR._all sets bit 0x200.
         */
        @JvmStatic
        fun markEyebrowErrorDirty(impl: FragmentBonusModuleBindingImpl, clEyebrowErrorBinding: ClEyebrowErrorBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x200L }
            return true
        }

        /**
         * Reached through local id 6, the passive list contents. Bit 0x40 is part of mask 0x18040,
         * which re-sets the passive recycler's list.
         */
        @JvmStatic
        fun markGetPassiveLoyaltyBonusesDirty(impl: FragmentBonusModuleBindingImpl, liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x40L }
            return true
        }

        /**
         * Reached through local id 8, the carousel list contents. Bit 0x100 is part of mask
         * 0x18100, which re-sets the carousel's list.
         */
        @JvmStatic
        fun markGetLoyaltyBonusesDirty(impl: FragmentBonusModuleBindingImpl, liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x100L }
            return true
        }

        /**
         * Reached through local id 1 with the header binding; only BR._all sets bit 0x2.
         */
        @JvmStatic
        fun markHeaderBonusDirty(impl: FragmentBonusModuleBindingImpl, carouselHeaderContentBinding: CarouselHeaderContentBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x2L }
            return true
        }

        /**
         * Reached through local id 3 with the loyalty error card binding; only BR._all sets bit
         * 0x8.
         */
        @JvmStatic
        fun markErrorCardDirty(impl: FragmentBonusModuleBindingImpl, loyaltyErrorCardBinding: LoyaltyErrorCardBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x8L }
            return true
        }

        /**
         * Reached through local id 5 with the skeleton binding; only BR._all sets bit 0x20.
         */
        @JvmStatic
        fun markShimmerViewDirty(impl: FragmentBonusModuleBindingImpl, carouselBonusSkeletonBinding: CarouselBonusSkeletonBinding?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x20L }
            return true
        }

        /**
         * Reached through local id 7, the status LiveData. Bit 0x80 is part of mask 0x18080, which
         * recomputes the bonus error message, the loyalty error card and the spacer.
         */
        @JvmStatic
        fun markApiStatusDirty(impl: FragmentBonusModuleBindingImpl, liveData: MutableLiveData<Int>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            if (fieldId != BR._all) return false
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x80L }
            return true
        }

        /**
         * Stores the value and sets bit 0x2000, which is part of mask 0x13000. It then notifies
         * observers of this binding under BR.errorMessage and schedules a rebind through the
         * superclass. Example: with isEnrollmentError false, the next pass formats
         * loyalty_error_msg with this value and sets it as the card's error string.
         */
        @JvmStatic
        fun applyErrorMessage(impl: FragmentBonusModuleBindingImpl, errorMessage: String?, joinPoint: JoinPoint?) {
            impl.errorMessage = errorMessage
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x2000L }
            impl.notifyPropertyChanged(BR.errorMessage)
            impl.callSuperRequestRebind()
        }

        /**
         * Bit 0x8000 is in all five view-model masks (0x18001, 0x18004, 0x18080, 0x18040,
         * 0x18100). A new view model therefore re-reads and re-registers every LiveData on the
         * next pass. A null view model leaves both lists null, the status at 0 and one-app
         * delivery off.
         */
        @JvmStatic
        fun applyBonusViewModel(impl: FragmentBonusModuleBindingImpl, bonusViewModel: BonusViewModel?, joinPoint: JoinPoint?) {
            impl.bonusViewModel = bonusViewModel
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x8000L }
            impl.notifyPropertyChanged(BR.bonusViewModel)
            impl.callSuperRequestRebind()
        }

        /**
         * Only stores the listener. No dirty bit, property notification or rebind follows.
         */
        @JvmStatic
        fun applyBonusListener(impl: FragmentBonusModuleBindingImpl, dealLoyaltyBonusContract: DealLoyaltyBonusContract?, joinPoint: JoinPoint?) {
            impl.bonusListener = dealLoyaltyBonusContract
        }

        /**
         * Bit 0x800 is part of mask 0x10800, so the name reaches the loyalty error card as its
         * refresh string on the next pass.
         */
        @JvmStatic
        fun applyModuleName(impl: FragmentBonusModuleBindingImpl, moduleName: String?, joinPoint: JoinPoint?) {
            impl.moduleName = moduleName
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x800L }
            impl.notifyPropertyChanged(BR.moduleName)
            impl.callSuperRequestRebind()
        }

        /**
         * Bit 0x1000 is part of masks 0x13000 and 0x11000. The next pass therefore recomputes both
         * the retry button text and the error text from this flag.
         */
        @JvmStatic
        fun applyIsEnrollmentError(impl: FragmentBonusModuleBindingImpl, isEnrollmentError: Boolean, joinPoint: JoinPoint?) {
            impl.isEnrollmentError = isEnrollmentError
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x1000L }
            impl.notifyPropertyChanged(BR.isEnrollmentError)
            impl.callSuperRequestRebind()
        }

        /**
         * Routes a change by the local id its observable was registered under. Ids 0, 2, 6, 7 and
         * 8 are the LiveData registrations made in executeBindings; ids 1, 3, 4, 5 and 9 go to
         * handlers typed for the included bindings. The casts check only the erased class. Each
         * call goes through the instance wrapper, so one change is reported twice: once for
         * onFieldChange and once for the specific handler. Unknown ids return false.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchFieldChange(impl: FragmentBonusModuleBindingImpl, localFieldId: Int, observable: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
            return when (localFieldId) {
                0 -> impl.onChangePassiveLoyaltyBonuses(observable as MutableLiveData<List<LoyaltyBonus>>?, fieldId)
                1 -> impl.onChangeHeaderBonus(observable as CarouselHeaderContentBinding?, fieldId)
                2 -> impl.onChangeLoyaltyBonuses(observable as MutableLiveData<List<LoyaltyBonus>>?, fieldId)
                3 -> impl.onChangeErrorCard(observable as LoyaltyErrorCardBinding?, fieldId)
                4 -> impl.onChangeBonusErrorCard(observable as BonusErrorMessageBinding?, fieldId)
                5 -> impl.onChangeShimmerView(observable as CarouselBonusSkeletonBinding?, fieldId)
                6 -> impl.onChangeGetPassiveLoyaltyBonuses(observable as MutableLiveData<List<LoyaltyBonus>>?, fieldId)
                7 -> impl.onChangeApiStatus(observable as MutableLiveData<Int>?, fieldId)
                8 -> impl.onChangeGetLoyaltyBonuses(observable as MutableLiveData<List<LoyaltyBonus>>?, fieldId)
                9 -> impl.onChangeBonusEyebrowError(observable as ClEyebrowErrorBinding?, fieldId)
                else -> false
            }
        }

        /**
         * The superclass is set first through the bridge, then the same owner is handed to each
         * included binding, so their LiveData observers follow the same lifecycle as this
         * binding's.
         */
        @JvmStatic
        fun applyLifecycleOwner(impl: FragmentBonusModuleBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint?) {
            impl.callSuperSetLifecycleOwner(lifecycleOwner)
            impl.carouselHeaderContent.setLifecycleOwner(lifecycleOwner)
            impl.clEyebrowError.setLifecycleOwner(lifecycleOwner)
            impl.loyaltyErrorCard.setLifecycleOwner(lifecycleOwner)
            impl.bonusErrorMessage.setLifecycleOwner(lifecycleOwner)
            impl.carouselBonusSkeleton.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Bit 0x400 is part of mask 0x10400, so the fragment becomes the error card's retry
         * listener on the next pass.
         */
        @JvmStatic
        fun applyListenerRetry(impl: FragmentBonusModuleBindingImpl, loyaltyDashboardBaseFragment: LoyaltyDashboardBaseFragment?, joinPoint: JoinPoint?) {
            impl.listenerRetry = loyaltyDashboardBaseFragment
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x400L }
            impl.notifyPropertyChanged(BR.listenerRetry)
            impl.callSuperRequestRebind()
        }

        /**
         * Maps a variable id to its setter. It calls the public wrappers, so each set is also
         * reported on its own. The first matching id wins, and ids this layout does not declare
         * return false. isEnrollmentError uses a non-null cast, so a null value throws.
         */
        @JvmStatic
        fun applyVariable(impl: FragmentBonusModuleBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            return when {
                BR.listenerRetry == variableId -> {
                    impl.setListenerRetry(variable as LoyaltyDashboardBaseFragment?)
                    true
                }
                BR.moduleName == variableId -> {
                    impl.setModuleName(variable as String?)
                    true
                }
                BR.isEnrollmentError == variableId -> {
                    impl.setIsEnrollmentError(variable as Boolean)
                    true
                }
                BR.errorMessage == variableId -> {
                    impl.setErrorMessage(variable as String?)
                    true
                }
                BR.bonusListener == variableId -> {
                    impl.setBonusListener(variable as DealLoyaltyBonusContract?)
                    true
                }
                BR.bonusViewModel == variableId -> {
                    impl.setBonusViewModel(variable as BonusViewModel?)
                    true
                }
                else -> false
            }
        }

        /**
         * Copies and clears the pending bits under the lock, then runs each section only if its
         * mask hits the local copy. Bits above 0x10000 are OR'd into the local copy only, to steer
         * later sections, and are never written back. Example: after setIsEnrollmentError(true)
         * alone, the snapshot is 0x1000. Only the retry text and the error text are then computed
         * and set on the error card, and the included bindings run as on every pass.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun executeBindings(impl: FragmentBonusModuleBindingImpl, joinPoint: JoinPoint?) {
            // A change arriving after this point sets bits in mDirtyFlags for the next pass, so it
            // is not lost.
            var dirtyFlags: Long = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            // The plain variables are read outside the lock, once, and used unchanged by every
            // section below.
            val listenerRetry = impl.listenerRetry
            val moduleName = impl.moduleName
            val isEnrollmentError: Boolean = impl.isEnrollmentError
            val errorMessage = impl.errorMessage
            val bonusViewModel = impl.bonusViewModel
            // 0x13000 = full rebind 0x10000 | errorMessage 0x2000 | isEnrollmentError 0x1000.
            val enrollmentFlags = dirtyFlags and 0x13000L
            val retryButtonText: String?
            if (enrollmentFlags != 0L) {
                if (enrollmentFlags != 0L) {
                    // 0x20000 marks "not an enrollment error". It later selects the formatted
                    // loyalty_error_msg as the error text.
                    dirtyFlags = if (isEnrollmentError) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
                // 0x11000 leaves out errorMessage, because the button text depends only on
                // isEnrollmentError.
                if ((dirtyFlags and 0x11000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isEnrollmentError) 16777216L else 8388608L
                }
                // true → try_again_android, false → pod_refresh_button_cta. When only errorMessage
                // changed, the text stays null here and is not applied below.
                retryButtonText = if ((dirtyFlags and 0x11000L) != 0L) {
                    impl.root.resources
                        .getString(if (isEnrollmentError) R.string.try_again_android else R.string.pod_refresh_button_cta)
                } else {
                    null
                }
            } else {
                retryButtonText = null
            }
            var activeVisibility: Int
            var isOneAppDeliveryEnabled: Boolean
            var isOneAppDeliveryDisabled: Boolean
            var apiStatus: Int?
            var statusIsThree: Boolean
            var activeBonuses: List<LoyaltyBonus>?
            var passiveBonuses: List<LoyaltyBonus>?
            var apiStatusLiveData: LiveData<*>?
            var passiveVisibility: Int
            // 0x181c5 joins every view-model-driven bit: passive 0x1, active 0x4, passive list
            // 0x40, status 0x80 and active list 0x100, plus 0x8000 and 0x10000. When none of them
            // is set, the else branch gives neutral defaults and leaves every LiveData
            // registration as it is.
            if ((dirtyFlags and 0x181c5L) != 0L) {
                // 0x18001 means the passive LiveData changed, the view model changed, or a full
                // rebind was requested.
                val passiveFlags = dirtyFlags and 0x18001L
                if (passiveFlags != 0L) {
                    val passiveLiveData: LiveData<*>? = bonusViewModel?.getPassiveLoyaltyBonuses()
                    // Registering under id 0 sends the next change of this LiveData through
                    // onFieldChange to markPassiveLoyaltyBonusesDirty. Passing null, which happens
                    // when there is no view model, removes whatever was registered under that id.
                    impl.updateLiveDataRegistration(0, passiveLiveData)
                    val empty = AppCoreUtils.isEmpty(passiveLiveData?.value as List<*>?)
                    if (passiveFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (empty) 274877906944L else 137438953472L
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so an empty passive list hides the
                    // whole passive section.
                    passiveVisibility = if (empty) 8 else 0
                } else {
                    passiveVisibility = 0
                }
                // Same scheme for the carousel under id 2. Its changes feed
                // markLoyaltyBonusesDirty, and an empty list hides the carousel and its
                // sub-header.
                val activeFlags = dirtyFlags and 0x18004L
                if (activeFlags != 0L) {
                    val activeLiveData: LiveData<*>? = bonusViewModel?.getLoyaltyBonuses()
                    impl.updateLiveDataRegistration(2, activeLiveData)
                    val empty = AppCoreUtils.isEmpty(activeLiveData?.value as List<*>?)
                    if (activeFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (empty) 68719476736L else 34359738368L
                    }
                    activeVisibility = if (empty) 8 else 0
                } else {
                    activeVisibility = 0
                }
                // 0x18080 means the status changed, the view model changed, or a full rebind was
                // requested.
                val statusFlags = dirtyFlags and 0x18080L
                if (statusFlags != 0L) {
                    if (bonusViewModel != null) {
                        // The delivery mode is read directly, not observed. It is refreshed only
                        // when this section runs.
                        isOneAppDeliveryEnabled = bonusViewModel.isOneAppDeliveryEnabled()
                        apiStatusLiveData = bonusViewModel.getApiStatus()
                    } else {
                        apiStatusLiveData = null
                        isOneAppDeliveryEnabled = false
                    }
                    // Id 7 links status changes back to markApiStatusDirty (bit 0x80).
                    impl.updateLiveDataRegistration(7, apiStatusLiveData)
                    if (statusFlags != 0L) {
                        dirtyFlags = if (isOneAppDeliveryEnabled) {
                            dirtyFlags or 0x4000000L
                        } else {
                            dirtyFlags or 0x2000000L
                        }
                    }
                    // The negation feeds the loyalty error card, which appears only when one-app
                    // delivery is off.
                    isOneAppDeliveryDisabled = !isOneAppDeliveryEnabled
                    if ((dirtyFlags and 0x18080L) != 0L) {
                        dirtyFlags = dirtyFlags or if (isOneAppDeliveryDisabled) 1073741824L else 536870912L
                    }
                    apiStatus = if (apiStatusLiveData != null) {
                        apiStatusLiveData.value as Int?
                    } else {
                        null
                    }
                    // safeUnbox turns a null status into 0, so a missing status matches none of 2,
                    // 3 or 6.
                    statusIsThree = ViewDataBinding.safeUnbox(apiStatus) == 3
                    // 0x18080 has already matched at this point, so one of the two bits is set
                    // every time. 0x100000000 stands for status 3; 0x80000000 stands for any other
                    // status and gates the status-6 check below.
                    if ((dirtyFlags and 0x40018080L) != 0L) {
                        dirtyFlags = if (statusIsThree) {
                            dirtyFlags or 0x100000000L
                        } else {
                            dirtyFlags or 0x80000000L
                        }
                    }
                } else {
                    // With no status work, every status-derived value falls back to false or null.
                    // Nothing is hidden by this, because the status-driven visibility sections
                    // below are skipped too.
                    apiStatusLiveData = null
                    apiStatus = null
                    statusIsThree = false
                    isOneAppDeliveryDisabled = false
                    isOneAppDeliveryEnabled = false
                }
                // A second registration of the passive list, under id 6. Id 0 drives the section
                // visibility and id 6 drives the list contents given to the recycler.
                if ((dirtyFlags and 0x18040L) != 0L) {
                    val passiveLiveData: LiveData<*>? = bonusViewModel?.getPassiveLoyaltyBonuses()
                    impl.updateLiveDataRegistration(6, passiveLiveData)
                    passiveBonuses = if (passiveLiveData != null) {
                        passiveLiveData.value as List<LoyaltyBonus>?
                    } else {
                        null
                    }
                } else {
                    passiveBonuses = null
                }
                // The carousel's list contents are registered under id 8, separately from its
                // visibility registration under id 2.
                if ((dirtyFlags and 0x18100L) != 0L) {
                    val activeLiveData: LiveData<*>? = bonusViewModel?.getLoyaltyBonuses()
                    impl.updateLiveDataRegistration(8, activeLiveData)
                    activeBonuses = if (activeLiveData != null) {
                        activeLiveData.value as List<LoyaltyBonus>?
                    } else {
                        null
                    }
                } else {
                    activeBonuses = null
                }
            } else {
                // Nothing view-model-driven is dirty. These defaults are never applied, because
                // each section that would set views checks a mask this pass did not hit.
                passiveBonuses = null
                activeBonuses = null
                apiStatusLiveData = null
                apiStatus = null
                statusIsThree = false
                passiveVisibility = 0
                activeVisibility = 0
                isOneAppDeliveryDisabled = false
                isOneAppDeliveryEnabled = false
            }
            // 0x20000 exists only when the enrollment section ran with isEnrollmentError false.
            // errorMessage is passed as the format argument of loyalty_error_msg, even when it is
            // null.
            val errorMsg: String? = if ((dirtyFlags and 0x20000L) != 0L) {
                impl.root.resources.getString(R.string.loyalty_error_msg, errorMessage)
            } else {
                null
            }
            var statusIsError: Boolean
            var statusShown: Boolean
            // 0x84000000 = 0x80000000 (status not 3) | 0x4000000 (one-app delivery enabled). Both
            // bits exist only when the status section ran in this pass.
            if ((0x84000000L and dirtyFlags) != 0L) {
                if (bonusViewModel != null) {
                    // Re-fetches the status LiveData and re-registers it under id 7. With a null
                    // view model, the value from the status section is kept.
                    apiStatusLiveData = bonusViewModel.getApiStatus()
                }
                impl.updateLiveDataRegistration(7, apiStatusLiveData)
                if (apiStatusLiveData != null) {
                    apiStatus = apiStatusLiveData.value as Int?
                }
                val status = ViewDataBinding.safeUnbox(apiStatus)
                // Here statusShown means delivery enabled and status 2, and statusIsError means
                // status 6; status 3 was already ruled out through 0x80000000.
                statusShown = (dirtyFlags and 0x4000000L) != 0L && status == 2
                statusIsError = (dirtyFlags and 0x80000000L) != 0L && status == 6
            } else {
                statusIsError = false
                statusShown = false
            }
            // An enrollment error wins over the formatted message. isEnrollmentError is read even
            // when only errorMessage changed, so an enrollment error keeps its fixed string.
            val errorText: String? = if ((dirtyFlags and 0x13000L) != 0L) {
                if (isEnrollmentError) {
                    impl.root.resources.getString(R.string.new_loyalty_user_bonus_error)
                } else {
                    errorMsg
                }
            } else {
                null
            }
            val loadingFlags = dirtyFlags and 0x18080L
            val bonusErrorVisibility: Int
            if (loadingFlags != 0L) {
                // The bonus error message shows only when delivery is enabled and the status is 2.
                // For example, enabled with status 6 hides it.
                val showBonusError = if (isOneAppDeliveryEnabled) statusShown else false
                if (loadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showBonusError) 4194304L else 2097152L
                }
                bonusErrorVisibility = if (!showBonusError) 8 else 0
            } else {
                bonusErrorVisibility = 0
            }
            // Status 3 is folded into statusIsError, so from here on both 3 and 6 count as errors.
            val errorStatusFlags = dirtyFlags and 0x40018080L
            if (errorStatusFlags != 0L) {
                if (statusIsThree) {
                    statusIsError = true
                }
                if (errorStatusFlags != 0L) {
                    dirtyFlags = if (statusIsError) {
                        dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags or 0x80000L
                    }
                }
            } else {
                statusIsError = false
            }
            // 0x80000 marks a status that is neither 3 nor 6. statusShown is then recomputed as
            // status == 2 whatever the delivery mode, replacing the enabled-only value above.
            if ((dirtyFlags and 0x80000L) != 0L) {
                if (bonusViewModel != null) {
                    apiStatusLiveData = bonusViewModel.getApiStatus()
                }
                impl.updateLiveDataRegistration(7, apiStatusLiveData)
                statusShown = ViewDataBinding.safeUnbox(if (apiStatusLiveData != null) apiStatusLiveData.value as Int? else apiStatus) == 2
            }
            val spacerVisibility: Int
            val errorCardVisibility: Int
            if ((dirtyFlags and 0x40018080L) != 0L) {
                // An error forces statusShown, so the spacer shows for status 2, 3 or 6 and is
                // gone for anything else.
                if (statusIsError) {
                    statusShown = true
                }
                if ((dirtyFlags and 0x18080L) != 0L) {
                    dirtyFlags = dirtyFlags or if (statusShown) 17179869184L else 8589934592L
                }
                val visibleFlags = dirtyFlags and 0x18080L
                if (visibleFlags != 0L) {
                    // The error card shows only when delivery is disabled. Examples: disabled with
                    // status 6 → card and spacer visible, bonus message gone. Enabled with status
                    // 2 → bonus message and spacer visible, card gone. Null status → all three
                    // gone.
                    val showErrorCard = if (isOneAppDeliveryDisabled) statusShown else false
                    spacerVisibility = if (statusShown) 0 else 8
                    if (visibleFlags != 0L) {
                        dirtyFlags = dirtyFlags or if (showErrorCard) 268435456L else 134217728L
                    }
                    errorCardVisibility = if (showErrorCard) 0 else 8
                } else {
                    spacerVisibility = 0
                    errorCardVisibility = 0
                }
            } else {
                spacerVisibility = 0
                errorCardVisibility = 0
            }
            // The carousel sub-header and the carousel share the active list's empty or non-empty
            // visibility.
            if ((dirtyFlags and 0x18004L) != 0L) {
                impl.activeBonusSubHeader.setVisibility(activeVisibility)
                impl.carouselRecycler.setVisibility(activeVisibility)
            }
            // The three status-driven visibilities are applied together, and only when the status
            // section ran in this pass.
            if ((dirtyFlags and 0x18080L) != 0L) {
                impl.bonusErrorMessage.root.setVisibility(bonusErrorVisibility)
                impl.loyaltyErrorCard.root.setVisibility(errorCardVisibility)
                impl.spacer.setVisibility(spacerVisibility)
            }
            // List contents come from the id 8 registration, separate from visibility. A null list
            // is passed to setList as it is.
            if ((dirtyFlags and 0x18100L) != 0L) {
                RewardBindingAdapter.setList(impl.carouselRecycler, activeBonuses)
            }
            // The retry button text is delivered to the card as its no-data string.
            if ((dirtyFlags and 0x11000L) != 0L) {
                impl.loyaltyErrorCard.setNoDataString(retryButtonText)
            }
            if ((0x13000L and dirtyFlags) != 0L) {
                impl.loyaltyErrorCard.setErrorString(errorText)
            }
            // The listener is the fragment passed to setListenerRetry, and it may be null.
            if ((0x10400L and dirtyFlags) != 0L) {
                impl.loyaltyErrorCard.setRetryListener(listenerRetry)
            }
            // The module name is delivered as the card's refresh string.
            if ((0x10800L and dirtyFlags) != 0L) {
                impl.loyaltyErrorCard.setRefreshString(moduleName)
            }
            // Runs only on a full rebind. The header is made visible with the fixed bonuses title,
            // and no variable affects it.
            if ((0x10000L and dirtyFlags) != 0L) {
                impl.carouselHeaderContent.setIsVisible(true)
                impl.carouselHeaderContent.setTitle(impl.root.resources.getString(R.string.loyalty_bonuses_heading))
            }
            // The four passive views share one visibility, taken from whether the passive list is
            // empty.
            if ((dirtyFlags and 0x18001L) != 0L) {
                impl.passiveBonusHeader.setVisibility(passiveVisibility)
                impl.recyclerView.setVisibility(passiveVisibility)
                impl.passiveBonusSubHeader.setVisibility(passiveVisibility)
                impl.trailingSpace.setVisibility(passiveVisibility)
            }
            // The passive recycler's contents come from the id 6 registration.
            if ((dirtyFlags and 0x18040L) != 0L) {
                RewardBindingAdapter.setList(impl.recyclerView, passiveBonuses)
            }
            // The included bindings run their own pending work after this binding has pushed its
            // values into them. They run on every pass, whether or not any bit was set here.
            ViewDataBinding.executeBindingsOn(impl.carouselHeaderContent)
            ViewDataBinding.executeBindingsOn(impl.clEyebrowError)
            ViewDataBinding.executeBindingsOn(impl.loyaltyErrorCard)
            ViewDataBinding.executeBindingsOn(impl.bonusErrorMessage)
            ViewDataBinding.executeBindingsOn(impl.carouselBonusSkeleton)
        }
    }

    // Bits of the bindings that still have to be executed
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Builds the 16-slot view array with mapBindings, then delegates to the primary constructor,
     * which casts each slot to its view or binding type.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, includedLayouts, viewsWithIds))

    /**
     * Clears the tags mapBindings read to find these views, ties the root view to this binding,
     * and marks everything dirty. mDirtyFlags is declared above this block, so its -1 initializer
     * runs first and invalidateAll's 0x10000 replaces it. Moving the field below this block would
     * reset the flags to -1 afterwards.
     */
    init {
        activeBonusSubHeader.setTag(null)
        rootLayout.setTag(null)
        carouselRecycler.setTag(null)
        spacer.setTag(null)
        relativeLayout.setTag(null)
        passiveBonusHeader.setTag(null)
        recyclerView.setTag(null)
        passiveBonusSubHeader.setTag(null)
        trailingSpace.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Called by the base class on a rebind. It reads the static descriptor, so the companion init
     * must have run already.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        adviseExecuteBindings(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The four LiveData handlers below are called from dispatchFieldChange for ids 8, 6, 2 and 0.
     * Each one unboxes the advise result back to Boolean.
     */
    fun onChangeGetLoyaltyBonuses(liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeGetLoyaltyBonusesPoint, this, this, liveData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeGetLoyaltyBonuses(this, liveData, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeGetPassiveLoyaltyBonuses(liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeGetPassiveLoyaltyBonusesPoint, this, this, liveData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeGetPassiveLoyaltyBonuses(this, liveData, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeLoyaltyBonuses(liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeLoyaltyBonusesPoint, this, this, liveData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeLoyaltyBonuses(this, liveData, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangePassiveLoyaltyBonuses(liveData: MutableLiveData<List<LoyaltyBonus>>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangePassiveLoyaltyBonusesPoint, this, this, liveData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangePassiveLoyaltyBonuses(this, liveData, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Answers whether this binding or any included binding still has bits to execute; see
     * checkPendingBindings.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(adviseHasPendingBindings(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Also called from the init block, so the full-rebind bit is in place before the first pass.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        adviseInvalidateAll(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun onChangeBonusErrorCard(bonusErrorMessageBinding: BonusErrorMessageBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeBonusErrorCardPoint, this, this, bonusErrorMessageBinding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeBonusErrorCard(this, bonusErrorMessageBinding, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Entry point from the base class when a registered observable changes. The three arguments
     * are packed into one array for the join point.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), observable, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(adviseOnFieldChange(this, localFieldId, observable, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeBonusEyebrowError(clEyebrowErrorBinding: ClEyebrowErrorBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeBonusEyebrowErrorPoint, this, this, clEyebrowErrorBinding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeBonusEyebrowError(this, clEyebrowErrorBinding, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * The name ends up as the loyalty error card's refresh string once the next pass sees bit
     * 0x800.
     */
    override fun setModuleName(moduleName: String?) {
        val joinPoint = Factory.makeJP(setModuleNamePoint, this, this, moduleName)
        adviseSetModuleName(this, moduleName, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun onChangeApiStatus(liveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeApiStatusPoint, this, this, liveData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeApiStatus(this, liveData, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeErrorCard(loyaltyErrorCardBinding: LoyaltyErrorCardBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeErrorCardPoint, this, this, loyaltyErrorCardBinding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeErrorCard(this, loyaltyErrorCardBinding, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeHeaderBonus(carouselHeaderContentBinding: CarouselHeaderContentBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeHeaderBonusPoint, this, this, carouselHeaderContentBinding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeHeaderBonus(this, carouselHeaderContentBinding, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    fun onChangeShimmerView(carouselBonusSkeletonBinding: CarouselBonusSkeletonBinding?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onChangeShimmerViewPoint, this, this, carouselBonusSkeletonBinding, Conversions.intObject(fieldId))
        return Conversions.booleanValue(adviseOnChangeShimmerView(this, carouselBonusSkeletonBinding, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Declared without override, unlike the other setters. applyVariable reaches it through
     * BR.bonusListener.
     */
    fun setBonusListener(dealLoyaltyBonusContract: DealLoyaltyBonusContract?) {
        val joinPoint = Factory.makeJP(setBonusListenerPoint, this, this, dealLoyaltyBonusContract)
        adviseSetBonusListener(this, dealLoyaltyBonusContract, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Sets bit 0x8000, which reruns every view-model section on the next pass.
     */
    override fun setBonusViewModel(bonusViewModel: BonusViewModel?) {
        val joinPoint = Factory.makeJP(setBonusViewModelPoint, this, this, bonusViewModel)
        adviseSetBonusViewModel(this, bonusViewModel, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun setErrorMessage(errorMessage: String?) {
        val joinPoint = Factory.makeJP(setErrorMessagePoint, this, this, errorMessage)
        adviseSetErrorMessage(this, errorMessage, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The Boolean is boxed only for the join point; the advise function receives the raw value.
     */
    override fun setIsEnrollmentError(isEnrollmentError: Boolean) {
        val joinPoint = Factory.makeJP(setIsEnrollmentErrorPoint, this, this, Conversions.booleanObject(isEnrollmentError))
        adviseSetIsEnrollmentError(this, isEnrollmentError, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Overridden so the owner also reaches the five included bindings; see applyLifecycleOwner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val joinPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        adviseSetLifecycleOwner(this, lifecycleOwner, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun setListenerRetry(loyaltyDashboardBaseFragment: LoyaltyDashboardBaseFragment?) {
        val joinPoint = Factory.makeJP(setListenerRetryPoint, this, this, loyaltyDashboardBaseFragment)
        adviseSetListenerRetry(this, loyaltyDashboardBaseFragment, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns false for variable ids this layout does not declare, after the call has been
     * reported.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(adviseSetVariable(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    // Give the static bodies access to the superclass implementations
    private fun callSuperRequestRebind() {
        super.requestRebind()
    }

    /**
     * applyLifecycleOwner needs this bridge. Calling the overridden setLifecycleOwner there would
     * re-enter the wrapper and recurse without end.
     */
    private fun callSuperSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }
}
