/*
 * Binds the first screen of a loyalty opt-in layout. It maps fourteen views out of the inflated
 * layout, sets up one click listener, a button bottom margin and a content description, and
 * forwards clicks to the bound LoyaltyOptInViewModel. Each public binding entry point builds an
 * AspectJ join point and passes it to a companion advice method, which runs the matching private
 * ...Internal body and then logs the call through the telemetry manager. Pending work is tracked
 * in dirtyFlags under synchronized(this): setters and invalidateAll set bits, hasPendingBindings
 * tests them, and executeBindings reads and clears them before touching views.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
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
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The bindings array is handed to the base class slot by slot. Slot 0 is the root FrameLayout, and
 * slots 3 to 13 match the viewsWithIds table in the companion, so moving an id to another slot
 * there means changing the index here too. The 0 passed after view tells the base class that no
 * fields are observed.
 */
open class FragmentLoyaltyOptinFirstScreenBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<out Any?>) : FragmentLoyaltyOptinFirstScreenBinding(component, view, 0, bindings[2] as ImageView?, bindings[10] as View?, bindings[1] as ImageView?, bindings[11] as McDAppCompatTextView?, bindings[3] as LottieAnimationView?, bindings[9] as ImageView?, bindings[8] as FrameLayout?, bindings[12] as McDAppCompatTextView?, bindings[13] as McDAppCompatTextView?, bindings[5] as Guideline?, bindings[6] as Guideline?, bindings[4] as ConstraintLayout?, bindings[7] as Guideline?), OnClickListener.Listener {
    /**
     * Created in init with source id 1 and set on nextButton, so a tap reaches
     * _internalCallbackOnClick. The rootLayout field below is the slot-0 view.
     */
    @Nullable
    @JvmField
    val clickCallback: View.OnClickListener?
    @NonNull
    @JvmField
    val rootLayout: FrameLayout
    /**
     * Bit 1 means a new view model and bit 2 means a full invalidation, and zero means nothing is
     * pending. The start value -1 has every bit set, but init replaces it at once through
     * invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Used at inflation. mapBindings walks view and fills a 14-slot array from view tags and the
     * viewsWithIds table, with no included layouts.
     */
    constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 14, includedLayouts, viewsWithIds))

    /**
     * True while any dirty bit is set. The advice computes and logs the boxed value, which is
     * unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Marks everything for rebinding and schedules it. init calls this once so that the first
     * executeBindings applies the static setup.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns true only for the view-model variable id, so a caller can tell whether this binding
     * accepted the variable.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Assigning 2 instead of or-ing drops a pending bit 1. Nothing is lost, because
     * executeBindings tests only bit 2 and the view model is read at click time.
     */
    private fun invalidateAllInternal() {
        synchronized(this) {
            this.dirtyFlags = 2
        }
        // requestRebind schedules executeBindings; it does not run it inline.
        requestRebind()
    }

    /**
     * Takes the same lock as the writers, so the read sees flags that were completely written.
     */
    private fun hasPendingBindingsInternal(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * A non-null variable of another type fails the cast below with ClassCastException.
     */
    private fun setVariableInternal(variableId: Int, @Nullable variable: Any?): Boolean {
        if (BR.loyaltyOptInViewModel != variableId) {
            return false
        }
        setLoyaltyOptInViewModel(variable as LoyaltyOptInViewModel?)
        return true
    }

    /**
     * Null is accepted, and with a null model taps do nothing.
     */
    override fun setLoyaltyOptInViewModel(@Nullable loyaltyOptInViewModel: LoyaltyOptInViewModel?) {
        val joinPoint = Factory.makeJP(setLoyaltyOptInViewModelStaticPart, this, this, loyaltyOptInViewModel)
        setLoyaltyOptInViewModelAdvice(this, loyaltyOptInViewModel, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint)
    }

    /**
     * The model is stored before the flag is raised, so a rebind that follows sees it. Example:
     * flags 0 or 1 give 1, and executeBindings then computes 1 and 2 = 0 and reapplies nothing.
     * Only onClickInternal uses the model.
     */
    private fun setLoyaltyOptInViewModelInternal(@Nullable loyaltyOptInViewModel: LoyaltyOptInViewModel?) {
        this.mLoyaltyOptInViewModel = loyaltyOptInViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        // Notifies observers registered on this binding that the variable changed.
        notifyPropertyChanged(BR.loyaltyOptInViewModel)
        super.requestRebind()
    }

    /**
     * Entry point for changes to observed fields. It is wrapped and logged like the other calls.
     */
    override fun onFieldChange(localFieldId: Int, fieldObject: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this,
            arrayOf(Conversions.intObject(localFieldId), fieldObject, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, fieldObject, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Always false: since no field is observed, no field change asks for a rebind.
     */
    private fun onFieldChangeInternal(localFieldId: Int, fieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Applies pending bindings through the advice, which also logs the call.
     */
    override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The flags are copied and cleared under the lock, so bits that another thread sets while
     * views are updated stay set for the next pass instead of being wiped.
     */
    private fun executeBindingsInternal() {
        val dirty: Long
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val loyaltyOptInViewModel = this.mLoyaltyOptInViewModel
        // After construction dirtyFlags is 2, so 2 and 2 = 2 and this block runs. A later pass
        // that follows only a model change finds bit 2 clear and skips it.
        if ((dirty and 2L) != 0L) {
            this.nextButton.setOnClickListener(this.clickCallback)
            // getDimension returns pixels, so the margin is button height plus button margin in
            // pixels. For example, 48px plus 16px gives a 64px bottom margin.
            LoyaltyOptInChildFragment.setBottomMargin(this.buttonImage,
                this.buttonImage.getResources().getDimension(R.dimen.loyalty_opt_in_button_height) + this.buttonImage.getResources().getDimension(R.dimen.loyalty_opt_in_button_margin))
            // The content description is set only on API level 4 and above. The two strings are
            // joined with no separator between them.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.nextButton.setContentDescription(this.nextButton.getResources().getString(R.string.next_acs) + this.nextButton.getResources().getString(R.string.loyalty_opt_in_second_header))
            }
        }
    }

    /**
     * Target of clickCallback. Being final, subclasses cannot change how clicks are routed.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg)
        onClickAdvice(this, sourceId, callbackArg, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * sourceId and callbackArg are not read, because this binding has only one listener. If no
     * view model is set, the tap is dropped.
     */
    private fun onClickInternal(sourceId: Int, callbackArg: View?) {
        val loyaltyOptInViewModel = this.mLoyaltyOptInViewModel
        if (loyaltyOptInViewModel != null) {
            loyaltyOptInViewModel.onNavigateRightClicked()
        }
    }

    companion object {
        /**
         * These static parts are set by initJoinPoints during companion initialization. Reading
         * one before that throws UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setLoyaltyOptInViewModelStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickStaticPart: JoinPoint.StaticPart
        /**
         * There are no included layouts, so mapBindings receives null here.
         */
        @Nullable
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots of the bindings array. It is filled by the second companion init
         * block.
         */
        @Nullable
        @JvmField
        val viewsWithIds: SparseIntArray?

        private fun invalidateAllAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Every advice method runs the internal body before logging. If the body throws, the
            // telemetry call is skipped.
            fragmentLoyaltyOptinFirstScreenBindingImpl.invalidateAllInternal()
            val mcDTelemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the call is simply not logged.
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        private fun hasPendingBindingsAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed so it can go to telemetry as Any? and back to
            // hasPendingBindings, which unboxes it.
            val result: Any? = Conversions.booleanObject(
                fragmentLoyaltyOptinFirstScreenBindingImpl.hasPendingBindingsInternal())
            val mcDTelemetryManager: GTManager?
            mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun setVariableAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            variableId: Int,
            variable: Any?,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boxed accept-or-reject result is logged and then returned to setVariable.
            val result: Any? = Conversions.booleanObject(
                fragmentLoyaltyOptinFirstScreenBindingImpl.setVariableInternal(variableId, variable))
            val mcDTelemetryManager: GTManager?
            mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun setLoyaltyOptInViewModelAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            @Nullable loyaltyOptInViewModel: LoyaltyOptInViewModel?,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the model and schedules a rebind. There is no result, so null is both logged
            // and returned.
            fragmentLoyaltyOptinFirstScreenBindingImpl.setLoyaltyOptInViewModelInternal(
                loyaltyOptInViewModel)
            val mcDTelemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        private fun onFieldChangeAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            localFieldId: Int,
            fieldObject: Any?,
            fieldId: Int,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is always false and is boxed for logging like the others.
            val result: Any? = Conversions.booleanObject(
                fragmentLoyaltyOptinFirstScreenBindingImpl.onFieldChangeInternal(localFieldId, fieldObject, fieldId))
            val mcDTelemetryManager: GTManager?
            mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, result)
            return result
        }

        private fun executeBindingsAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the view updates before the execution is logged.
            fragmentLoyaltyOptinFirstScreenBindingImpl.executeBindingsInternal()
            val mcDTelemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        private fun onClickAdvice(
            fragmentLoyaltyOptinFirstScreenBindingImpl: FragmentLoyaltyOptinFirstScreenBindingImpl,
            sourceId: Int,
            callbackArg: View?,
            jp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Forwards the tap to the view model, if one is set, before logging.
            fragmentLoyaltyOptinFirstScreenBindingImpl.onClickInternal(sourceId, callbackArg)
            val mcDTelemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            mcDTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * Runs during companion initialization, which happens before any instance is built. So the
         * static parts exist when the constructor's invalidateAll builds its join point.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // A single factory tied to this class builds each static part. Each part describes one
            // method by name, declaring type, parameter types and names, and return type.
            val factory = Factory("FragmentLoyaltyOptinFirstScreenBindingImpl.java",
                FragmentLoyaltyOptinFirstScreenBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "", "", "", "void"), 70)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "", "", "", "boolean"), 78)
            setVariableStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 88)
            setLoyaltyOptInViewModelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoyaltyOptInViewModel",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel", "LoyaltyOptInViewModel",
                    "", "void"), 99)
            onFieldChangeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 109)
            executeBindingsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "", "", "", "void"), 116)
            internalCallbackOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl",
                    "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 140)
        }

        init {
            // Slots 0, 1 and 2 are not in this table. The views whose tags init clears are found
            // through those tags instead.
            val ids = SparseIntArray()
            viewsWithIds = ids
            ids.put(R.id.loyalty_opt_in_0, 3)
            ids.put(R.id.tutorialLayout, 4)
            ids.put(R.id.title_left_alignment, 5)
            ids.put(R.id.title_right_alignment, 6)
            ids.put(R.id.vertical_halfway_point, 7)
            ids.put(R.id.loyalty_opt_in_1st_container, 8)
            ids.put(R.id.loyalty_opt_in_1st, 9)
            ids.put(R.id.divider_shadow, 10)
            ids.put(R.id.header_1, 11)
            ids.put(R.id.secondary_text, 12)
            ids.put(R.id.third_text, 13)
        }
    }

    init {
        // Clears the tags that mapBindings used to find these views.
        this.nextButton.setTag(null)
        this.buttonImage.setTag(null)
        this.rootLayout = bindings[0] as FrameLayout
        this.rootLayout.setTag(null)
        // Links the root view back to this binding, so the binding can be looked up from the view.
        setRootTag(view)
        // Created before invalidateAll, so the first executeBindings attaches a non-null listener
        // to nextButton.
        this.clickCallback = OnClickListener(this, 1)
        // Sets dirtyFlags to 2 and schedules the first executeBindings.
        invalidateAll()
    }
}
