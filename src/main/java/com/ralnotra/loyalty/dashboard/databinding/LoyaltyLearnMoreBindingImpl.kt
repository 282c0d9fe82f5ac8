/*
 * Binds the learn-more layout's views and routes taps on its two buttons to one externally
 * supplied click listener. Each public binding method builds an AspectJ join point and passes it
 * to a static aspect method in the companion. That method runs the matching body function, then
 * logs the call through GTManager if one is available. State moves through dirtyFlags: setters and
 * invalidateAll set bits under a lock on the binding, and executeBindings reads and clears them
 * before wiring views.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Takes its views from the os array filled by ViewDataBinding.mapBindings. The slot numbers passed
 * to the superclass must match the indices in viewIdIndexes; for example, slot 5 is the view with
 * id image. Slots 0 to 3 have no entry in that map.
 */
class LoyaltyLearnMoreBindingImpl(component: DataBindingComponent?, view: View, os: Array<Any?>) : LoyaltyLearnMoreBinding(component, view, 0, os[8] as Guideline, os[9] as Guideline, os[5] as ImageView, os[4] as View, os[2] as McDTextView, os[11] as McDTextView, os[1] as McDTextView, os[3] as McDTextView, os[6] as Guideline, os[7] as Guideline, os[10] as Guideline), OnClickListener.Listener {
    // Bit 1: click listener changed, bit 2: full rebind requested
    @JvmField
    var dirtyFlags = -1L
    /**
     * Set from slot 0 of the mapped view array in init.
     */
    @JvmField
    val rootLayout: LinearLayout
    /**
     * Each of these two fields holds a callback object carrying its own source id, 1 or 2.
     * callbackClickBody uses that id to tell the two buttons apart.
     */
    @JvmField
    val learnMoreButtonListener: View.OnClickListener?
    @JvmField
    val startOrderButtonListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdIndexes))

    /**
     * The view tags are cleared only after mapBindings has already built the array. setRootTag
     * then ties this binding to its root view.
     */
    init {
        this.learnMoreButton.tag = null
        this.learnMoreGetRewarded.tag = null
        this.rootLayout = os[0] as LinearLayout
        this.rootLayout.tag = null
        this.startOrderButton.tag = null
        setRootTag(view)
        // The ids 1 and 2 given here are the only values callbackClickBody acts on.
        this.learnMoreButtonListener = OnClickListener(this, 1)
        this.startOrderButtonListener = OnClickListener(this, 2)
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings wires both
        // buttons.
        invalidateAll()
    }

    /**
     * Builds a join point and hands it to callbackClickAspect, so the tap runs through
     * callbackClickBody and is then logged.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val point = Factory.makeJP(callbackClickStaticPart, this, this, Conversions.intObject(sourceId), view)
        callbackClickAspect(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always evaluates to false, via onFieldChangeBody.
     */
    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), any, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, any, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns true whenever any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Goes through invalidateAllAspect to invalidateAllBody.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Goes through executeBindingsAspect to executeBindingsBody.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Goes through setOnClickListenerAspect to setOnClickListenerBody.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        val point = Factory.makeJP(setOnClickListenerStaticPart, this, this, listener)
        setOnClickListenerAspect(this, listener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Goes through setVariableAspect to setVariableBody. The Boolean result is unboxed from the
     * aspect's Any? return value.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Lets companion code call the superclass requestRebind on a given instance.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * The static parts must be set before any instance method calls Factory.makeJP. The companion
     * init runs initStaticParts first for this reason.
     */
    companion object {
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setOnClickListenerStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var callbackClickStaticPart: JoinPoint.StaticPart? = null
        /**
         * Null here means this layout has no included layouts for mapBindings to resolve.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewIdIndexes = SparseIntArray()

        init {
            initStaticParts()
            // Each put maps a view id to its slot in the array handed to the primary constructor.
            viewIdIndexes.put(R.id.learn_more_bottom_view, 4)
            viewIdIndexes.put(R.id.image, 5)
            viewIdIndexes.put(R.id.startPoint, 6)
            viewIdIndexes.put(R.id.titleTopStartPoint, 7)
            viewIdIndexes.put(R.id.guide_button_top, 8)
            viewIdIndexes.put(R.id.guide_start_order_left, 9)
            viewIdIndexes.put(R.id.topPoint, 10)
            viewIdIndexes.put(R.id.learn_more_collect_points, 11)
        }

        @JvmStatic
        fun initStaticParts() {
            // Makes one static part for each method that creates a join point. Each part records
            // that method's name, parameter types, parameter names and return type.
            val factory = Factory("LoyaltyLearnMoreBindingImpl.java", LoyaltyLearnMoreBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "", "", "", "void"), 69)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "", "", "", "boolean"), 77)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 87)
            setOnClickListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "android.view.View\$OnClickListener", "OnClickListener", "", "void"), 98)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 108)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "", "", "", "void"), 115)
            callbackClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 137)
        }

        /**
         * Every aspect method follows the same order: run the body first, then log. A void method
         * logs null as its result.
         */
        @JvmStatic
        fun invalidateAllAspect(impl: LoyaltyLearnMoreBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            // When no telemetry manager is available, logging is skipped and the body's effect
            // still stands.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The Boolean result is boxed so the same object can be logged and returned.
         */
        @JvmStatic
        fun hasPendingBindingsAspect(impl: LoyaltyLearnMoreBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Replaces all bits with 2 instead of OR-ing them in, so any pending listener bit is
         * dropped. A full rebind covers that change anyway.
         */
        @JvmStatic
        fun invalidateAllBody(impl: LoyaltyLearnMoreBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            // Asks the binding framework to schedule executeBindings.
            impl.requestRebind()
        }

        /**
         * The read happens under the same lock the writers use, so a half-made update is never
         * seen.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: LoyaltyLearnMoreBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        /**
         * No result is logged, since a tap returns nothing.
         */
        @JvmStatic
        fun callbackClickAspect(impl: LoyaltyLearnMoreBindingImpl, sourceId: Int, view: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            callbackClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Logs only after the views have been updated.
         */
        @JvmStatic
        fun executeBindingsAspect(impl: LoyaltyLearnMoreBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Whatever the arguments, the result logged and returned is false.
         */
        @JvmStatic
        fun onFieldChangeAspect(impl: LoyaltyLearnMoreBindingImpl, localFieldId: Int, any: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, any, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The body has already stored the listener and requested a rebind before the call is
         * logged.
         */
        @JvmStatic
        fun setOnClickListenerAspect(impl: LoyaltyLearnMoreBindingImpl, listener: View.OnClickListener?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setOnClickListenerBody(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAspect(impl: LoyaltyLearnMoreBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Only BR.onClickListener is accepted, and any other variableId returns false so the
         * caller knows the variable does not belong here. An accepted variable must be a
         * View.OnClickListener or null, or else the cast throws ClassCastException.
         */
        @JvmStatic
        fun setVariableBody(impl: LoyaltyLearnMoreBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            val handled: Boolean
            if (BR.onClickListener == variableId) {
                impl.setOnClickListener(variable as View.OnClickListener?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun setOnClickListenerBody(impl: LoyaltyLearnMoreBindingImpl, listener: View.OnClickListener?, point: JoinPoint) {
            // The field is written outside the lock. Only the dirty bit is updated under
            // synchronization.
            impl.onClickListener = listener
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Informs observers of the binding that the onClickListener property has changed.
            impl.notifyPropertyChanged(BR.onClickListener)
            // Calls the superclass requestRebind directly, so a rebind is scheduled even though
            // the listener is only read at click time.
            impl.superRequestRebind()
        }

        /**
         * For example, after construction and then setOnClickListener, the flags are 2 or 1, which
         * is 3. Since 3 and 2 is not 0, both buttons are wired. With only bit 1 set, 1 and 2 is 0,
         * so nothing is rewired; the existing callbacks read onClickListener on each tap, so the
         * new listener still applies.
         */
        @JvmStatic
        fun executeBindingsBody(impl: LoyaltyLearnMoreBindingImpl, point: JoinPoint) {
            // Takes a snapshot of the flags and clears them in one locked step. A change made
            // during the binding pass then sets bits for the next pass instead of being lost.
            val flags: Long = synchronized(impl) {
                val pending = impl.dirtyFlags
                impl.dirtyFlags = 0L
                pending
            }
            val listener = impl.onClickListener
            // Only bit 2 wires the buttons and sets the content description.
            if ((flags and 2L) != 0L) {
                impl.learnMoreButton.setOnClickListener(impl.learnMoreButtonListener)
                impl.startOrderButton.setOnClickListener(impl.startOrderButtonListener)
                // The content description is only set when the build SDK check passes.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    val learnMoreGetRewarded: TextView = impl.learnMoreGetRewarded
                    // The string is cleaned by removeNewLineFromDescription before use, so the
                    // title's line breaks are kept out of the spoken description.
                    learnMoreGetRewarded.contentDescription = AccessibilityUtil.removeNewLineFromDescription(learnMoreGetRewarded.resources
                        .getString(R.string.loyalty_learn_more_title_text))
                }
            }
        }

        /**
         * Source ids 1 and 2 both call the same onClickListener, and the tapped view is passed
         * along. Any other id does nothing, and so does a null listener.
         */
        @JvmStatic
        fun callbackClickBody(impl: LoyaltyLearnMoreBindingImpl, sourceId: Int, view: View?, point: JoinPoint) {
            if (sourceId != 1) {
                if (sourceId == 2) {
                    val listener = impl.onClickListener
                    if (listener != null) {
                        listener.onClick(view)
                    }
                }
            } else {
                val listener = impl.onClickListener
                if (listener != null) {
                    listener.onClick(view)
                }
            }
        }

        /**
         * Always returns false, so a field change never marks this binding dirty.
         */
        @JvmStatic
        fun onFieldChangeBody(impl: LoyaltyLearnMoreBindingImpl, localFieldId: Int, any: Any?, fieldId: Int, point: JoinPoint): Boolean {
            return false
        }
    }
}
