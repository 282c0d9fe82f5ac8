/*
 * Binds the reward-fulfillment-unavailable error layout, which has no included layouts and
 * observes no local fields. The constructor maps the view tree into six slots, clears the root
 * layout's tag and calls invalidateAll to schedule a first rebind. Each override builds an AspectJ
 * join point from a lateinit StaticPart that initStaticParts prepares. It passes that join point
 * to a companion Advice function, which runs the matching Body function and then reports the call
 * to the telemetry manager when one is available. The Body functions share dirtyFlags and read or
 * write it only while holding the instance lock.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class RewardFulfillmentUnavailableErrorBindingImpl : RewardFulfillmentUnavailableErrorBinding {

    /**
     * mapBindings fills a six-entry array from the view tree. sIncludes is null because this
     * layout has no include tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            6,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 0 passed to super means no local fields are observed. Slot 0 is the only slot not listed
     * in sViewsWithIds; slots 1 to 5 are placed by view id.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[0] as ConstraintLayout?
        ,bindings[5] as McDAppCompatTextView?
        ,bindings[2] as ImageView?
        ,bindings[3] as Guideline?
        ,bindings[4] as Guideline?
        ,bindings[1] as View?
        )
    {
        // Slot 0 was found by its binding tag rather than an id, so that tag is cleared once it is
        // mapped.
        this.rootLayout.setTag(null)
        setRootTag(root)
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll()
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The ints are boxed into the join point's argument array. onFieldChangeBody returns false for
     * every input.
     */
    public override fun onFieldChange(localFieldId: Int, objectArg: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), objectArg, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, objectArg, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true for any id, because setVariableBody ignores its arguments.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    companion object {
        /**
         * Every override reads one of these, so initStaticParts in the init block must assign them
         * before any instance is used.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart

        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            initStaticParts()
            // null here tells mapBindings that there are no included child bindings to place.
            sIncludes = null
            val viewsWithIds = SparseIntArray()
            // Maps each id to slots 1 to 5. Together with slot 0, this accounts for all six slots
            // passed to mapBindings.
            viewsWithIds.put(R.id.viewLine, 1)
            viewsWithIds.put(R.id.img_error_icon, 2)
            viewsWithIds.put(R.id.leftSideMargin, 3)
            viewsWithIds.put(R.id.rightSideMargin, 4)
            viewsWithIds.put(R.id.error_txt, 5)
            sViewsWithIds = viewsWithIds
        }

        // Builds the static join point descriptors used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // A single factory produces the five static parts. Each parameter list is
            // colon-separated, with the names in the same order as the types.
            val factory = Factory(
                "RewardFulfillmentUnavailableErrorBindingImpl.java",
                RewardFulfillmentUnavailableErrorBindingImpl::class.java
            )
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBindingImpl", "", "", "", "void"), 49
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBindingImpl", "", "", "", "boolean"),
                57
            )
            setVariablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 67
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBindingImpl", "", "", "", "void"), 80
            )
        }

        // Around advice: runs the body, then reports the execution to the telemetry manager
        @JvmStatic
        fun invalidateAllAdvice(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body receives joinPoint, the same object as point. Its effect happens before the
            // telemetry manager is looked up.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Reporting is skipped when no manager is available. The two Long arguments are
                // always 0L, and the result is null because the method is void.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed so that the same Boolean can be reported and then unboxed by
            // hasPendingBindings.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: RewardFulfillmentUnavailableErrorBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Replaces the initial -1, or 0 after a previous executeBindings, with 1.
                impl.dirtyFlags = 1L
            }
            // Schedules executeBindings, which clears the flag again.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: RewardFulfillmentUnavailableErrorBindingImpl, point: JoinPoint): Boolean {
            // The answer comes from inside the lock. For example, 1 after invalidateAll gives
            // true, and 0 after executeBindings gives false.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            localFieldId: Int,
            objectArg: Any?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boxed result is always false here, since onFieldChangeBody has no branch that
            // returns true.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, objectArg, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsBody(impl: RewardFulfillmentUnavailableErrorBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Clearing under the lock makes the next hasPendingBindings return false until
                // invalidateAll runs again.
                val flags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
        }

        @JvmStatic
        fun onFieldChangeBody(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            localFieldId: Int,
            objectArg: Any?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // Returns false for every local field id, so no field change ever marks this binding
            // dirty.
            return false
        }

        @JvmStatic
        fun setVariableBody(
            impl: RewardFulfillmentUnavailableErrorBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint
        ): Boolean {
            // Accepts any variable id and value without storing it.
            return true
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 1, and
     * executeBindingsBody resets it to 0, always while holding the instance lock.
     */
    @JvmField
    var dirtyFlags: Long = -1L
}
