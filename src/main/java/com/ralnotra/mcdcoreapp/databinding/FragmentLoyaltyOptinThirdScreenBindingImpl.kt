/*
 * Binds the views of the third loyalty opt-in screen to a LoyaltyOptInViewModel. It wires two
 * click listeners that forward to the view model's left and right navigation handlers, and it sets
 * a bottom margin and accessibility descriptions. Each overridden binding method builds an AspectJ
 * join point from a static part prepared in preClinit and passes it to a matching around-body
 * function in the companion. That function runs the real Impl function, then logs the call with
 * the telemetry manager when one exists. Pending work lives in the dirtyFlags bit mask: setting
 * the view model or invalidating adds bits and requests a rebind, and executeBindings later
 * consumes and clears them.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.BR
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInChildFragment
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel
import com.ralnotra.mcdcoreapp.generated.callback.OnClickListener
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the two generated click listeners can call back into
 * _internalCallbackOnClick with their source id.
 */
open class FragmentLoyaltyOptinThirdScreenBindingImpl :
    FragmentLoyaltyOptinThirdScreenBinding,
    OnClickListener.Listener {
    /**
     * Bit mask of pending work, where bit 1 marks a new view model and bit 2 marks a full rebind.
     * It starts at -1 with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 2. The Impl functions read and write it only inside
     * synchronized(_binder).
     */
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Created once in the constructor with source id 2; previousClickListener below gets id 1.
     * executeBindings attaches both, and the id each one carries selects the branch in
     * _internalCallbackOnClickImpl.
     */
    @JvmField
    val nextClickListener: View.OnClickListener?
    @JvmField
    val previousClickListener: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?, view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            12,
            includedLayouts,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Receives the views found by mapBindings in a twelve-slot array and passes them, cast to
     * their widget types, to the superclass in the order it declares. Slots 4 to 11 are the views
     * whose ids are listed in sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        0,
        bindings[2] as ImageView?,
        bindings[3] as ImageView?,
        bindings[9] as View?,
        bindings[1] as ImageView?,
        bindings[10] as McDAppCompatTextView?,
        bindings[8] as LottieAnimationView?,
        bindings[7] as FrameLayout?,
        bindings[11] as McDAppCompatTextView?,
        bindings[4] as Guideline?,
        bindings[5] as Guideline?,
        bindings[0] as ConstraintLayout?,
        bindings[6] as Guideline?
    ) {
        // Resets the tags of these four views to null once mapBindings has located them, so no
        // lookup marker stays on the views.
        backgroundImage.setTag(null)
        logoImage.setTag(null)
        illustrationImage.setTag(null)
        rootLayout.setTag(null)
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(view)
        // Both vals must be assigned before invalidateAll, because the rebind it requests attaches
        // them to views. Id 2 here leads to onNavigateRightClicked, and id 1 leads to
        // onNavigateLeftClicked.
        nextClickListener = OnClickListener(this, 2)
        previousClickListener = OnClickListener(this, 1)
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings applies
        // listeners, margin and descriptions even if no view model is ever set.
        invalidateAll()
    }

    /**
     * Kotlin runs companion property initializers and init blocks in textual order. The static
     * parts are therefore set to null, then filled by preClinit, before includedLayouts and
     * sViewsWithIds are created.
     */
    companion object {
        /**
         * There is one static part per woven method, each null until preClinit assigns it. The
         * overrides hand these to Factory.makeJP on every call.
         */
        @JvmField
        var ajcPointcut1invalidateAll: JoinPoint.StaticPart? = null
        @JvmField
        var ajcPointcut2hasPendingBindings: JoinPoint.StaticPart? = null
        @JvmField
        var ajcPointcut3setVariable: JoinPoint.StaticPart? = null
        @JvmField
        var ajcPointcut4setLoyaltyOptInViewModel: JoinPoint.StaticPart? = null
        @JvmField
        var ajcPointcut5onFieldChange: JoinPoint.StaticPart? = null
        @JvmField
        var ajcPointcut6executeBindings: JoinPoint.StaticPart? = null
        @JvmField
        var ajcPointcut7_internalCallbackOnClick: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        /**
         * This layout has no included layouts, so mapBindings receives null here.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots 4 through 11 of the bindings array, so mapBindings places each
         * found view at the slot the secondary constructor reads.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Runs after sViewsWithIds exists, because this block is declared after the property.
         */
        init {
            sViewsWithIds.put(R.id.title_left_alignment, 4)
            sViewsWithIds.put(R.id.title_right_alignment, 5)
            sViewsWithIds.put(R.id.vertical_halfway_point, 6)
            sViewsWithIds.put(R.id.loyalty_opt_in_3rd_container, 7)
            sViewsWithIds.put(R.id.loyalty_opt_in_3rd, 8)
            sViewsWithIds.put(R.id.divider_shadow, 9)
            sViewsWithIds.put(R.id.header_1, 10)
            sViewsWithIds.put(R.id.secondary_text, 11)
        }

        /**
         * This is the around body for invalidateAll. It runs the real work first, then reports the
         * call with zeros for the two long arguments and null as the result. If
         * getTelemetryManager returns null, nothing is logged and the call still completes.
         */
        @JvmStatic
        fun _invalidateAllAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            _invalidateAllImpl(_binder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /** Creates the AspectJ join point descriptors of the woven methods. */
        @JvmStatic
        fun preClinit() {
            // The Factory names the source file and class that every static part refers to. Each
            // makeMethodSig below lists modifiers, name, declaring type, parameter types,
            // parameter names, exceptions and return type, and makeSJP pairs that signature with a
            // source position.
            val factory = Factory(
                "FragmentLoyaltyOptinThirdScreenBindingImpl.java",
                FragmentLoyaltyOptinThirdScreenBindingImpl::class.java
            )
            ajcPointcut1invalidateAll = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                67
            )
            ajcPointcut2hasPendingBindings = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                75
            )
            // Parameter types and names are colon-separated, matching the int and Object arguments
            // that the setVariable override boxes into its join point.
            ajcPointcut3setVariable = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                85
            )
            ajcPointcut4setLoyaltyOptInViewModel = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setLoyaltyOptInViewModel",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel",
                    "LoyaltyOptInViewModel",
                    "",
                    "void"
                ),
                96
            )
            ajcPointcut5onFieldChange = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                106
            )
            ajcPointcut6executeBindings = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                113
            )
            ajcPointcut7_internalCallbackOnClick = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                137
            )
        }

        /**
         * Boxes the Boolean from _hasPendingBindingsImpl with Conversions.booleanObject, so one
         * value serves as both the logged result and the Any return. The override unboxes it with
         * booleanValue.
         */
        @JvmStatic
        fun _hasPendingBindingsAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val gtelResult = Conversions.booleanObject(_hasPendingBindingsImpl(_binder, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, gtelResult)
            }
            return gtelResult
        }

        /**
         * Assigns 2 outright, which also drops bit 1. executeBindings tests only bit 2, so the
         * full pass still runs. requestRebind is called after the lock is released.
         */
        @JvmStatic
        fun _invalidateAllImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            jp: JoinPoint
        ) {
            synchronized(_binder) {
                _binder.dirtyFlags = 2L
            }
            // This is a virtual call, so a subclass override of requestRebind runs here. The view
            // model setter differs: it uses superRequestRebind.
            _binder.requestRebind()
        }

        /**
         * Returns true while any bit is set, including the initial -1. Only executeBindings clears
         * the mask back to 0.
         */
        @JvmStatic
        fun _hasPendingBindingsImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            jp: JoinPoint
        ): Boolean {
            synchronized(_binder) { return _binder.dirtyFlags != 0L }
        }

        /**
         * The log happens only after the navigation handler returns. An exception thrown by the
         * handler therefore propagates and skips the log.
         */
        @JvmStatic
        fun _internalCallbackOnClickAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            _internalCallbackOnClickImpl(_binder, sourceId, callbackArg_0, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Same run-then-log order, so an exception from setBottomMargin or a resource lookup
         * during the binding pass also skips the log.
         */
        @JvmStatic
        fun _executeBindingsAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            _executeBindingsImpl(_binder, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The logged and returned result is always false, because _onFieldChangeImpl never reports
         * a change.
         */
        @JvmStatic
        fun _onFieldChangeAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val gtelResult = Conversions.booleanObject(
                _onFieldChangeImpl(_binder, localFieldId, `object`, fieldId, joinPoint)
            )
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, gtelResult)
            }
            return gtelResult
        }

        /**
         * Logs with a null result, because setting the view model returns nothing.
         */
        @JvmStatic
        fun _setLoyaltyOptInViewModelAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            viewModel: LoyaltyOptInViewModel?,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            _setLoyaltyOptInViewModelImpl(_binder, viewModel, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes whether the variable id was recognized, so callers of setVariable get true only
         * for the view model id.
         */
        @JvmStatic
        fun _setVariableAroundBody(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            variableId: Int,
            variable: Any?,
            thisJoinPoint: JoinPoint,
            gtelConduit: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val gtelResult = Conversions.booleanObject(
                _setVariableImpl(_binder, variableId, variable, joinPoint)
            )
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, gtelResult)
            }
            return gtelResult
        }

        /**
         * The only id recognized is BR.loyaltyOptInViewModel, and it is routed through the public
         * setter, so that call is logged again as its own join point. Any other id leaves all
         * state unchanged and returns false. A non-null value of another type makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun _setVariableImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            variableId: Int,
            variable: Any?,
            jp: JoinPoint
        ): Boolean {
            var stb = true
            if (BR.loyaltyOptInViewModel == variableId) {
                _binder.setLoyaltyOptInViewModel(variable as LoyaltyOptInViewModel?)
            } else {
                stb = false
            }
            return stb
        }

        /**
         * Stores the model, adds bit 1, notifies observers of BR.loyaltyOptInViewModel and
         * requests a rebind. For example, flags are 2 right after construction, so this makes them
         * 3, and the next executeBindings still sees bit 2 and does the full pass.
         */
        @JvmStatic
        fun _setLoyaltyOptInViewModelImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            viewModel: LoyaltyOptInViewModel?,
            jp: JoinPoint
        ) {
            _binder.viewModel = viewModel
            synchronized(_binder) {
                _binder.dirtyFlags =
                    _binder.dirtyFlags or 1L
            }
            _binder.notifyPropertyChanged(BR.loyaltyOptInViewModel)
            _binder.superRequestRebind()
        }

        /**
         * Snapshots dirtyFlags and resets it to 0 in one locked step, so a setter or invalidateAll
         * arriving while views are updated sets fresh bits instead of being erased. Only bit 2
         * drives view work. With flags 3 or 2, the listeners, margin and descriptions are applied.
         * With flags 1, from a model change alone, no view changes, since the click callback reads
         * the model at click time.
         */
        @JvmStatic
        fun _executeBindingsImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            jp: JoinPoint
        ) {
            val dirtyFlags = synchronized(_binder) {
                val flags = _binder.dirtyFlags
                _binder.dirtyFlags = 0L
                flags
            }
            val viewModel = _binder.viewModel
            if ((dirtyFlags and 2L) != 0L) {
                // backgroundImage gets the id-1 listener, so tapping it calls
                // onNavigateLeftClicked. logoImage gets the id-2 listener, so tapping it calls
                // onNavigateRightClicked.
                _binder.backgroundImage.setOnClickListener(_binder.previousClickListener)
                _binder.logoImage.setOnClickListener(_binder.nextClickListener)
                val view = _binder.illustrationImage
                // getDimension returns pixels as a float. The value passed with illustrationImage
                // is therefore button height plus button margin in pixels; for example, 144 and 24
                // give 168.
                LoyaltyOptInChildFragment.setBottomMargin(
                    view,
                    view.resources.getDimension(R.dimen.loyalty_opt_in_button_height)
                            + _binder.illustrationImage.resources.getDimension(R.dimen.loyalty_opt_in_button_margin)
                )
                // Descriptions are set only when getBuildSdkInt reports at least 4. Each one joins
                // two strings directly: R.string.previous_acs then
                // R.string.loyalty_opt_in_second_header, and R.string.next_acs then
                // R.string.loyalty_opt_in_final_header.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    _binder.backgroundImage.contentDescription =
                        _binder.backgroundImage.resources.getString(R.string.previous_acs) +
                                _binder.backgroundImage.resources.getString(R.string.loyalty_opt_in_second_header)
                    _binder.logoImage.contentDescription =
                        _binder.logoImage.resources.getString(R.string.next_acs) +
                                _binder.logoImage.resources.getString(R.string.loyalty_opt_in_final_header)
                }
            }
        }

        /**
         * Dispatches on the id the listener was created with: 1 calls onNavigateLeftClicked, 2
         * calls onNavigateRightClicked, and any other id does nothing. The view model is read at
         * click time, so a tap while it is null is ignored.
         */
        @JvmStatic
        fun _internalCallbackOnClickImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            jp: JoinPoint
        ) {
            if (sourceId != 1) {
                if (sourceId == 2) {
                    val a0 = _binder.viewModel
                    if (a0 != null) {
                        a0.onNavigateRightClicked()
                    }
                }
            } else {
                val a02 = _binder.viewModel
                if (a02 != null) {
                    a02.onNavigateLeftClicked()
                }
            }
        }

        /**
         * Ignores every field change and returns false, so no change notification marks a flag
         * dirty or triggers a rebind.
         */
        @JvmStatic
        fun _onFieldChangeImpl(
            _binder: FragmentLoyaltyOptinThirdScreenBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            jp: JoinPoint
        ): Boolean {
            return false
        }
    }

    /**
     * Each override below follows one pattern. It makes a join point from its static part with
     * this as both this and target, boxing any arguments. It then calls the matching around body
     * with the AspectLogging aspect instance. Because this callback is final, subclasses cannot
     * replace it.
     */
    final override fun _internalCallbackOnClick(
        sourceId: Int, callbackArg_0: View?
    ) {
        val point = Factory.makeJP(
            ajcPointcut7_internalCallbackOnClick, this, this,
            Conversions.intObject(sourceId), callbackArg_0
        )
        _internalCallbackOnClickAroundBody(
            this, sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Packs the three arguments into an array, since Factory.makeJP takes at most two separate
     * arguments and otherwise an Object array.
     */
    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(
            ajcPointcut5onFieldChange, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            _onFieldChangeAroundBody(
                this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Unboxes the around body's Any result back to Boolean. Each call, whatever its answer,
     * produces one logged join point.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(ajcPointcut2hasPendingBindings, this, this)
        return Conversions.booleanValue(
            _hasPendingBindingsAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * The constructor also calls this, so creating a binding already produces one logged
     * invalidateAll.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(ajcPointcut1invalidateAll, this, this)
        _invalidateAllAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Consumes the pending bits. It runs after a requested rebind, or when pending bindings are
     * executed explicitly.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(ajcPointcut6executeBindings, this, this)
        _executeBindingsAroundBody(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached both directly and through setVariable. Either way the model is stored before the
     * rebind is requested.
     */
    override fun setLoyaltyOptInViewModel(
        viewModel: LoyaltyOptInViewModel?
    ) {
        val point = Factory.makeJP(ajcPointcut4setLoyaltyOptInViewModel, this, this, viewModel)
        _setLoyaltyOptInViewModelAroundBody(
            this, viewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Returns false for any id other than the view model's, leaving the binding unchanged.
     */
    override fun setVariable(
        variableId: Int, variable: Any?
    ): Boolean {
        val point = Factory.makeJP(
            ajcPointcut3setVariable, this, this, Conversions.intObject(variableId), variable
        )
        return Conversions.booleanValue(
            _setVariableAroundBody(
                this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    // Calls the superclass implementation directly, bypassing overrides.
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
