/*
 * Implements the loyalty tile binding: it maps the inflated views, gives the two buttons click
 * callbacks and sets the title's content description, with each data binding hook wrapped for
 * telemetry. Every public override builds a join point from a static descriptor and calls a trace
 * function in the companion, which runs the matching private Impl method and then logs the call if
 * a telemetry manager exists. State is shared through dirtyFlags, a bit mask used under
 * synchronized(this): invalidateAll sets it, setOnClickListener ORs in a bit, and executeBindings
 * copies and clears it before updating views. Click callbacks read clickListener when a click
 * arrives, so a listener set later takes effect without reattaching them.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
 * objArr comes from mapBindings with 11 slots; slots 0 to 3 are the tagged views cleared in init
 * and 4 to 10 match the ids in sViewsWithIds. Each cast must agree with the view type in the
 * layout, or construction throws ClassCastException.
 */
open class FragmentMccafeLoyaltyTileAuBindingImpl(component: DataBindingComponent?, view: View, objArr: Array<Any?>) :
    FragmentMccafeLoyaltyTileAuBinding(component, view, 0, objArr[7] as Guideline, objArr[8] as Guideline, objArr[10] as McDTextView, objArr[2] as McDTextView, objArr[3] as McDTextView, objArr[4] as ImageView, objArr[1] as McDTextView, objArr[5] as Guideline, objArr[6] as Guideline, objArr[9] as Guideline), OnClickListener.Listener {
    /**
     * Bit mask of pending work used only under synchronized(this); bit 2 means a full rebind and
     * bit 1 a listener change. invalidateAll in init replaces the initial -1 with 2.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Root layout of the tile, taken from slot 0.
     */
    @JvmField
    val mboundView0: LinearLayout = objArr[0] as LinearLayout
    /**
     * Click callbacks with source ids 1 and 2, built in init; executeBindings attaches them to the
     * learn-more and start-order buttons.
     */
    @JvmField
    val mCallback22: View.OnClickListener?
    @JvmField
    val mCallback23: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

    init {
        // Clears the layout tags that mapBindings used to find these views; only the four views in
        // slots 0 to 3 carry such tags.
        this.mboundView0.setTag(null as Any?)
        this.mccafeLoyaltyLearnMoreButton.setTag(null as Any?)
        this.mccafeLoyaltyStartOrderButton.setTag(null as Any?)
        this.mccafeLoyaltyTitle.setTag(null as Any?)
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(view)
        // The second argument is the source id handed back to _internalCallbackOnClick, which is
        // how callbackClickImpl tells the two buttons apart.
        this.mCallback22 = OnClickListener(this, 1)
        this.mCallback23 = OnClickListener(this, 2)
        // Must follow the callback setup, because it sets the full-rebind bit and schedules the
        // executeBindings pass that attaches them.
        invalidateAll()
    }

    final override fun _internalCallbackOnClick(i: Int, view: View?) {
        // The int source id is boxed because join point arguments are objects.
        val makeJP = Factory.makeJP(callbackClickJoinPoint, this, this, Conversions.intObject(i), view)
        traceCallbackClick(this, i, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * No observable fields are bound, so the traced body always answers false.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        val makeJP = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(i), obj, Conversions.intObject(i2)))
        // The trace returns a boxed Boolean, which is unboxed here.
        return Conversions.booleanValue(traceOnFieldChange(this, i, obj, i2, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val makeJP = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(traceHasPendingBindings(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val makeJP = Factory.makeJP(invalidateAllJoinPoint, this, this)
        traceInvalidateAll(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * ViewDataBinding calls this when a requested rebind is due; the work is done in
     * executeBindingsImpl.
     */
    override fun executeBindings() {
        val makeJP = Factory.makeJP(executeBindingsJoinPoint, this, this)
        traceExecuteBindings(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        val makeJP = Factory.makeJP(setOnClickListenerJoinPoint, this, this, onClickListener)
        traceSetOnClickListener(this, onClickListener, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Accepts a variable only when its id is BR.onClickListener; any other id returns false so the
     * caller knows it was not used.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        val makeJP = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(i), obj)
        return Conversions.booleanValue(traceSetVariable(this, i, obj, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint))
    }

    private fun hasPendingBindingsImpl(jp: JoinPoint): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the value 2 left by invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    private fun invalidateAllImpl(jp: JoinPoint) {
        synchronized(this) {
            // Replaces the mask instead of ORing, leaving only bit 2, which executeBindingsImpl
            // checks.
            this.dirtyFlags = 2
        }
        // Done outside the lock; it schedules executeBindings rather than running it here.
        requestRebind()
    }

    private fun setVariableImpl(i: Int, obj: Any?, jp: JoinPoint): Boolean {
        var z = true
        if (BR.onClickListener == i) {
            // A null or a View.OnClickListener is accepted; a value of any other type throws
            // ClassCastException.
            setOnClickListener(obj as View.OnClickListener?)
        } else {
            z = false
        }
        return z
    }

    private fun setOnClickListenerImpl(onClickListener: View.OnClickListener?, jp: JoinPoint) {
        // The listener is stored before the change is announced, so observers notified below read
        // the new value.
        this.clickListener = onClickListener
        synchronized(this) {
            // ORs in bit 1 and keeps any pending full-rebind bit; after init leaves 2, the mask
            // becomes 3.
            this.dirtyFlags = this.dirtyFlags or 1
        }
        // Tells observers of this binding that the onClickListener property changed.
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    private fun onFieldChangeImpl(i: Int, obj: Any?, i2: Int, jp: JoinPoint): Boolean {
        return false
    }

    private fun callbackClickImpl(i: Int, view: View?, jp: JoinPoint) {
        // Source id 1 is the learn-more callback and 2 the start-order one; both forward to
        // clickListener as it stands at click time, and a null listener means the click is
        // ignored. Any other id does nothing.
        if (i == 1) {
            val onClickListener = this.clickListener
            onClickListener?.onClick(view)
        } else if (i == 2) {
            val onClickListener2 = this.clickListener
            onClickListener2?.onClick(view)
        }
    }

    private fun executeBindingsImpl(jp: JoinPoint) {
        val j: Long
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the view
            // update sets new bits for the next pass instead of being lost.
            j = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val onClickListener = this.clickListener
        // Only a full invalidation enters this block; a mask of 1 from setOnClickListener alone
        // skips it, and the callbacks still forward to the current listener.
        if (j and 2 != 0L) {
            this.mccafeLoyaltyLearnMoreButton.setOnClickListener(this.mCallback22)
            this.mccafeLoyaltyStartOrderButton.setOnClickListener(this.mCallback23)
            // The description is set only when the build SDK int is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // Loads more_choice_more_value from the title's own resources and passes it
                // through AccessibilityUtil.removeNewLineFromDescription before setting it as the
                // content description.
                this.mccafeLoyaltyTitle.contentDescription =
                    AccessibilityUtil.removeNewLineFromDescription(this.mccafeLoyaltyTitle.getResources().getString(R.string.more_choice_more_value))
            }
        }
    }

    companion object {
        /**
         * One descriptor for each traced method; each stays null until initJoinPoints runs in the
         * init below.
         */
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setOnClickListenerJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var callbackClickJoinPoint: JoinPoint.StaticPart? = null

        /**
         * This init comes before the sViewsWithIds one, so join points are registered first; both
         * run once when the companion is initialised.
         */
        init {
            initJoinPoints()
        }

        /**
         * The layout has no included layouts, so mapBindings gets null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Maps the ids of views with no binding expression to their objArr slot; slots 4 to 10
         * match the casts in the class header.
         */
        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.mccafe_loyalty_sunsetting_au_image, 4)
            sparseIntArray.put(R.id.startPoint, 5)
            sparseIntArray.put(R.id.titleTopStartPoint, 6)
            sparseIntArray.put(R.id.guide_button_top, 7)
            sparseIntArray.put(R.id.guide_start_order_left, 8)
            sparseIntArray.put(R.id.topPoint, 9)
            sparseIntArray.put(R.id.mccafe_loyalty_description, 10)
        }

        // Registers the static join point descriptors used by the telemetry advice.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory(
                "FragmentMccafeLoyaltyTileAuBindingImpl.java",
                FragmentMccafeLoyaltyTileAuBindingImpl::class.java
            )
            // Each descriptor records the method name, declaring class, parameter types, parameter
            // names and return type as strings.
            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl", "", "", "",
                    "void"
                ), 67
            )
            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl", "", "", "",
                    "boolean"
                ), 75
            )
            setVariableJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"
                ), 85
            )
            setOnClickListenerJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setOnClickListener",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl",
                    "android.view.View\$OnClickListener", "OnClickListener", "", "void"
                ), 96
            )
            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"
                ), 106
            )
            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl", "", "", "",
                    "void"
                ), 113
            )
            callbackClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "_internalCallbackOnClick",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl",
                    "int:android.view.View", "sourceId:callbackArg_0", "", "void"
                ), 135
            )
        }

        // Each trace function runs the body and then reports the execution to telemetry.
        @JvmStatic
        fun traceInvalidateAll(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before the manager lookup; for this void method the log entry and the
            // return value are both null.
            impl.invalidateAllImpl(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHasPendingBindings(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed so it can be logged as an object and handed back to hasPendingBindings, which
            // unboxes it.
            val result: Any? = Conversions.booleanObject(impl.hasPendingBindingsImpl(joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceCallbackClick(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            i: Int,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Routes the click by source id, then logs the call if a manager exists.
            impl.callbackClickImpl(i, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceExecuteBindings(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Updates the views before logging, so the view changes do not depend on telemetry
            // being present.
            impl.executeBindingsImpl(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceOnFieldChange(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            i: Int,
            obj: Any?,
            i2: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Always false here; it is boxed for logging and unboxed again by onFieldChange.
            val result: Any? = Conversions.booleanObject(impl.onFieldChangeImpl(i, obj, i2, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun traceSetOnClickListener(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            onClickListener: View.OnClickListener?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Stores the listener, marks the mask and requests a rebind before any logging.
            impl.setOnClickListenerImpl(onClickListener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceSetVariable(
            impl: FragmentMccafeLoyaltyTileAuBindingImpl,
            i: Int,
            obj: Any?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // False means the variable id was not recognised; the boxed result is logged and then
            // returned to setVariable.
            val result: Any? = Conversions.booleanObject(impl.setVariableImpl(i, obj, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

}
