/*
 * Binds the activity layout for link-payment onboarding to its views and sends each binding
 * lifecycle call through a telemetry wrapper. Each public override builds an AspectJ join point
 * from a static part made once in the companion. It then calls the matching Advice helper, which
 * runs the Body helper. When McDTelemetryManager supplies a GTManager, the helper logs the
 * execution with its result. The layout has no variables and no observed fields: setVariable
 * accepts every id without storing anything, and onFieldChange never reports a change. The only
 * state is mDirtyFlags. invalidateAll sets it to 1, hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it while holding the binding's lock.
 */
package com.ralnotra.payments.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.payments.R
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ActivityLinkPaymentOnBoardingBindingImpl : ActivityLinkPaymentOnBoardingBinding {
    /**
     * Bit set of pending rebind work, read and written only while synchronized on the binding. It
     * starts at -1 (every bit set), so hasPendingBindings is true even before the constructor's
     * invalidateAll runs. Only bit 1 is ever assigned afterwards.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks root and fills a 9-slot array. Slots 1 to 8 follow the ids registered in
     * sViewsWithIds, and slot 0 is not in that table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Casts each slot to the view type the base constructor expects, with 0 observed fields. If a
     * slot number changes in sViewsWithIds, the cast here must change with it, or the cast throws
     * or the wrong view lands in a field.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent,
        root, 0, bindings[3] as ConstraintLayout?, bindings[2] as Guideline?, bindings[7] as McDTextView?,
        bindings[1] as FrameLayout?, bindings[5] as ImageView?, bindings[4] as RelativeLayout?,
        bindings[6] as ImageView?, bindings[0] as ConstraintLayout?, bindings[8] as View?) {
        // Clears the tag on contentLayout once mapping is done with it.
        this.contentLayout.setTag(null)
        // Associates root with this binding so it can be looked up from the view later.
        setRootTag(root)
        // This must come last in construction: it marks the binding dirty and requests a rebind,
        // so executeBindings runs once.
        invalidateAll()
    }

    /**
     * The base class calls this when a rebind is due. The advice runs executeBindingsBody and then
     * logs the call.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The three arguments are boxed into an array for the join point. The advice returns a boxed
     * Boolean, which Conversions.booleanValue unwraps.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Goes through the same wrapper as the other overrides, so it is logged as well. The answer
     * comes from hasPendingBindingsBody.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Routed through setVariableAdvice. The body returns true for any id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The two init blocks run in order on first use of the companion, so the join-point parts and
     * the id table are filled before any instance wrapper reads them.
     */
    companion object {
        // Static parts of the join points used by the telemetry advice
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        /**
         * There are no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps each layout id to its slot in the bindings array. Slots run 1 to 8 and must match
         * the constructor casts. For example, R.id.error_txt goes to slot 7, which is cast to
         * McDTextView.
         */
        init {
            sViewsWithIds.put(R.id.fragment_container, 1)
            sViewsWithIds.put(R.id.errorTopMargin, 2)
            sViewsWithIds.put(R.id.errorToastRootView, 3)
            sViewsWithIds.put(R.id.in_app_notification, 4)
            sViewsWithIds.put(R.id.img_error_icon, 5)
            sViewsWithIds.put(R.id.right_arrow, 6)
            sViewsWithIds.put(R.id.error_txt, 7)
            sViewsWithIds.put(R.id.viewLine, 8)
        }

        /**
         * Runs the body first and logs afterwards, so an exception thrown by the body skips
         * logging. The two long arguments are passed as 0, and the result as null because
         * invalidateAll returns nothing.
         */
        @JvmStatic
        fun invalidateAllAdvice(impl: ActivityLinkPaymentOnBoardingBindingImpl, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            // getTelemetryManager may return null, and in that case the call simply goes unlogged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Builds one static part per wrapped method from its name, declaring type, parameter types
         * and names, and return type. These strings must match the real signatures, or the log
         * describes the call wrongly.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("ActivityLinkPaymentOnBoardingBindingImpl.java",
                ActivityLinkPaymentOnBoardingBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBindingImpl", "", "", "", "void"), 55)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBindingImpl", "", "", "", "boolean"),
                63)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 73)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBindingImpl", "", "", "", "void"), 86)
        }

        /**
         * Boxes the body's result once with booleanObject, so the value that is logged is the same
         * one the caller unwraps.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: ActivityLinkPaymentOnBoardingBindingImpl, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: ActivityLinkPaymentOnBoardingBindingImpl, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Assigns bit 1 outright rather than ORing it in, inside the lock. It then requests a
         * rebind outside the lock, so the scheduling call never runs while the monitor is held.
         */
        @JvmStatic
        fun invalidateAllBody(impl: ActivityLinkPaymentOnBoardingBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            impl.requestRebind()
        }

        /**
         * True while any bit is set, including the initial -1 before the first rebind.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: ActivityLinkPaymentOnBoardingBindingImpl, point: JoinPoint?): Boolean {
            return synchronized(impl) {
                impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: ActivityLinkPaymentOnBoardingBindingImpl, localFieldId: Int, `object`: Any?,
            fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(impl: ActivityLinkPaymentOnBoardingBindingImpl, variableId: Int, variable: Any?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Only resets the flags to 0 under the lock. With no variables or listeners, there is
         * nothing to push into the views.
         */
        @JvmStatic
        fun executeBindingsBody(impl: ActivityLinkPaymentOnBoardingBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        /**
         * Always false, because the binding observes no fields and nothing here can trigger a
         * rebind.
         */
        @JvmStatic
        fun onFieldChangeBody(impl: ActivityLinkPaymentOnBoardingBindingImpl, localFieldId: Int, `object`: Any?,
            fieldId: Int, point: JoinPoint?): Boolean {
            return false
        }

        /**
         * Accepts any variable id without storing the value and reports success.
         */
        @JvmStatic
        fun setVariableBody(impl: ActivityLinkPaymentOnBoardingBindingImpl, variableId: Int, variable: Any?,
            point: JoinPoint?): Boolean {
            return true
        }
    }
}
