/*
 * Binds the loyalty opt-in half-sheet layout to a click handler. Three views get click listeners,
 * and each click is forwarded to LoyaltyOptInSheet.LoyaltyOptInClickHandler.onButtonClick. Every
 * binding method builds an AspectJ join point from a static part prepared once in the companion.
 * It then calls a matching Advice function, which runs the Body function and hands the join point
 * and any result to the telemetry manager when one is available. mDirtyFlags is the shared state,
 * guarded by synchronizing on the instance: bit 1 marks a changed listener, bit 2 a full
 * invalidation, and executeBindings clears both.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.BR
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet
import com.ralnotra.mcdcoreapp.generated.callback.OnClickListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyOptInSheetBindingImpl : LoyaltyOptInSheetBinding, OnClickListener.Listener {

    /**
     * Starts with every bit set, so hasPendingBindings is true before any binding runs, but the
     * constructor's invalidateAll replaces it with 2. Every access in this class happens inside
     * synchronized(impl).
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Each listener is built once in the constructor with this binding as its Listener and an id
     * (3, 1 or 2) that callbackOnClickBody switches on. They look up the handler only when
     * clicked, so replacing the handler needs no rewiring of the views.
     */
    @JvmField
    val joinNowClickListener: View.OnClickListener?
    @JvmField
    val firstClickListener: View.OnClickListener?
    @JvmField
    val secondClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
      bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds)
    )

    /**
     * The index passed for each view comes from the layout's tagged views (0–3) and the
     * sViewsWithIds entries (4–15). The order of arguments must match the superclass constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
      bindingComponent, view, 0,
      bindings[1] as ImageView,
      bindings[2] as ImageView,
      bindings[4] as View,
      bindings[3] as McDAppCompatTextView,
      bindings[5] as NestedScrollView,
      bindings[9] as ImageView,
      bindings[10] as LottieAnimationView,
      bindings[0] as ConstraintLayout,
      bindings[13] as McDAppCompatTextView,
      bindings[6] as ConstraintLayout,
      bindings[12] as McDAppCompatTextView,
      bindings[11] as McDAppCompatTextView,
      bindings[7] as Guideline,
      bindings[8] as Guideline,
      bindings[14] as View,
      bindings[15] as View
    ) {
        // The layout tags these views so mapBindings can find them; once they sit in the bindings
        // array the tags are cleared.
        this.closeButton.tag = null
        this.notNowButton.tag = null
        this.halfsheetJoinNow.tag = null
        this.etaFeeResponsePoint.tag = null
        setRootTag(view)
        // The listeners are created before invalidateAll so that the rebind it requests, which
        // sees bit 2, has non-null listeners to attach.
        joinNowClickListener = OnClickListener(this, 3)
        firstClickListener = OnClickListener(this, 1)
        secondClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * The join point records the boxed sourceId and the clicked view, so telemetry sees both
     * arguments of the click.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(callbackOnClickPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        callbackOnClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The advice returns a boxed Boolean, which is unboxed here before being returned to data
     * binding.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
          arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
          onFieldChangeAdvice(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True while any dirty bit is set. For example, flags are 2 after construction and stay
     * pending until the first executeBindings resets them to 0.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
          hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Also called from the constructor, so every new instance starts with a pending full bind.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Runs the body first and reports telemetry afterwards, so a body that throws is never
     * tracked.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the handler, marks bit 1, notifies BR.listener observers and requests a rebind. A
     * null handler is accepted and makes later clicks do nothing.
     */
    override fun setListener(handler: LoyaltyOptInSheet.LoyaltyOptInClickHandler?) {
        val point = Factory.makeJP(setListenerPart, this, this, handler)
        setListenerAdvice(this, handler, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Only BR.listener is recognised. Any other id returns false and leaves the binding untouched,
     * and a value of another type fails the cast in setVariableBody.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
          setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    // Gives the static setListener body access to the superclass's requestRebind.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds state shared by all instances: the join-point static parts, the view-id table read by
     * mapBindings, and the static Advice and Body functions that the instance methods delegate to.
     */
    companion object {
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setListenerPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var callbackOnClickPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is initialised, so every StaticPart is set before any instance
         * method can build a join point from it.
         */
        init {
            initStaticParts()
        }

        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view resource id to its slot in the 16-entry bindings array. Slots 0–3 are
         * left for the tagged views, and the constructor's casts depend on these slot numbers.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.divider_view_with_shadow, 4)
            sViewsWithIds.put(R.id.halfsheet_scroll_layout, 5)
            sViewsWithIds.put(R.id.optin_halfsheet_layout, 6)
            sViewsWithIds.put(R.id.title_left_alignment, 7)
            sViewsWithIds.put(R.id.title_right_alignment, 8)
            sViewsWithIds.put(R.id.iv_my_m_rewards, 9)
            sViewsWithIds.put(R.id.lottie_view_initial, 10)
            sViewsWithIds.put(R.id.optin_subheading_tv, 11)
            sViewsWithIds.put(R.id.optin_heading_tv, 12)
            sViewsWithIds.put(R.id.optin_description, 13)
            sViewsWithIds.put(R.id.ccpa_optin_view, 14)
            sViewsWithIds.put(R.id.optin_top_view, 15)
        }

        @JvmStatic
        fun initStaticParts() {
            // Each makeSJP call pairs the method-execution kind with that method's signature
            // (modifiers, name, declaring class, parameter types and names, return type), so
            // telemetry can tell which binding method ran.
            val factory = Factory("LoyaltyOptInSheetBindingImpl.java", LoyaltyOptInSheetBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "", "", "", "void"), 74)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "", "", "", "boolean"), 82)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 92)
            setListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListener", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "com.ralnotra.mcdcoreapp.common.view.LoyaltyOptInSheet\$LoyaltyOptInClickHandler", "Listener", "", "void"), 103)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 113)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "", "", "", "void"), 120)
            callbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 138)
        }

        // Telemetry advice around each binding method: runs the body, then reports the call and its result.

        @JvmStatic
        fun invalidateAllAdvice(impl: LoyaltyOptInSheetBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so only a finished call is recorded. If
            // getTelemetryManager returns null the call is simply not tracked, and both timing
            // arguments are passed as 0.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: LoyaltyOptInSheetBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once so the same object goes to telemetry and back to
            // hasPendingBindings, which unboxes it.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun callbackOnClickAdvice(impl: LoyaltyOptInSheetBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // No result exists for a click, so null is both tracked and returned.
            callbackOnClickBody(impl, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: LoyaltyOptInSheetBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: LoyaltyOptInSheetBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as the other advice: the body's Boolean is computed first, then tracked
            // and returned.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setListenerAdvice(impl: LoyaltyOptInSheetBindingImpl, handler: LoyaltyOptInSheet.LoyaltyOptInClickHandler?,
                              point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setListenerBody(impl, handler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: LoyaltyOptInSheetBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result tells data binding whether this binding accepted the variable, and it is
            // also what telemetry receives.
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: LoyaltyOptInSheetBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                // Assigns 2 outright instead of OR-ing, so a pending bit 1 is dropped.
                // executeBindings tests only bit 2, so the listener change is still covered by the
                // full bind.
                impl.mDirtyFlags = 2L
            }
            // The rebind is requested after leaving the lock, so the lock is not held while
            // scheduling.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: LoyaltyOptInSheetBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero value counts as pending, including the initial -1.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun setVariableBody(impl: LoyaltyOptInSheetBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val variableSet: Boolean
            // Example: setVariable(BR.listener, handler) goes through setListener, storing the
            // handler and setting bit 1. Other ids never touch mDirtyFlags.
            if (BR.listener == variableId) {
                impl.setListener(variable as LoyaltyOptInSheet.LoyaltyOptInClickHandler?)
                variableSet = true
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setListenerBody(impl: LoyaltyOptInSheetBindingImpl, handler: LoyaltyOptInSheet.LoyaltyOptInClickHandler?,
                            point: JoinPoint?) {
            // Only the flag update is synchronized; the handler itself is written outside the
            // lock.
            impl.mListenerClickHandler = handler
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.listener)
            // Goes through superRequestRebind because this static function has no super of its own
            // to call.
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: LoyaltyOptInSheetBindingImpl, point: JoinPoint?) {
            var dirtyFlags: Long
            synchronized(impl) {
                // Reading and zeroing happen in one synchronized block, so a flag set by another
                // thread after this point survives for the next pass instead of being lost.
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            val handler = impl.mListenerClickHandler
            // Worked case: invalidateAll then setListener gives flags 2 or 1 = 3, and 3 and 2 = 2,
            // so all three listeners are attached. Flags of 1 alone give 1 and 2 = 0, so no views
            // are touched, since the listeners already read the current handler when clicked.
            if (dirtyFlags and 2L != 0L) {
                impl.closeButton.setOnClickListener(impl.firstClickListener)
                impl.notNowButton.setOnClickListener(impl.secondClickListener)
                impl.halfsheetJoinNow.setOnClickListener(impl.joinNowClickListener)
            }
        }

        @JvmStatic
        fun callbackOnClickBody(impl: LoyaltyOptInSheetBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint?) {
            // All three ids pass the clicked view to the same onButtonClick, so the handler can
            // tell close, not-now and join-now apart only by that view. Any other id does nothing,
            // as does a null handler.
            when (sourceId) {
                1 -> {
                    val handler = impl.mListenerClickHandler
                    if (handler != null) {
                        handler.onButtonClick(callbackArg_0!!)
                    }
                }
                2 -> {
                    val handler = impl.mListenerClickHandler
                    if (handler != null) {
                        handler.onButtonClick(callbackArg_0!!)
                    }
                }
                3 -> {
                    val handler = impl.mListenerClickHandler
                    if (handler != null) {
                        handler.onButtonClick(callbackArg_0!!)
                    }
                }
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: LoyaltyOptInSheetBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                              point: JoinPoint?): Boolean {
            // Always false: nothing observable is bound in this layout, so field changes never
            // trigger a rebind.
            return false
        }
    }
}
