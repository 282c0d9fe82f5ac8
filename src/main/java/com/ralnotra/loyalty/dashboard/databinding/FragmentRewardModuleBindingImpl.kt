/*
 * Binds the reward module layout to six variables (retry listener, rewards listener, module name,
 * error flag, error text and view model) and to eight observed sources: five included child
 * bindings and three view model observables. Setters and observer callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindingsInternal then takes and clears those bits under
 * the object lock and updates only the views whose masks match: the error card, the show and hide
 * reward buttons, the two reward carousels and the tier header. After that it rebinds the five
 * children. Each bound method builds an AspectJ join point from a static part made in the
 * companion and passes it to a matching Advice function, which runs the matching Internal function
 * and then logs the join point to GTManager when a telemetry manager is available.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRewardContract
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDHorizontalRecyclerView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The supertype receives the root view, the count 8 of local observer slots (local field ids 0 to
 * 7, as dispatched in onFieldChangeInternal), and the views and included bindings taken from the
 * mapped array by fixed index. Each index must agree with the slot numbers in includedLayouts and
 * viewIdToIndex, or a cast here fails with a ClassCastException.
 */
class FragmentRewardModuleBindingImpl(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : FragmentRewardModuleBinding(bindingComponent, root, 8,
        bindings[15 ] as McDTextView,
    bindings[ 13] as ConstraintLayout,
    bindings[ 17] as Guideline,
    bindings[ 11] as LoyaltyErrorCardBinding,
    bindings[ 14] as Guideline,
    bindings[ 9] as CarouselHeaderContentBinding,
    bindings[ 7] as McDTextView,
    bindings[ 2] as LinearLayout,
    bindings[ 3] as McDHorizontalRecyclerView,
    bindings[ 4] as McDHorizontalRecyclerView,
    bindings[ 16] as ConstraintLayout,
    bindings[ 10] as ClEyebrowErrorBinding,
    bindings[ 5] as McDTextView,
    bindings[ 0] as RelativeLayout,
    bindings[ 12] as CarouselRewardSkeletonBinding,
    bindings[ 6] as McDTextView,
    bindings[ 18] as Guideline,
    bindings[ 1] as LinearLayout,
    bindings[ 19] as Guideline,
    bindings[ 8] as ClEyebrowErrorBinding
), OnClickListener.Listener {

    /**
     * Walks the root view once with mapBindings into a 20-slot array: tagged views, the four
     * included layouts at slots 8 to 12, and id-only views at slots 13 to 19. It relies on the
     * companion tables already being filled, which holds because they are built in the companion
     * init before any instance exists.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 20,
        includedLayouts, viewIdToIndex))

    /**
     * Holds one bit per reason to rebind. Bits 0x1 to 0x80 are observer slots 0 to 7, 0x100 to
     * 0x2000 are the six variables in setter order, and 0x4000 means a full refresh. It starts at
     * -1 so that every bit is set. It is written only inside synchronized(this), so setters on
     * other threads never lose bits to a binding pass that is running.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Reports true while this binding or any included child still has work queued. With the
     * initial -1 flags it returns true until the first pass clears them.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Sets the full refresh bit, invalidates every child binding and schedules a new pass, all
     * through the logged advice path.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The join point also carries the owner, so the telemetry log can record the argument together
     * with the call.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, owner)
        setLifecycleOwnerAdvice(this, owner, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    /**
     * The id is boxed with Conversions.intObject because join point arguments are objects. The
     * boolean that comes back from the advice is unboxed again before it is returned.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Every setter below follows the same path: it builds a join point from its own static part,
     * and the advice stores the value, sets the setter's dirty bit, notifies property observers
     * and requests a rebind.
     */
    override fun setListenerRetry(ListenerRetry: LoyaltyDashboardBaseFragment?) {
        val point = Factory.makeJP(setListenerRetryStaticPart, this, this, ListenerRetry)
        setListenerRetryAdvice(this, ListenerRetry, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
    /**
     * Stores the listener that handles the show and hide clicks. Its bit 0x200 matches no mask in
     * executeBindingsInternal, because the click handler reads the field at the moment of the
     * click.
     */
    override fun setRewardsListener(RewardsListener: DealLoyaltyRewardContract?) {
        val point = Factory.makeJP(setRewardsListenerStaticPart, this, this, RewardsListener)
        setRewardsListenerAdvice(this, RewardsListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
    /**
     * The module name becomes the error card's refresh text through mask 0x4400.
     */
    override fun setModuleName(ModuleName: String?) {
        val point = Factory.makeJP(setModuleNameStaticPart, this, this, ModuleName)
        setModuleNameAdvice(this, ModuleName, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
    /**
     * Boxed with booleanObject only so it can travel as a join point argument. The advice still
     * receives the plain Boolean.
     */
    override fun setShowErrorCard(ShowErrorCard: Boolean) {
        val point = Factory.makeJP(setShowErrorCardStaticPart, this, this, Conversions.booleanObject(ShowErrorCard))
        setShowErrorCardAdvice(this, ShowErrorCard, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
    /**
     * The text is formatted into the loyalty_error_msg string on the next pass whose flags hit
     * mask 0x5000.
     */
    override fun setErrorMessage(ErrorMessage: String?) {
        val point = Factory.makeJP(setErrorMessageStaticPart, this, this, ErrorMessage)
        setErrorMessageAdvice(this, ErrorMessage, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
    /**
     * Changing the view model sets 0x2000. That bit is part of masks 0x6010, 0x6040 and 0x6080, so
     * all three observables are read and registered again from the new model.
     */
    override fun setRewardModuleViewModel(RewardModuleViewModel: RewardModuleViewModel?) {
        val point = Factory.makeJP(setRewardModuleViewModelStaticPart, this, this, RewardModuleViewModel)
        setRewardModuleViewModelAdvice(this, RewardModuleViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for observer callbacks. localFieldId selects one of the eight observed sources,
     * and a true result tells the caller that a dirty bit was set and a rebind is due.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * The five onChangeXxx methods for included bindings only turn a whole-object change into
     * their slot bit (0x1, 0x2, 0x4, 0x8 or 0x20). No mask in executeBindingsInternal tests these
     * bits, and the children are rebound on every pass anyway.
     */
    fun onChangeErrorCard(ErrorCard: LoyaltyErrorCardBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorCardStaticPart, this, this, ErrorCard, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorCardAdvice(this, ErrorCard, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 1, bit 0x2, for the skeleton placeholder binding included at mapped slot 12.
     */
    fun onChangeShimmerView(ShimmerView: CarouselRewardSkeletonBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeShimmerViewStaticPart, this, this, ShimmerView, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeShimmerViewAdvice(this, ShimmerView, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 2, bit 0x4, for the header content binding included at mapped slot 9.
     */
    fun onChangeHeaderRewards(HeaderRewards: CarouselHeaderContentBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeHeaderRewardsStaticPart, this, this, HeaderRewards, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeHeaderRewardsAdvice(this, HeaderRewards, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 3, bit 0x8, for the eyebrow error binding registered in that slot.
     */
    fun onChangeRewardEyebrowError(RewardEyebrowError: ClEyebrowErrorBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeRewardEyebrowErrorStaticPart, this, this, RewardEyebrowError, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRewardEyebrowErrorAdvice(this, RewardEyebrowError, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 5, bit 0x20, for the other eyebrow error binding.
     */
    fun onChangeTopRewardEyebrowError(TopRewardEyebrowError: ClEyebrowErrorBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeTopRewardEyebrowErrorStaticPart, this, this, TopRewardEyebrowError, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeTopRewardEyebrowErrorAdvice(this, TopRewardEyebrowError, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 4, bit 0x10. The reward list LiveData is registered in this slot by
     * updateLiveDataRegistration(4, ...), so its emissions arrive here.
     */
    fun onChangeRewardModuleViewModelGetRewardList(RewardModuleViewModelGetRewardList: MutableLiveData<RedeemTabModel>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeRewardListStaticPart, this, this, RewardModuleViewModelGetRewardList, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRewardModuleViewModelGetRewardListAdvice(this, RewardModuleViewModelGetRewardList, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 7, bit 0x80. The active rewards LiveData is registered with
     * updateLiveDataRegistration(7, ...).
     */
    fun onChangeRewardModuleViewModelActiveRewards(RewardModuleViewModelActiveRewards: MutableLiveData<ActiveRewards>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeActiveRewardsStaticPart, this, this, RewardModuleViewModelActiveRewards, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRewardModuleViewModelActiveRewardsAdvice(this, RewardModuleViewModelActiveRewards, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
    /**
     * Slot 6, bit 0x40. The first tier ObservableInt is registered with updateRegistration(6,
     * ...), and a change to it rebuilds both button titles.
     */
    fun onChangeRewardModuleViewModelFirstTierObservableField(RewardModuleViewModelFirstTierObservableField: ObservableInt?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeFirstTierStaticPart, this, this, RewardModuleViewModelFirstTierObservableField, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRewardModuleViewModelFirstTierObservableFieldAdvice(this, RewardModuleViewModelFirstTierObservableField, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Called by the binding framework when a scheduled rebind runs. It goes through the advice so
     * that each pass is logged after it finishes.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Created once in init with source ids 2 and 1. Those ids are the ones
     * _internalCallbackOnClickInternal matches to route clicks to the rewards listener.
     */
    @JvmField
    val hideAllRewardsClickListener: View.OnClickListener?
    @JvmField
    val showAllRewardsClickListener: View.OnClickListener?
    init {
        // Clears the tags that mapBindings used to find these views, so they are not picked up
        // again as binding markers.
        this.hideAllRewards.setTag(null)
        this.linearLayoutMcMoment.setTag(null)
        this.listViewHorizontal.setTag(null)
        this.mcdhorizontalRecyclerViewVisited.setTag(null)
        this.rewardTierHeader.setTag(null)
        this.relativeLayout.setTag(null)
        this.showAllRewards.setTag(null)
        this.linearLayout.setTag(null)
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root)
        // Both listeners are assigned before invalidateAll, so the first pass, which attaches them
        // under mask 0x4000, always finds them set.
        hideAllRewardsClickListener = OnClickListener(this, 2)
        showAllRewardsClickListener = OnClickListener(this, 1)
        // Replaces the initial -1 with the single full refresh bit and schedules the first pass.
        // Because the mask checks test 0x4000, that pass still runs every branch.
        invalidateAll()

    }

    /**
     * Receives clicks from the two listeners created in init. sourceId is the id each listener was
     * built with.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val point = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), view)
        _internalCallbackOnClickAdvice(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * A companion function cannot call super on another object, so this private wrapper exposes
     * the base requestRebind to the Internal setters.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Exposes the base setLifecycleOwner to setLifecycleOwnerInternal for the same reason: super
     * calls are only allowed inside the class itself.
     */
    private fun superSetLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
    }

    /**
     * Holds all shared state and logic: the join point static parts, the layout tables used by the
     * constructor, and the Advice and Internal function pair behind each bound method.
     */
    companion object {

        /**
         * Each static part describes one method for the join points built at call time. They are
         * lateinit, so calling a bound method before initStaticParts has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var onChangeErrorCardStaticPart: JoinPoint.StaticPart
        lateinit var onChangeShimmerViewStaticPart: JoinPoint.StaticPart
        lateinit var onChangeHeaderRewardsStaticPart: JoinPoint.StaticPart
        lateinit var onChangeRewardEyebrowErrorStaticPart: JoinPoint.StaticPart
        lateinit var onChangeRewardListStaticPart: JoinPoint.StaticPart
        lateinit var onChangeTopRewardEyebrowErrorStaticPart: JoinPoint.StaticPart
        lateinit var onChangeFirstTierStaticPart: JoinPoint.StaticPart
        lateinit var onChangeActiveRewardsStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickStaticPart: JoinPoint.StaticPart
        lateinit var setListenerRetryStaticPart: JoinPoint.StaticPart
        lateinit var setRewardsListenerStaticPart: JoinPoint.StaticPart
        lateinit var setModuleNameStaticPart: JoinPoint.StaticPart
        lateinit var setShowErrorCardStaticPart: JoinPoint.StaticPart
        lateinit var setErrorMessageStaticPart: JoinPoint.StaticPart
        lateinit var setRewardModuleViewModelStaticPart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerStaticPart: JoinPoint.StaticPart

        /**
         * Tells mapBindings which layouts are included, under which parent slot, and where their
         * bindings go in the 20-slot array.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val viewIdToIndex: SparseIntArray?
        init {
            // Runs first, so every static part exists before any instance calls a bound method,
            // including the invalidateAll in the instance init.
            initStaticParts()
            // Sized 20 to match the slot count passed to mapBindings in the secondary constructor.
            includedLayouts = ViewDataBinding.IncludedLayouts(20)
            // Parent slot 0 (the root RelativeLayout) includes the skeleton layout, whose binding
            // lands in slot 12.
            includedLayouts!!.setIncludes(0,
                    arrayOf("carousel_reward_skeleton"),
                    intArrayOf(12),
                    intArrayOf(R.layout.carousel_reward_skeleton))
            // Parent slot 1 includes three layouts, placed at slots 8, 9 and 10. The eyebrow error
            // layout appears twice, so two separate ClEyebrowErrorBinding instances are built.
            includedLayouts!!.setIncludes(1,
                    arrayOf("cl_eyebrow_error", "carousel_header_content", "cl_eyebrow_error"),
                    intArrayOf(8, 9, 10),
                    intArrayOf(R.layout.cl_eyebrow_error, R.layout.carousel_header_content, R.layout.cl_eyebrow_error))
            // Parent slot 2 includes the error card layout, whose binding lands in slot 11.
            includedLayouts!!.setIncludes(2,
                    arrayOf("loyalty_error_card"),
                    intArrayOf(11),
                    intArrayOf(R.layout.loyalty_error_card))
            // Maps view ids to slots 13 to 19 for views that carry no binding tag and are found by
            // id alone. These slots match the Guideline and ConstraintLayout casts in the primary
            // constructor.
            viewIdToIndex = SparseIntArray()
            viewIdToIndex!!.put(R.id.active_rewards, 13)
            viewIdToIndex!!.put(R.id.guideline_tab_start, 14)
            viewIdToIndex!!.put(R.id.active_reward_title, 15)
            viewIdToIndex!!.put(R.id.reward_container, 16)
            viewIdToIndex!!.put(R.id.endPoint, 17)
            viewIdToIndex!!.put(R.id.startPoint, 18)
            viewIdToIndex!!.put(R.id.topPoint, 19)
        }

        /**
         * Builds one static part per bound method from its name, declaring type, parameter types,
         * parameter names and return type. The join points made at call time carry these
         * signatures into the telemetry log.
         */
        @JvmStatic
        fun initStaticParts() {
            // The factory ties every static part to this class, so logged join points name it as
            // the declaring type.
            val factory = Factory("FragmentRewardModuleBindingImpl.java", FragmentRewardModuleBindingImpl::class.java)
            // Every static part uses the kind "method-execution". For invalidateAll the parameter
            // strings are empty and the return type is void.
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "", "", "", "void"), 92)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "", "", "", "boolean"), 105)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 216)
            onChangeErrorCardStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeErrorCard", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding:int", "ErrorCard:fieldId", "", "boolean"), 237)
            onChangeShimmerViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeShimmerView", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBinding:int", "ShimmerView:fieldId", "", "boolean"), 246)
            onChangeHeaderRewardsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHeaderRewards", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBinding:int", "HeaderRewards:fieldId", "", "boolean"), 255)
            onChangeRewardEyebrowErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRewardEyebrowError", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding:int", "RewardEyebrowError:fieldId", "", "boolean"), 264)
            onChangeRewardListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRewardModuleViewModelGetRewardList", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RewardModuleViewModelGetRewardList:fieldId", "", "boolean"), 273)
            onChangeTopRewardEyebrowErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeTopRewardEyebrowError", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBinding:int", "TopRewardEyebrowError:fieldId", "", "boolean"), 282)
            onChangeFirstTierStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRewardModuleViewModelFirstTierObservableField", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "androidx.databinding.ObservableInt:int", "RewardModuleViewModelFirstTierObservableField:fieldId", "", "boolean"), 291)
            onChangeActiveRewardsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRewardModuleViewModelActiveRewards", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RewardModuleViewModelActiveRewards:fieldId", "", "boolean"), 300)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "", "", "", "void"), 311)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 130)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 469)
            setListenerRetryStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "ListenerRetry", "", "void"), 156)
            setRewardsListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRewardsListener", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyRewardContract", "RewardsListener", "", "void"), 164)
            setModuleNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModuleName", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "java.lang.String", "ModuleName", "", "void"), 172)
            setShowErrorCardStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowErrorCard", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "boolean", "ShowErrorCard", "", "void"), 180)
            setErrorMessageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "java.lang.String", "ErrorMessage", "", "void"), 188)
            setRewardModuleViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRewardModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel", "RewardModuleViewModel", "", "void"), 196)
            setLifecycleOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 206)
        }

        // Runs the original body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(`this`: FragmentRewardModuleBindingImpl, msg:JoinPoint , aspectLogging:AspectLogging,  joinPoint: ProceedingJoinPoint):Any? {
            // The Internal body runs before telemetry is looked up, so a missing manager never
            // blocks it. If the body throws, nothing is logged.
            invalidateAllInternal(`this`, joinPoint)
            // getTelemetryManager may return null. In that case logging is skipped and the advice
            // still returns normally.
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Sets the flags to exactly 0x4000 instead of adding bits, since the full refresh bit
         * already covers every mask in executeBindingsInternal. Example: pending 0x800 becomes
         * 0x4000, and 0x4000 and 0x4800 is non-zero, so the error card is still updated.
         */
        @JvmStatic
        fun invalidateAllInternal(`this`: FragmentRewardModuleBindingImpl, proceedingJoinPoint: JoinPoint ) {synchronized(`this`) { `this`.dirtyFlags = 16384L }
            // Each child is invalidated as well, so its own bindings are fully refreshed when
            // executeBindingsOn runs it during this pass.
            `this`.clEyeBrowErrorBindingSecondary.invalidateAll()
            `this`.clLoyaltyHeaderCardBinding.invalidateAll()
            `this`.clEyeBrowTemporaryErrorBinding.invalidateAll()
            `this`.loyaltyErrorCard.invalidateAll()
            `this`.carouselRewardSkeletonBinding.invalidateAll()
            // Schedules the pass only after the flags are set, so the pass that runs sees the full
            // refresh bit.
            `this`.requestRebind() }

        /**
         * Boxes the Internal result so it can be passed to the log and returned as Any.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(`this`: FragmentRewardModuleBindingImpl, msg:JoinPoint , aspectLogging:AspectLogging,  joinPoint: ProceedingJoinPoint):Any? {
            val result = Conversions.booleanObject(hasPendingBindingsInternal(`this`, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Checks its own flags under the lock first, then each child in a fixed order, and returns
         * at the first pending one. It returns false only when this binding and all five children
         * are clean.
         */
        @JvmStatic
        fun hasPendingBindingsInternal(`this`: FragmentRewardModuleBindingImpl, proceedingJoinPoint: JoinPoint ):Boolean {synchronized(`this`) { if (`this`.dirtyFlags != 0L) { return true } }
            // The children are checked outside the lock because each one guards its own state.
            if (`this`.clEyeBrowErrorBindingSecondary.hasPendingBindings()) { return true }
            if (`this`.clLoyaltyHeaderCardBinding.hasPendingBindings()) { return true }
            if (`this`.clEyeBrowTemporaryErrorBinding.hasPendingBindings()) { return true }
            if (`this`.loyaltyErrorCard.hasPendingBindings()) { return true }
            if (`this`.carouselRewardSkeletonBinding.hasPendingBindings()) { return true }
            return false }
        /**
         * Wraps the binding pass. The log entry is written after all views and children have been
         * updated.
         */
        @JvmStatic
        fun executeBindingsAdvice(`this`: FragmentRewardModuleBindingImpl, msg:JoinPoint , aspectLogging:AspectLogging,  joinPoint: ProceedingJoinPoint):Any? {
            executeBindingsInternal(`this`, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
        /**
         * Works in two phases. It first computes values from the variables and observables
         * selected by the dirty bits, then writes them to the views under the same masks. Sources
         * whose bits are clear are neither read nor re-registered.
         */
        @JvmStatic
        fun executeBindingsInternal(`this`: FragmentRewardModuleBindingImpl, proceedingJoinPoint: JoinPoint ) {
            var errorMsg: String? = null
            var tierOneTitle: String? = null
            var tierTwoTitle: String? = null
            var tierOne: RedeemTabModel? = null
            var tierTwo: ActiveRewards? = null
            var errorCardVisibility = 0
            // This local copy is the only set of flags the pass tests. Bits set by other threads
            // after the swap below stay in the field for the next pass.
            var dirtyFlags: Long = 0
            // Reads and zeroes the flags in one locked step, so a change that arrives during the
            // pass is never erased.
            synchronized(`this`) {
                dirtyFlags = `this`.dirtyFlags
                `this`.dirtyFlags = 0
            }
            // Variables are read once, outside the lock, so every view in this pass sees the same
            // snapshot.
            val listenerRetry = `this`.listenerRetry
            val rewardsListener: DealLoyaltyRewardContract? = `this`.rewardsListener
            val retryText = `this`.moduleName
            val showErrorCard = `this`.showErrorCard
            val errorText = `this`.errorMessage
            val viewModel: RewardModuleViewModel? = `this`.rewardModuleViewModel
            // Mask 0x4800 is full refresh or showErrorCard. Example: setShowErrorCard(true) sets
            // 0x800, 0x800 and 0x4800 is non-zero, so visibility becomes VISIBLE, while 0x800 and
            // 0x5000 is zero, so the error text is not formatted again.
            if (dirtyFlags and 0x4800L != 0L) {
                if (dirtyFlags and 0x4800L != 0L) {
                    if (showErrorCard) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                // GONE rather than INVISIBLE, so a hidden error card takes no layout space.
                errorCardVisibility = if (showErrorCard) View.VISIBLE else View.GONE
            }

            // Mask 0x5000 is full refresh or errorMessage. The text is passed as a format argument
            // to loyalty_error_msg, using the root view's resources.
            if (dirtyFlags and 0x5000L != 0L) { val resources: android.content.res.Resources = `this`.root.resources
                errorMsg = resources.getString(R.string.loyalty_error_msg, errorText) }

            // Mask 0x60d0 combines full refresh, view model, first tier, active rewards and reward
            // list, so this outer check skips all observable work when none of them changed.
            if (dirtyFlags and 0x60d0L != 0L) {

                // Mask 0x6010 is full refresh, view model or reward list. A null view model gives
                // a null LiveData here.
                if (dirtyFlags and 0x6010L != 0L) { val rewardListLiveData = viewModel?.getRewardList()
                    // Attaches the observer for slot 4 to the current LiveData, or drops the
                    // registration when it is null, so only the current model's list can mark bit
                    // 0x10.
                    `this`.updateLiveDataRegistration(4, rewardListLiveData)
                    // The LiveData value may still be null before anything is posted. tierOne then
                    // stays null and is passed on as it is.
                    if (rewardListLiveData != null) { tierOne = rewardListLiveData.value } }
                // Mask 0x6040 is full refresh, view model or first tier. The field is registered
                // in slot 6 so that later changes reach
                // onChangeRewardModuleViewModelFirstTierObservableField.
                if (dirtyFlags and 0x6040L != 0L) { val firstTierObservableFieldInfo = viewModel?.firstTierObservableField
                    `this`.updateRegistration(6, firstTierObservableFieldInfo)
                    // A null view model or field falls back to 0, so both titles are still built.
                    val firstTierReadyPoint = firstTierObservableFieldInfo?.get() ?: 0
                    var resources = `this`.showAllRewards.resources
                    // Example: with a first tier value of 3, both the show label and the hide
                    // label are formatted with 3, using each button's own resources and
                    // String.format's default locale.
                    tierOneTitle = String.format(resources.getString(R.string.loyalty_show_point_label), firstTierReadyPoint)
                    resources = `this`.hideAllRewards.resources
                    tierTwoTitle = String.format(resources.getString(R.string.loyalty_hide_point_label), firstTierReadyPoint) }
                // Mask 0x6080 is full refresh, view model or active rewards. The LiveData is
                // registered in slot 7, and its current value, possibly null, feeds the horizontal
                // list.
                if (dirtyFlags and 0x6080L != 0L) { val activeRewardsLiveData = viewModel?.getActiveRewardsLiveData()
                    `this`.updateLiveDataRegistration(7, activeRewardsLiveData)
                    if (activeRewardsLiveData != null) { tierTwo = activeRewardsLiveData.value } } }

            // Applies the visibility computed above to the included error card's root view.
            if (dirtyFlags and 0x4800L != 0L) { `this`.loyaltyErrorCard.root.visibility = errorCardVisibility }

            // Mask 0x4400 is full refresh or module name. The name is used as the error card's
            // refresh text.
            if (dirtyFlags and 0x4400L != 0L) { `this`.loyaltyErrorCard.setRefreshString(retryText) }

            // Mask 0x4000 only. These fixed strings, the header's visibility and title, and both
            // click listeners are applied only on a full refresh, never on an ordinary variable
            // change.
            if (dirtyFlags and 0x4000L != 0L) { var resources: android.content.res.Resources = `this`.root.resources
                `this`.loyaltyErrorCard.setNoDataString( resources.getString(R.string.pod_refresh_button_cta))
                `this`.clLoyaltyHeaderCardBinding.setIsVisible( true)
                resources = `this`.root.resources
                `this`.clLoyaltyHeaderCardBinding.setTitle( resources.getString(R.string.loyalty_my_rewards))
                // Listeners are attached here, not in init, so a full refresh attaches them again.
                `this`.hideAllRewards.setOnClickListener(`this`.hideAllRewardsClickListener)
                `this`.showAllRewards.setOnClickListener(`this`.showAllRewardsClickListener) }

            // Uses the errorMsg computed under the same 0x5000 mask, so it is never applied as a
            // stale null from a skipped branch.
            if (dirtyFlags and 0x5000L != 0L) { `this`.loyaltyErrorCard.setErrorString(errorMsg) }

            // Mask 0x4100 is full refresh or the retry listener. A null listener is passed on to
            // the error card unchanged.
            if (dirtyFlags and 0x4100L != 0L) { `this`.loyaltyErrorCard.setRetryListener( listenerRetry) }

            // Uses the same 0x6040 mask as the title computation, so both titles are always
            // written together with freshly built values.
            if (dirtyFlags and 0x6040L != 0L) {
                TextViewBindingAdapter.setText(`this`.hideAllRewards, tierTwoTitle)
                // The title is passed to setAcsButton as well as to setText, so the button and its
                // text stay in step.
                RewardBindingAdapter.setAcsButton(`this`.hideAllRewards, tierTwoTitle)
                TextViewBindingAdapter.setText(`this`.showAllRewards, tierOneTitle)
                RewardBindingAdapter.setAcsButton(`this`.showAllRewards, tierOneTitle) }

            // The active rewards value feeds the listViewHorizontal carousel.
            if (dirtyFlags and 0x6080L != 0L) { RewardBindingAdapter.setList(`this`.listViewHorizontal, tierTwo) }

            // The reward list value feeds both the visited carousel and the tier header, so those
            // two always show the same RedeemTabModel.
            if (dirtyFlags and 0x6010L != 0L) { RewardBindingAdapter.setList(`this`.mcdhorizontalRecyclerViewVisited, tierOne)
                RewardBindingAdapter.setRewardHeader(`this`.rewardTierHeader, tierOne) }

            // The children run after this binding's own updates, so values pushed into them above,
            // such as the error strings and the header title, are applied in this same pass.
            ViewDataBinding.executeBindingsOn(`this`.clEyeBrowErrorBindingSecondary)
            ViewDataBinding.executeBindingsOn(`this`.clLoyaltyHeaderCardBinding)
            ViewDataBinding.executeBindingsOn(`this`.clEyeBrowTemporaryErrorBinding)
            ViewDataBinding.executeBindingsOn(`this`.loyaltyErrorCard)
            ViewDataBinding.executeBindingsOn(`this`.carouselRewardSkeletonBinding)
        }
        /**
         * Logs each click only after the listener call has returned.
         */
        @JvmStatic
        fun _internalCallbackOnClickAdvice(`this`: FragmentRewardModuleBindingImpl, sourceId: Int, view: View?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            _internalCallbackOnClickInternal(`this`, sourceId, view, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        /**
         * Ids other than 1 and 2 fall through with no effect. A null rewardsListener also makes a
         * click do nothing.
         */
        @JvmStatic
        fun _internalCallbackOnClickInternal(`this`: FragmentRewardModuleBindingImpl, sourceId: Int, view: View?, proceedingJoinPoint: JoinPoint ) {
            // Id 2 comes from hideAllRewardsClickListener and id 1 from
            // showAllRewardsClickListener, as set in init.
            when (sourceId) {
            2->{
                `this`.rewardsListener?.onHideAllRewardsClicked()
            }
            1 -> {
                `this`.rewardsListener?.onShowAllRewardsClicked()
            }}
        }

        /**
         * Returns the boxed dispatch result, so the caller sees the same true or false that the
         * log records.
         */
        @JvmStatic
        fun onFieldChangeAdvice(`this`: FragmentRewardModuleBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeInternal(`this`, localFieldId, `object`, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Maps each local slot to its typed onChange method. The casts assume the object in each
         * slot is the type registered for it. For the LiveData slots the generic type is not
         * checked at run time.
         */
        @JvmStatic
        fun onFieldChangeInternal(`this`: FragmentRewardModuleBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, msg: JoinPoint): Boolean {
            // Slots 0 to 3 and 5 are included bindings, slots 4 and 7 are LiveData, and slot 6 is
            // an ObservableInt. The slot order decides the bit each one sets, from 0x1 up to 0x80.
            when (localFieldId) {

                0 -> {
                    return `this`.onChangeErrorCard(`object` as LoyaltyErrorCardBinding?, fieldId)
                }

                1 -> {
                    return `this`.onChangeShimmerView(`object` as CarouselRewardSkeletonBinding?, fieldId)
                }

                2 -> {
                    return `this`.onChangeHeaderRewards(`object` as CarouselHeaderContentBinding?, fieldId)
                }

                3 -> {
                    return `this`.onChangeRewardEyebrowError(`object` as ClEyebrowErrorBinding?, fieldId)
                }

                4 -> {
                    return `this`.onChangeRewardModuleViewModelGetRewardList(`object` as MutableLiveData<RedeemTabModel>?, fieldId)
                }

                5 -> {
                    return `this`.onChangeTopRewardEyebrowError(`object` as ClEyebrowErrorBinding?, fieldId)
                }

                6 -> {
                    return `this`.onChangeRewardModuleViewModelFirstTierObservableField(`object` as ObservableInt?, fieldId)
                }

                7 -> {
                    return `this`.onChangeRewardModuleViewModelActiveRewards(`object` as MutableLiveData<ActiveRewards>?, fieldId)
                }
            }

            // An unknown slot sets no bit and returns false, so no rebind follows.
            return false
        }

        /**
         * All onChange advices share this shape. They box the Internal result, log it, and return
         * it to the Internal dispatcher.
         */
        @JvmStatic
        fun onChangeErrorCardAdvice(`this`: FragmentRewardModuleBindingImpl, ErrorCard: LoyaltyErrorCardBinding?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeErrorCardInternal(`this`, ErrorCard, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Only a change where fieldId equals BR._all marks bit 0x1 and returns true. Any other
         * field id is ignored and returns false.
         */
        @JvmStatic
        fun onChangeErrorCardInternal(`this`: FragmentRewardModuleBindingImpl, ErrorCard: LoyaltyErrorCardBinding?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x1L } ; return true }; return  false }

        @JvmStatic
        fun onChangeShimmerViewAdvice(`this`: FragmentRewardModuleBindingImpl, ShimmerView: CarouselRewardSkeletonBinding?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeShimmerViewInternal(`this`, ShimmerView, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same rule for the skeleton binding, using bit 0x2.
         */
        @JvmStatic
        fun onChangeShimmerViewInternal(`this`: FragmentRewardModuleBindingImpl, ShimmerView: CarouselRewardSkeletonBinding?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x2L } ; return true }; return  false }

        @JvmStatic
        fun onChangeHeaderRewardsAdvice(`this`: FragmentRewardModuleBindingImpl, HeaderRewards: CarouselHeaderContentBinding?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeHeaderRewardsInternal(`this`, HeaderRewards, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same rule for the header content binding, using bit 0x4.
         */
        @JvmStatic
        fun onChangeHeaderRewardsInternal(`this`: FragmentRewardModuleBindingImpl, HeaderRewards: CarouselHeaderContentBinding?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x4L } ; return true }; return  false }

        @JvmStatic
        fun onChangeRewardEyebrowErrorAdvice(`this`: FragmentRewardModuleBindingImpl, RewardEyebrowError: ClEyebrowErrorBinding?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeRewardEyebrowErrorInternal(`this`, RewardEyebrowError, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same rule for one eyebrow error binding, using bit 0x8.
         */
        @JvmStatic
        fun onChangeRewardEyebrowErrorInternal(`this`: FragmentRewardModuleBindingImpl, RewardEyebrowError: ClEyebrowErrorBinding?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x8L } ; return true }; return  false }

        @JvmStatic
        fun onChangeTopRewardEyebrowErrorAdvice(`this`: FragmentRewardModuleBindingImpl, TopRewardEyebrowError: ClEyebrowErrorBinding?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeTopRewardEyebrowErrorInternal(`this`, TopRewardEyebrowError, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same rule for the other eyebrow error binding, using bit 0x20. Bit 0x10 belongs to the
         * reward list.
         */
        @JvmStatic
        fun onChangeTopRewardEyebrowErrorInternal(`this`: FragmentRewardModuleBindingImpl, TopRewardEyebrowError: ClEyebrowErrorBinding?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x20L } ; return true }; return  false }

        @JvmStatic
        fun onChangeRewardModuleViewModelGetRewardListAdvice(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModelGetRewardList: MutableLiveData<RedeemTabModel>?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeRewardModuleViewModelGetRewardListInternal(`this`, RewardModuleViewModelGetRewardList, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Marks 0x10, which makes the next pass reread the reward list and refresh the visited
         * carousel and the tier header.
         */
        @JvmStatic
        fun onChangeRewardModuleViewModelGetRewardListInternal(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModelGetRewardList: MutableLiveData<RedeemTabModel>?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x10L } ; return true }; return  false }

        @JvmStatic
        fun onChangeRewardModuleViewModelActiveRewardsAdvice(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModelActiveRewards: MutableLiveData<ActiveRewards>?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeRewardModuleViewModelActiveRewardsInternal(`this`, RewardModuleViewModelActiveRewards, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Marks 0x80, which makes the next pass reread the active rewards and refresh
         * listViewHorizontal.
         */
        @JvmStatic
        fun onChangeRewardModuleViewModelActiveRewardsInternal(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModelActiveRewards: MutableLiveData<ActiveRewards>?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x80L } ; return true }; return  false }

        @JvmStatic
        fun onChangeRewardModuleViewModelFirstTierObservableFieldAdvice(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModelFirstTierObservableField: ObservableInt?, fieldId: Int, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeRewardModuleViewModelFirstTierObservableFieldInternal(`this`, RewardModuleViewModelFirstTierObservableField, fieldId, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Marks 0x40, which makes the next pass rebuild both button titles from the new tier
         * value.
         */
        @JvmStatic
        fun onChangeRewardModuleViewModelFirstTierObservableFieldInternal(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModelFirstTierObservableField: ObservableInt?, fieldId: Int, msg: JoinPoint ):Boolean { if (fieldId == BR._all) { synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x40L } ; return true }; return  false }

        /**
         * The result tells the caller whether this binding recognised the variable id.
         */
        @JvmStatic
        fun setVariableAdvice(`this`: FragmentRewardModuleBindingImpl, variableId: Int, variable: Any?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableInternal(`this`, variableId, variable, joinPoint))
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Routes each known id to its public setter, so the value also passes through that
         * setter's logged advice and dirty bit. For showErrorCard, a null value fails the non-null
         * Boolean cast with an exception. Unknown ids leave every field unchanged and return
         * false.
         */
        @JvmStatic
        fun setVariableInternal(`this`: FragmentRewardModuleBindingImpl, variableId: Int, variable: Any?, proceedingJoinPoint: JoinPoint ):Boolean {var variableSet=true
            if (BR.listenerRetry == variableId) { `this`.setListenerRetry(variable as LoyaltyDashboardBaseFragment?)
            }
            else if (BR.rewardsListener == variableId) { `this`.setRewardsListener(variable as DealLoyaltyRewardContract?)
            }
            else if (BR.moduleName == variableId) { `this`.setModuleName(variable as String?)
            }
            else if (BR.showErrorCard == variableId) { `this`.setShowErrorCard(variable as Boolean)
            }
            else if (BR.errorMessage == variableId) { `this`.setErrorMessage(variable as String?)
            }
            else if (BR.rewardModuleViewModel == variableId) { `this`.setRewardModuleViewModel(variable as RewardModuleViewModel?)
            }
            else{variableSet=false}

            // False means the id belongs to no variable of this layout.
            return variableSet }

        /**
         * All six setter advices share this shape. They run the Internal setter and then log it
         * with a null result.
         */
        @JvmStatic
        fun setListenerRetryAdvice(`this`: FragmentRewardModuleBindingImpl, ListenerRetry: LoyaltyDashboardBaseFragment?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setListenerRetryInternal(`this`, ListenerRetry, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the value before setting the bit, so the pass started by the rebind below reads
         * the new value.
         */
        @JvmStatic
        fun setListenerRetryInternal(`this`: FragmentRewardModuleBindingImpl, ListenerRetry: LoyaltyDashboardBaseFragment?, proceedingJoinPoint: JoinPoint ) { `this`.listenerRetry = ListenerRetry
            // Bit 0x100 selects mask 0x4100, which passes the retry listener to the error card.
            synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x100L }
            // Tells property observers of this binding that listenerRetry changed, separately from
            // the view update.
            `this`.notifyPropertyChanged(BR.listenerRetry)
            // Uses the private super wrapper, since this static function cannot call super itself.
            `this`.superRequestRebind() }

        @JvmStatic
        fun setRewardsListenerAdvice(`this`: FragmentRewardModuleBindingImpl, RewardsListener: DealLoyaltyRewardContract?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setRewardsListenerInternal(`this`, RewardsListener, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Bit 0x200 only records the change and requests a pass. Clicks read the stored
         * rewardsListener directly.
         */
        @JvmStatic
        fun setRewardsListenerInternal(`this`: FragmentRewardModuleBindingImpl, RewardsListener: DealLoyaltyRewardContract?, proceedingJoinPoint: JoinPoint ) { `this`.rewardsListener = RewardsListener
            synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x200L }
            `this`.notifyPropertyChanged(BR.rewardsListener)
            `this`.superRequestRebind() }

        @JvmStatic
        fun setModuleNameAdvice(`this`: FragmentRewardModuleBindingImpl, ModuleName: String?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setModuleNameInternal(`this`, ModuleName, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Bit 0x400 selects mask 0x4400, the error card's refresh text.
         */
        @JvmStatic
        fun setModuleNameInternal(`this`: FragmentRewardModuleBindingImpl, ModuleName: String?, proceedingJoinPoint: JoinPoint ) {`this`.moduleName = ModuleName
            synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x400L }
            `this`.notifyPropertyChanged(BR.moduleName)
            `this`.superRequestRebind() }

        @JvmStatic
        fun setShowErrorCardAdvice(`this`: FragmentRewardModuleBindingImpl, ShowErrorCard: Boolean, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setShowErrorCardInternal(`this`, ShowErrorCard, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Bit 0x800 selects mask 0x4800, the error card's visibility.
         */
        @JvmStatic
        fun setShowErrorCardInternal(`this`: FragmentRewardModuleBindingImpl, ShowErrorCard: Boolean, proceedingJoinPoint: JoinPoint ) { `this`.showErrorCard = ShowErrorCard
            synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x800L }
            `this`.notifyPropertyChanged(BR.showErrorCard)
            `this`.superRequestRebind() }

        @JvmStatic
        fun setErrorMessageAdvice(`this`: FragmentRewardModuleBindingImpl, ErrorMessage: String?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setErrorMessageInternal(`this`, ErrorMessage, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Bit 0x1000 selects mask 0x5000, the formatted error string.
         */
        @JvmStatic
        fun setErrorMessageInternal(`this`: FragmentRewardModuleBindingImpl, ErrorMessage: String?, proceedingJoinPoint: JoinPoint ) { `this`.errorMessage = ErrorMessage
            synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x1000L }
            `this`.notifyPropertyChanged(BR.errorMessage)
            `this`.superRequestRebind() }

        @JvmStatic
        fun setRewardModuleViewModelAdvice(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModel: RewardModuleViewModel?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setRewardModuleViewModelInternal(`this`, RewardModuleViewModel, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Bit 0x2000 is in all three observable masks. The next pass swaps the registrations in
         * slots 4, 6 and 7 over to the new model's sources.
         */
        @JvmStatic
        fun setRewardModuleViewModelInternal(`this`: FragmentRewardModuleBindingImpl, RewardModuleViewModel: RewardModuleViewModel?, proceedingJoinPoint: JoinPoint ) { `this`.rewardModuleViewModel = RewardModuleViewModel
            synchronized(`this`) { `this`.dirtyFlags = `this`.dirtyFlags or 0x2000L }
            `this`.notifyPropertyChanged(BR.rewardModuleViewModel)
            `this`.superRequestRebind() }

        /**
         * Logs after the owner has reached this binding and every child.
         */
        @JvmStatic
        fun setLifecycleOwnerAdvice(`this`: FragmentRewardModuleBindingImpl, lifecycleOwner: LifecycleOwner?, msg: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerInternal(`this`, lifecycleOwner, joinPoint)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Gives this binding and all five children the same owner, so LiveData observed anywhere
         * in the layout follows one lifecycle.
         */
        @JvmStatic
        fun setLifecycleOwnerInternal(`this`: FragmentRewardModuleBindingImpl, lifecycleOwner: LifecycleOwner?, proceedingJoinPoint: JoinPoint ) {
            // Calls the base setter first, so this binding's own LiveData registrations, slots 4
            // and 7, use the new owner.
            `this`.superSetLifecycleOwner(lifecycleOwner)
            // The children are set one by one, because they are separate bindings with their own
            // owner state.
            `this`.clEyeBrowErrorBindingSecondary.setLifecycleOwner(lifecycleOwner)
            `this`.clLoyaltyHeaderCardBinding.setLifecycleOwner(lifecycleOwner)
            `this`.clEyeBrowTemporaryErrorBinding.setLifecycleOwner(lifecycleOwner)
            `this`.loyaltyErrorCard.setLifecycleOwner(lifecycleOwner)
            `this`.carouselRewardSkeletonBinding.setLifecycleOwner(lifecycleOwner)
        }

    }
}
