/*
 * Binds the loyalty opt-in second-screen layout to a LoyaltyOptInViewModel. Two image views act as
 * previous and next buttons that call the view model's left and right navigation, the illustration
 * gets a computed dimension, and both buttons get spoken descriptions built from string resources.
 * Each public binding method builds an AspectJ join point and hands off to a companion *Aspect
 * function, which runs the matching *Body method and then reports the call and its result to
 * McDTelemetryManager. The only shared mutable state is the mDirtyFlags bitmask, guarded by the
 * instance lock: invalidateAll and setLoyaltyOptInViewModel set bits, and executeBindings takes
 * and clears them.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.BR
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.aet.fragment.LoyaltyOptInChildFragment
import com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel
import com.ralnotra.mcdcoreapp.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also acts as the click-callback target: the OnClickListener wrappers created in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
class FragmentLoyaltyOptinSecondScreenBindingImpl : FragmentLoyaltyOptinSecondScreenBinding, OnClickListener.Listener {

    /**
     * Click wrappers created once per binding in the constructor, with source id 2 for next and 1
     * for previous; the ids pick the branch taken in onClickBody.
     */
    val nextClickListener: android.view.View.OnClickListener?
    val previousClickListener: android.view.View.OnClickListener?

    override fun invalidateAll() {
        // makeJP pairs the static join point registered in the companion with this instance, so
        // that static part must already be set up or the lateinit access throws.
        var point = Factory.makeJP(invalidateAllJoinPoint, this, this);
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint);
    }

    override fun hasPendingBindings(): Boolean {
        var point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this);
        // The aspect returns Any?, so the boolean result from hasPendingBindingsBody comes back
        // boxed and Conversions.booleanValue unboxes it.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint));
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: android.view.View?) {
        // sourceId is boxed with Conversions.intObject because join point arguments are stored as
        // objects.
        var point = Factory.makeJP(onClickJoinPoint, this, this, Conversions.intObject(sourceId), view);
        onClickAspect(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint);
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With three arguments the join point takes them as an explicit array, in the same order
        // as the signature registered for onFieldChangeJoinPoint.
        var point = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)));
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint));
    }

    /**
     * Bitmask of pending work. It starts at -1 (all bits set), but the constructor's invalidateAll
     * call replaces it with 0x2. Bit 0x2 means the static views need setting up, and bit 0x1 is
     * set when the view model changes.
     */
    var mDirtyFlags: Long = -1
    override fun setLoyaltyOptInViewModel(LoyaltyOptInViewModel: LoyaltyOptInViewModel?) {
        var point = Factory.makeJP(setViewModelJoinPoint, this, this, LoyaltyOptInViewModel);
        setViewModelAspect(this, LoyaltyOptInViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint);
    }

    /**
     * Returns true only when variableId is BR.loyaltyOptInViewModel; any other id is left for the
     * caller to handle.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable);
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint));
    }

    public override fun executeBindings() {
        var point = Factory.makeJP(executeBindingsJoinPoint, this, this);
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint);
    }

    /**
     * Maps the inflated root into 12 slots. sViewsWithIds gives the slots for ids 4 to 11, and
     * slots 0 to 3 are not listed there.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)) {
    }

    /**
     * Each bindings slot is cast to the view type the base class expects; a layout whose views
     * differ in type makes these casts throw ClassCastException.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as android.widget.ImageView, bindings[3] as android.widget.ImageView, bindings[9] as android.view.View, bindings[1] as android.widget.ImageView, bindings[10] as com.ralnotra.mcduikit.widget.McDAppCompatTextView, bindings[6] as com.airbnb.lottie.LottieAnimationView, bindings[5] as android.widget.FrameLayout, bindings[11] as com.ralnotra.mcduikit.widget.McDAppCompatTextView, bindings[7] as androidx.constraintlayout.widget.Guideline, bindings[8] as androidx.constraintlayout.widget.Guideline, bindings[0] as androidx.constraintlayout.widget.ConstraintLayout, bindings[4] as androidx.constraintlayout.widget.Guideline) {
        // Clears the tags on these four views once mapBindings has located them, so the tag values
        // don't stay on the views.
        this.backgroundImage.tag = null
        this.logoImage.tag = null
        this.illustrationImage.tag = null
        this.rootLayout.tag = null
        // Sets the root's tag so the framework can find this binding from the root view later.
        setRootTag(root);
        nextClickListener = com.ralnotra.mcdcoreapp.generated.callback.OnClickListener(this, 2)
        previousClickListener = com.ralnotra.mcdcoreapp.generated.callback.OnClickListener(this, 1)
        // Must run last in the constructor, after both listeners exist, because it marks bit 0x2
        // dirty and requests the rebind that attaches those listeners.
        invalidateAll();
    }

    /**
     * No observable fields are tracked here, so a field change never triggers a rebind.
     */
    fun onFieldChangeBody(localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
        return false;
    }


    /**
     * Does nothing when the view model is null, so clicks before setLoyaltyOptInViewModel, or
     * after it is set to null, are ignored.
     */
    fun onClickBody(sourceId: Int, view: android.view.View?, point: JoinPoint) {
        // The view model is read once into a local, so the null check and the call below always
        // act on the same reference even if viewModel is reassigned meanwhile.
        val viewModel_onNavigateRightCallback = this.viewModel
        val viewModelJavaLangObjectNull = viewModel != null

        // Source id 2 is the next listener on logoImage and calls onNavigateRightClicked; id 1 is
        // the previous listener on backgroundImage and calls onNavigateLeftClicked. Other ids do
        // nothing.
        when (sourceId) {
            2 -> {
                if (viewModelJavaLangObjectNull) {
                    viewModel_onNavigateRightCallback!!.onNavigateRightClicked()
                }
            }
            1 -> {
                if (viewModelJavaLangObjectNull) {
                    viewModel_onNavigateRightCallback!!.onNavigateLeftClicked()
                }
            }
        }
    }


    /**
     * Applies pending UI updates. Right after construction the flags are 0x2, so the check below
     * passes and listeners, dimension and descriptions are set. After only a view model change the
     * flags are 0x1, and 0x1 and 0x2 gives 0, so none of that block runs.
     */
    fun executeBindingsBody(point: JoinPoint) {
        val dirtyFlags: Long
        // Flags are read and reset in one locked step so that bits set by another thread during
        // the rest of this method stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        if (dirtyFlags and 0x2L != 0L) {
            this.backgroundImage.setOnClickListener(previousClickListener)
            this.logoImage.setOnClickListener(nextClickListener)
            // Passes the sum of the opt-in button height and margin resources, in pixels as
            // floats. For example, resolved values of 48 and 16 give 64.
            LoyaltyOptInChildFragment.setViewDimension(illustrationImage, illustrationImage.resources.getDimension(R.dimen.loyalty_opt_in_button_height) + illustrationImage.resources.getDimension(R.dimen.loyalty_opt_in_button_margin))
            // The content descriptions are only set when the build SDK int is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The two strings are joined with no separator, so any spacing must come from the
                // resources themselves.
                backgroundImage.contentDescription = backgroundImage.resources.getString(R.string.previous_acs) + backgroundImage.resources.getString(R.string.loyalty_opt_in_first_header)
                logoImage.contentDescription = logoImage.resources.getString(R.string.next_acs) + logoImage.resources.getString(R.string.loyalty_opt_in_third_header)
            }
        }
    }

    /**
     * Replaces, rather than ORs, the flags with 0x2, so any 0x1 bit pending at that moment is
     * cleared.
     */
    fun invalidateAllBody(point: JoinPoint) {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        // Called after the lock is released, so the rebind it schedules sees the updated flags.
        requestRebind();
    }

    /**
     * True whenever any dirty bit remains, which includes the -1 value the field holds before the
     * constructor body runs.
     */
    fun hasPendingBindingsBody(point: JoinPoint): Boolean {
        synchronized(this) {
            // Check if any value has been updated
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * The view model is assigned before the dirty bit is set and the property change is notified,
     * so observers and the rebind both see the new value.
     */
    fun setViewModelBody(LoyaltyOptInViewModel: LoyaltyOptInViewModel?, point: JoinPoint) {
        this.viewModel = LoyaltyOptInViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.loyaltyOptInViewModel)
        super.requestRebind()
    }

    /**
     * A non-null variable of another type makes the cast below throw ClassCastException; a null is
     * accepted and clears the view model.
     */
    fun setVariableBody(variableId: Int, variable: Any?, point: JoinPoint): Boolean {
        var variableSet = true
        if (BR.loyaltyOptInViewModel == variableId) {
            setLoyaltyOptInViewModel(variable as LoyaltyOptInViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {


        /**
         * No included layouts, so mapBindings gets null for includes.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to their slot in the bindings array passed to the constructor.
         */
        val sViewsWithIds: SparseIntArray

        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, before any instance exists, so the map and all
         * lateinit join points are ready before the first constructor call.
         */
        init {

            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.vertical_halfway_point, 4)
            sViewsWithIds.put(R.id.loyalty_opt_in_2nd_container, 5)
            sViewsWithIds.put(R.id.loyalty_opt_in_2nd, 6)
            sViewsWithIds.put(R.id.title_left_alignment, 7)
            sViewsWithIds.put(R.id.title_right_alignment, 8)
            sViewsWithIds.put(R.id.divider_shadow, 9)
            sViewsWithIds.put(R.id.header_1, 10)
            sViewsWithIds.put(R.id.secondary_text, 11)
            registerJoinPoints()
        }

        /**
         * Builds one static join point per wrapped method. The strings give the modifiers, name,
         * declaring type, parameter types, parameter names, exceptions and return type, and the
         * last number is passed to makeSJP with each signature.
         */
        fun registerJoinPoints() {
            var factory: Factory = Factory("FragmentLoyaltyOptinSecondScreenBindingImpl.java", FragmentLoyaltyOptinSecondScreenBindingImpl::class.java)

            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "", "", "", "void"), 67);
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "", "", "", "boolean"), 75);
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 85);
            setViewModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoyaltyOptInViewModel", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "com.ralnotra.mcdcoreapp.common.viewmodel.LoyaltyOptInViewModel", "LoyaltyOptInViewModel", "", "void"), 96);
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 106);
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "", "", "", "void"), 113);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 137);

        }

        /**
         * Runs the real work first and then logs. If invalidateAllBody throws, no telemetry is
         * recorded for that call.
         */
        fun invalidateAllAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            self.invalidateAllBody(joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // The manager may be null, in which case logging is skipped. Void methods report null
            // as their result.
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            //Telemetry code ends here

            return null
        }

        /**
         * Returns the body's Boolean as Any?, so the caller unboxes it, and logs the same value
         * boxed with Conversions.booleanObject.
         */
        fun hasPendingBindingsAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            var invoke_result = self.hasPendingBindingsBody(joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, Conversions.booleanObject(invoke_result))
            //Telemetry code ends here

            return invoke_result
        }

        /**
         * The logged result is whether the variable id was recognized, matching what setVariable
         * returns.
         */
        fun setVariableAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            var invoke_result = self.setVariableBody(variableId, variable, joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, Conversions.booleanObject(invoke_result))
            //Telemetry code ends here

            return invoke_result
        }

        /**
         * Logging happens after setViewModelBody, so the change notification and rebind request
         * are both issued before telemetry is recorded.
         */
        fun setViewModelAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, viewModel: LoyaltyOptInViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            self.setViewModelBody(viewModel, joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            //Telemetry code ends here

            return null
        }

        /**
         * Always ends up logging false, since onFieldChangeBody never reports a change.
         */
        fun onFieldChangeAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            var invoke_result = self.onFieldChangeBody(localFieldId, `object`, fieldId, joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, Conversions.booleanObject(invoke_result))
            //Telemetry code ends here

            return invoke_result
        }

        /**
         * Telemetry is logged for every click source id, including ids that onClickBody ignores.
         */
        fun onClickAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, sourceId: Int, view: android.view.View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            self.onClickBody(sourceId, view, joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            //Telemetry code ends here

            return null
        }

        /**
         * The logged execution covers the whole update pass, including the locked swap of the
         * dirty flags and any view changes made under bit 0x2.
         */
        fun executeBindingsAspect(self: FragmentLoyaltyOptinSecondScreenBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {

            self.executeBindingsBody(joinPoint)

            //Telemetry code starts here
            var mGTTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mGTTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            //Telemetry code ends here

            return null
        }
    }
}
