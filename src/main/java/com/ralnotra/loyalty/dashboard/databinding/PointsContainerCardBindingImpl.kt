/*
 * Binds a points card layout: it finds 22 views, sends two click callbacks to a click handler and
 * a retry fragment, and sets the visibility of the content, logo, footer, refresh and retry views
 * from an integer API status held in a view model's LiveData. Each public entry point builds a
 * JoinPoint and passes it to a static *Aspect function in the companion, which runs the matching
 * *Internal function and then, if a telemetry manager is available, logs the call and its result.
 * Setters store a variable, set a bit in mDirtyFlags under the instance lock and request a rebind.
 * executeBindingsInternal later takes and clears those bits and updates only the views whose bits
 * are set. The included skeleton binding is invalidated, given the lifecycle owner and executed
 * along with this binding.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment
import com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.loyalty.dashboard.ui.MacLoyStepProgressBar
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Extends the data-binding base class PointsContainerCardBinding and is its own
 * OnClickListener.Listener, so clicks from both callback objects come back through
 * _internalCallbackOnClick with their source id.
 */
open class PointsContainerCardBindingImpl : PointsContainerCardBinding, OnClickListener.Listener {
    /**
     * mCallback32 (source id 1) goes on viewHistory and mCallback33 (source id 2) on refresh.
     * mDirtyFlags is a bitmap guarded by synchronized(this): 1 skeleton changed, 2 status LiveData
     * changed, 4 listenerRetry, 8 view model, 16 click handler, 32 error message, 64 everything.
     * It starts at -1, with all bits set, until invalidateAll in the constructor assigns 64.
     */
    @JvmField
    val mCallback32: View.OnClickListener?
    @JvmField
    val mCallback33: View.OnClickListener?
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Inflation entry. mapBindings walks root and fills a 22-slot array using sIncludes and
     * sViewsWithIds, then hands the array to the constructor below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds))

    /**
     * Passes the slots in the parameter order of the base constructor, not slot order. The 2 is
     * the number of local observable fields: 0 for the skeleton and 1 for the status LiveData.
     * Slot 9 holds the included skeleton binding, not a view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2,
        bindings[11] as ConstraintLayout?, bindings[16] as McDTextView?, bindings[13] as Guideline?, bindings[1] as RelativeLayout?, bindings[4] as ConstraintLayout?,
        bindings[18] as Guideline?, bindings[21] as Guideline?, bindings[20] as Guideline?, bindings[19] as Guideline?, bindings[17] as Guideline?,
        bindings[5] as ImageView?, bindings[2] as ConstraintLayout?, bindings[10] as RelativeLayout?, bindings[0] as CardView?, bindings[12] as MacLoyStepProgressBar?,
        bindings[8] as McDTextView?, bindings[9] as PointModuleSkeletonBinding?, bindings[14] as Guideline?, bindings[7] as McDTextView?, bindings[6] as McDTextView?,
        bindings[15] as Guideline?, bindings[3] as McDTextView?) {
        // Clears the binding tags that mapBindings used to find these expression-bearing views, so
        // they end up with a null tag.
        this.headerLayout.tag = null
        this.contentLayout.tag = null
        this.logoImage.tag = null
        this.footerLayout.tag = null
        this.cardView.tag = null
        this.refresh.tag = null
        this.textRefresh.tag = null
        this.textRetryLater.tag = null
        this.viewHistory.tag = null
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root)
        // The callbacks must exist before invalidateAll, because the rebind it schedules makes
        // executeBindings attach them to refresh and viewHistory. The ids 1 and 2 are the values
        // that callbackOnClickInternal switches on.
        mCallback32 = OnClickListener(this, 1)
        mCallback33 = OnClickListener(this, 2)
        // Marks every section dirty so that the first executeBindings applies visibilities,
        // listeners and text.
        invalidateAll()
    }

    /**
     * Entry point for clicks from both callbacks. sourceId selects the action in
     * callbackOnClickInternal.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val point: JoinPoint = Factory.makeJP(callbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), view)
        callbackOnClickAspect(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Forces a full refresh. The work is done in invalidateAllInternal, reached through the
     * logging wrapper.
     */
    override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * True while this binding or its skeleton still has changes that have not been applied. The
     * boxed result from the wrapper is unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Setter keyed by BR id. It returns false for ids this layout does not declare, so the caller
     * can tell the value was ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point: JoinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Overridden so that the skeleton binding receives the same owner; see
     * setLifecycleOwnerInternal.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point: JoinPoint = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(this, lifecycleOwner, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Called by the base class when an observed local field changes. localFieldId 0 is the
     * skeleton and 1 is the status LiveData registered during executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Applies pending changes to the views. The logic is in executeBindingsInternal.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the fragment whose refreshDashboard runs when the refresh view is clicked.
     */
    open fun setListenerRetry(listenerRetry: LoyaltyDashboardBaseFragment?) {
        val point: JoinPoint = Factory.makeJP(setListenerRetryStaticPart, this, this, listenerRetry)
        setListenerRetryAspect(this, listenerRetry, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the static companion functions reach the superclass setLifecycleOwner. Calling
     * impl.setLifecycleOwner from there would re-enter this class's override and its wrapper,
     * recursing without end.
     */
    private fun callSuperSetLifecycleOwner(owner: LifecycleOwner?) { super.setLifecycleOwner(owner) }

    private fun callSuperRequestRebind() { super.requestRebind() }

    /**
     * Stores the view model whose getApiStatus LiveData drives the card's visibilities.
     */
    open fun setPointModuleViewModel(viewModel: PointModuleViewModel?) {
        val point: JoinPoint = Factory.makeJP(setPointModuleViewModelStaticPart, this, this, viewModel)
        setPointModuleViewModelAspect(this, viewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Handles change notices from the status LiveData. It returns true when the binding marked
     * itself dirty.
     */
    fun onChangePointModuleViewModelApiStatus(apiStatus: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(onChangeApiStatusStaticPart, this, this, apiStatus, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePointModuleViewModelApiStatusAspect(this, apiStatus, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Stores the value that is formatted into the refresh text view's message.
     */
    open fun setErrorMessage(message: String?) {
        val point: JoinPoint = Factory.makeJP(setErrorMessageStaticPart, this, this, message)
        setErrorMessageAspect(this, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Handles change notices from the included skeleton binding.
     */
    fun onChangeShimmerView(shimmerView: PointModuleSkeletonBinding?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(onChangeShimmerViewStaticPart, this, this, shimmerView, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeShimmerViewAspect(this, shimmerView, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Stores the handler whose onViewHistoryClick runs when viewHistory is clicked.
     */
    open fun setClickHandler(handler: PointModuleFragment.ClickHandler?) {
        val point: JoinPoint = Factory.makeJP(setClickHandlerStaticPart, this, this, handler)
        setClickHandlerAspect(this, handler, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * sIncludes describes the included skeleton layout, and sViewsWithIds lists views found
         * only by id. Both are filled in init before any instance is built.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        /**
         * Each part is assigned once by initStaticParts. Reading a lateinit property before that
         * throws, so every wrapper call depends on the companion init having run first.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setListenerRetryStaticPart: JoinPoint.StaticPart
        lateinit var setPointModuleViewModelStaticPart: JoinPoint.StaticPart
        lateinit var setClickHandlerStaticPart: JoinPoint.StaticPart
        lateinit var setErrorMessageStaticPart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var onChangeShimmerViewStaticPart: JoinPoint.StaticPart
        lateinit var onChangeApiStatusStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        lateinit var callbackOnClickStaticPart: JoinPoint.StaticPart

        // Join point descriptions used by the logging aspect; the creation order sets their ids.
        @JvmStatic
        fun initStaticParts() {
            // The file name and class given to Factory label every static part with where its
            // method lives, for the telemetry log.
            val factory = Factory("PointsContainerCardBindingImpl.java", PointsContainerCardBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "", "", "", "void"), 90)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "", "", "", "boolean"), 99)
            onChangeApiStatusStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePointModuleViewModelApiStatus", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "androidx.lifecycle.MutableLiveData:int", "PointModuleViewModelApiStatus:fieldId", "", "boolean"), 190)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "", "", "", "void"), 201)
            callbackOnClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 367)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 112)
            setListenerRetryStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListenerRetry", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment", "ListenerRetry", "", "void"), 132)
            setPointModuleViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPointModuleViewModel", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel", "PointModuleViewModel", "", "void"), 140)
            setClickHandlerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setClickHandler", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.PointModuleFragment\$ClickHandler", "ClickHandler", "", "void"), 148)
            setErrorMessageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorMessage", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "java.lang.String", "ErrorMessage", "", "void"), 156)
            setLifecycleOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 166)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 172)
            onChangeShimmerViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeShimmerView", "com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBinding:int", "ShimmerView:fieldId", "", "boolean"), 181)
        }

        // Logging advice: runs the original body, then reports the join point to telemetry.
        @JvmStatic
        fun callbackOnClickAspect(impl: PointsContainerCardBindingImpl, sourceId: Int, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The click is handled before logging, so if the handler throws, the log call is
            // skipped.
            callbackOnClickInternal(impl, sourceId, view, joinPoint)
            // The manager is fetched on every call. When it is null the work still happens but
            // nothing is logged. Both long arguments are passed as zero, and the result is null
            // because the method returns nothing.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: PointsContainerCardBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once so that the same object is both logged and returned.
            val result: Any = Conversions.booleanObject(hasPendingBindingsInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsInternal(impl: PointsContainerCardBindingImpl, point: JoinPoint?): Boolean {
            // Reads the flags under the same lock the setters use. Any set bit means a rebind is
            // due.
            synchronized(impl) { if (impl.mDirtyFlags != 0L) { return true } }
            // Even when this binding is clean, it still reports pending work if the skeleton has
            // some.
            return if (impl.skeletonBinding.hasPendingBindings()) { true } else false
        }

        @JvmStatic
        fun invalidateAllAspect(impl: PointsContainerCardBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllInternal(impl: PointsContainerCardBindingImpl, point: JoinPoint?) {
            // Assigns rather than ORs. Bit 64 alone is in every mask that executeBindingsInternal
            // tests (0x4a, 0x60 and 0x40), so dropping the other bits loses nothing.
            synchronized(impl) { impl.mDirtyFlags = 64L }
            // Marks the skeleton fully dirty as well, so executeBindingsOn at the end of the next
            // pass rebinds all of it.
            impl.skeletonBinding.invalidateAll()
            // Schedules executeBindings. Without it the new flags would wait for some later
            // rebind.
            impl.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAspect(impl: PointsContainerCardBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsInternal(impl: PointsContainerCardBindingImpl, point: JoinPoint?) {
            // Snapshots and clears the flags in one locked step. A setter running during the rest
            // of this method then sets a fresh bit and gets its own rebind, instead of having its
            // change wiped.
            var dirtyFlags: Long = 0L
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            // The variables are read once into locals. clickHandler and listenerRetry are not
            // applied to any view here; callbackOnClickInternal reads those fields at click time.
            val listenerRetry: LoyaltyDashboardBaseFragment? = impl.mListenerRetry
            val viewModel: PointModuleViewModel? = impl.mPointModuleViewModel
            val clickHandler: PointModuleFragment.ClickHandler? = impl.mClickHandler
            val errorMessage: String? = impl.mErrorMessage
            var showFooter = true
            // 0x4a is bits 2, 8 and 64: the status LiveData changed, the view model changed, or a
            // full refresh was requested. Any of these means the status must be read again.
            val statusFlags: Long = dirtyFlags and 0x4aL
            val apiStatus: Int
            val isApiStatus4: Boolean
            val isApiStatus2: Boolean
            var isApiStatus3: Boolean
            val refreshVisibility: Int
            val retryLaterVisibility: Int
            val logoVisibility: Int
            if (statusFlags != 0L) {
                // A null view model gives a null LiveData, and the status below then becomes 0.
                val apiStatusData: LiveData<*>? = if (viewModel != null) viewModel.getApiStatus() else null
                // Observes the current LiveData in local slot 1 and drops the observation of any
                // previous one. A later value change then calls onFieldChange with localFieldId 1,
                // which sets bit 2.
                impl.updateLiveDataRegistration(1, apiStatusData)
                // safeUnbox turns a null LiveData or a null value into 0, which matches none of
                // the statuses 2 to 5 tested below.
                apiStatus = ViewDataBinding.safeUnbox(if (apiStatusData != null) apiStatusData.value as Int? else null)
                isApiStatus4 = apiStatus == 4
                isApiStatus2 = apiStatus == 2
                isApiStatus3 = apiStatus == 3
                if (statusFlags != 0L) {
                    // Bit 0x80000 is set only when the status is not 4, and it gates isApiStatus5
                    // further down.
                    if (isApiStatus4) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                if ((dirtyFlags and 0x4aL) != 0L) {
                    if (isApiStatus2) {
                        dirtyFlags = dirtyFlags or 0x100L or 262144L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L or 131072L
                    }
                }
                if ((dirtyFlags and 0x4aL) != 0L) {
                    if (isApiStatus3) {
                        dirtyFlags = dirtyFlags or 0x400L or 65536L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200L or 32768L
                    }
                }
                // The values are View visibilities: 0 VISIBLE, 4 INVISIBLE, 8 GONE. The refresh
                // views show only for status 3, the retry text only for status 2, and the logo
                // hides only for status 3.
                refreshVisibility = if (isApiStatus3) 0 else 8
                retryLaterVisibility = if (isApiStatus2) 0 else 8
                logoVisibility = if (isApiStatus3) 8 else 0
            } else {
                // These defaults never reach the views, because the block that writes visibilities
                // tests the same 0x4a mask.
                apiStatus = 0
                isApiStatus4 = false
                isApiStatus2 = false
                isApiStatus3 = false
                refreshVisibility = 0
                retryLaterVisibility = 0
                logoVisibility = 0
            }
            // 0x60 is bits 32 and 64, so the text is rebuilt when the error message changes or on
            // a full refresh. The message is passed as the format argument of loyalty_error_msg.
            val errorText: String? = if ((dirtyFlags and 0x60L) != 0L) impl.textRefresh.resources.getString(R.string.loyalty_error_msg, errorMessage) else null
            val contentFlags: Long = dirtyFlags and 0x4aL
            val contentVisibility: Int
            if (contentFlags != 0L) {
                // The content layout stays visible for status 2 as well as status 3.
                if (isApiStatus2) {
                    isApiStatus3 = true
                }
                if (contentFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isApiStatus3) 4096L else 2048L)
                }
                // Content is VISIBLE for status 2 or 3, because isApiStatus3 was widened just
                // above. Otherwise it is INVISIBLE and keeps its space in the layout.
                contentVisibility = if (!isApiStatus3) 4 else 0
            } else {
                contentVisibility = 0
            }
            // Status 5 counts only when bit 0x80000 was set earlier, which requires the 0x4a mask
            // to match and the status not to be 4.
            val isApiStatus5: Boolean = (0x80000L and dirtyFlags) != 0L && apiStatus == 5
            val footerFlags: Long = dirtyFlags and 0x4aL
            val footerVisibility: Int
            if (footerFlags != 0L) {
                // showFooter starts true and stays true for status 4; otherwise it equals
                // isApiStatus5. Examples: status 4 or 5 gives a VISIBLE footer, status 3 gives an
                // INVISIBLE footer, and a null LiveData gives status 0 and an INVISIBLE footer.
                if (!isApiStatus4) {
                    showFooter = isApiStatus5
                }
                if (footerFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (showFooter) 16384L else 8192L)
                }
                footerVisibility = if (!showFooter) 4 else 0
            } else {
                footerVisibility = 0
            }
            // All six visibilities are written together. For status 2: content 0, logo 0, footer
            // 4, refresh and textRefresh 8, textRetryLater 0.
            if ((dirtyFlags and 0x4aL) != 0L) {
                impl.contentLayout.setVisibility(contentVisibility)
                impl.logoImage.setVisibility(logoVisibility)
                impl.footerLayout.setVisibility(footerVisibility)
                impl.refresh.setVisibility(refreshVisibility)
                impl.textRefresh.setVisibility(refreshVisibility)
                impl.textRetryLater.setVisibility(retryLaterVisibility)
            }
            // Bit 64 comes from invalidateAll, so listeners and the view-history label are applied
            // on the first bind and on full refreshes, not on each status change.
            if ((0x40L and dirtyFlags) != 0L) {
                impl.refresh.setOnClickListener(impl.mCallback33)
                impl.viewHistory.setOnClickListener(impl.mCallback32)
                val viewHistory: TextView = impl.viewHistory
                // Gives RewardBindingAdapter.setAcsButton the viewHistory view together with its
                // label, taken from the view's own resources.
                RewardBindingAdapter.setAcsButton(viewHistory, viewHistory.resources.getString(R.string.loyalty_view_history_text))
            }
            // Uses the same 0x60 mask as the errorText computation, so the null placeholder is
            // never what gets written.
            if ((dirtyFlags and 0x60L) != 0L) {
                TextViewBindingAdapter.setText(impl.textRefresh, errorText)
            }
            // Runs the skeleton's pending bindings on every pass, even when none of this binding's
            // bits were set. For a skeleton change (bit 1), this call is the only work done.
            ViewDataBinding.executeBindingsOn(impl.skeletonBinding)
        }

        @JvmStatic
        fun callbackOnClickInternal(impl: PointsContainerCardBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
            // Id 1 comes from mCallback32 on viewHistory and id 2 from mCallback33 on refresh.
            // Other ids and a null target are ignored without error.
            if (sourceId == 1) {
                val handler: PointModuleFragment.ClickHandler? = impl.mClickHandler
                if (handler != null) {
                    handler.onViewHistoryClick(view)
                }
            } else if (sourceId == 2) {
                val fragment: LoyaltyDashboardBaseFragment? = impl.mListenerRetry
                if (fragment != null) {
                    fragment.refreshDashboard()
                }
            }
        }

        @JvmStatic
        fun onChangePointModuleViewModelApiStatusAspect(impl: PointsContainerCardBindingImpl, apiStatus: MutableLiveData<Int?>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = Conversions.booleanObject(onChangePointModuleViewModelApiStatusInternal(impl, apiStatus, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangePointModuleViewModelApiStatusInternal(impl: PointsContainerCardBindingImpl, apiStatus: MutableLiveData<Int?>?, fieldId: Int, point: JoinPoint?): Boolean {
            // Only a whole-object notice (BR._all) marks the status dirty. Other field ids return
            // false, so that notice causes no rebind.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    // Bit 2 is in the 0x4a mask, so the next pass reads the status again and
                    // reapplies the visibilities.
                    impl.mDirtyFlags = impl.mDirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangeShimmerViewAspect(impl: PointsContainerCardBindingImpl, shimmerView: PointModuleSkeletonBinding?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = Conversions.booleanObject(onChangeShimmerViewInternal(impl, shimmerView, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeShimmerViewInternal(impl: PointsContainerCardBindingImpl, shimmerView: PointModuleSkeletonBinding?, fieldId: Int, point: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    // Bit 1 is in none of the tested masks. Returning true still makes the base
                    // class request a rebind, and that pass runs executeBindingsOn for the
                    // skeleton.
                    impl.mDirtyFlags = impl.mDirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setClickHandlerAspect(impl: PointsContainerCardBindingImpl, handler: PointModuleFragment.ClickHandler?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setClickHandlerInternal(impl, handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setClickHandlerInternal(impl: PointsContainerCardBindingImpl, handler: PointModuleFragment.ClickHandler?, point: JoinPoint?) {
            // Every setter follows this order: store the field, set its bit under the lock, notify
            // observers of the BR property, then request a rebind. Bit 16 is in no mask, so the
            // rebind changes no view for this variable.
            impl.mClickHandler = handler
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 16L }
            impl.notifyPropertyChanged(BR.clickHandler)
            impl.callSuperRequestRebind()
        }

        @JvmStatic
        fun setErrorMessageAspect(impl: PointsContainerCardBindingImpl, message: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setErrorMessageInternal(impl, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setErrorMessageInternal(impl: PointsContainerCardBindingImpl, message: String?, point: JoinPoint?) {
            impl.mErrorMessage = message
            // Bit 32 is in the 0x60 mask, so the next pass reformats the refresh text.
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 32L }
            impl.notifyPropertyChanged(BR.errorMessage)
            impl.callSuperRequestRebind()
        }

        @JvmStatic
        fun setLifecycleOwnerAspect(impl: PointsContainerCardBindingImpl, owner: LifecycleOwner?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerInternal(impl, owner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLifecycleOwnerInternal(impl: PointsContainerCardBindingImpl, owner: LifecycleOwner?, point: JoinPoint?) {
            // Both bindings get the same owner, so the LiveData each one observes follows this
            // card's lifecycle.
            impl.callSuperSetLifecycleOwner(owner)
            impl.skeletonBinding.setLifecycleOwner(owner)
        }

        @JvmStatic
        fun setListenerRetryAspect(impl: PointsContainerCardBindingImpl, fragment: LoyaltyDashboardBaseFragment?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setListenerRetryInternal(impl, fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setListenerRetryInternal(impl: PointsContainerCardBindingImpl, fragment: LoyaltyDashboardBaseFragment?, point: JoinPoint?) {
            impl.mListenerRetry = fragment
            // Bit 4 is in no tested mask. refreshDashboard is looked up from mListenerRetry when
            // refresh is clicked.
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 4L }
            impl.notifyPropertyChanged(BR.listenerRetry)
            impl.callSuperRequestRebind()
        }

        @JvmStatic
        fun setPointModuleViewModelAspect(impl: PointsContainerCardBindingImpl, viewModel: PointModuleViewModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setPointModuleViewModelInternal(impl, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPointModuleViewModelInternal(impl: PointsContainerCardBindingImpl, viewModel: PointModuleViewModel?, point: JoinPoint?) {
            impl.mPointModuleViewModel = viewModel
            // Bit 8 is in the 0x4a mask, so the next pass registers the new model's status
            // LiveData and recomputes the visibilities.
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 8L }
            impl.notifyPropertyChanged(BR.pointModuleViewModel)
            impl.callSuperRequestRebind()
        }

        @JvmStatic
        fun setVariableAspect(impl: PointsContainerCardBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableInternal(impl: PointsContainerCardBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Each known id calls the public setter, so the change is logged by that setter's
            // wrapper as well as by setVariable's. A value of the wrong type throws
            // ClassCastException at the cast.
            if (BR.listenerRetry == variableId) {
                impl.setListenerRetry(variable as LoyaltyDashboardBaseFragment?)
            } else if (BR.pointModuleViewModel == variableId) {
                impl.setPointModuleViewModel(variable as PointModuleViewModel?)
            } else if (BR.clickHandler == variableId) {
                impl.setClickHandler(variable as PointModuleFragment.ClickHandler?)
            } else {
                // Unknown ids return false without storing anything.
                if (BR.errorMessage != variableId) {
                    return false
                }
                impl.setErrorMessage(variable as String?)
            }
            return true
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: PointsContainerCardBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeInternal(impl: PointsContainerCardBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Routes by the local slot the observable was registered in: 0 for the skeleton and 1
            // for the status LiveData. Any other slot returns false.
            if (localFieldId != 0) {
                return if (localFieldId != 1) {
                    false
                } else impl.onChangePointModuleViewModelApiStatus(obj as MutableLiveData<Int?>?, fieldId)
            } else {
                return impl.onChangeShimmerView(obj as PointModuleSkeletonBinding?, fieldId)
            }
        }

        init {
            // The static parts are created first, because the constructor's call to invalidateAll
            // already needs invalidateAllStaticPart.
            initStaticParts()
            // 22 matches the slot count passed to mapBindings. The skeleton layout is included in
            // the view at slot 1, and its binding is stored at slot 9.
            sIncludes = ViewDataBinding.IncludedLayouts(22)
            sIncludes.setIncludes(1, arrayOf("point_module_skeleton"), intArrayOf(9), intArrayOf(R.layout.point_module_skeleton))
            sViewsWithIds = SparseIntArray()
            // Views that have ids but no expressions, mapped to slots 10 to 21 so the base class
            // can expose them as fields.
            sViewsWithIds.put(R.id.pointRootView, 10)
            sViewsWithIds.put(R.id.animContainer, 11)
            sViewsWithIds.put(R.id.progress_step_bar, 12)
            sViewsWithIds.put(R.id.endPoint, 13)
            sViewsWithIds.put(R.id.startPoint, 14)
            sViewsWithIds.put(R.id.topPoint, 15)
            sViewsWithIds.put(R.id.app_name_heading, 16)
            sViewsWithIds.put(R.id.guideline_vertical, 17)
            sViewsWithIds.put(R.id.guideline_horizontal_text, 18)
            sViewsWithIds.put(R.id.guideline_text_start, 19)
            sViewsWithIds.put(R.id.guideline_tab_start, 20)
            sViewsWithIds.put(R.id.guideline_tab_end, 21)
        }
    }
}
