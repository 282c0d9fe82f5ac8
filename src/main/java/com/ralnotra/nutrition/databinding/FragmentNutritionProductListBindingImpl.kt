/*
 * Concrete binding for the product list layout: it maps the FrameLayout, the list and the dummy
 * text, and tracks pending work in one flag word. Each ViewDataBinding override builds an AspectJ
 * join point from a companion static part and passes it to an advice method. The advice runs the
 * matching body method, then reports the call and its result to the telemetry manager when one
 * exists. The body methods do the work: invalidateAllBody sets pendingFlags and requests a rebind,
 * hasPendingBody reads the flags, executeBindingsBody clears them, and setVariableBody dispatches
 * to setViewModel. The body methods read and write pendingFlags only while locked on the binding
 * instance.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.screen.NutritionProductListFragmentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements the abstract setViewModel and the ViewDataBinding binding hooks.
 */
public class FragmentNutritionProductListBindingImpl : FragmentNutritionProductListBinding {

    /**
     * Non-zero means bindings are pending. The constructor sets it to -1, and invalidateAll at
     * once replaces that with 2; executeBindings resets it to 0.
     */
    @JvmField
    public var pendingFlags: Long

    /**
     * The FrameLayout taken from mapped slot 0.
     */
    @JvmField
    public val frameLayout: FrameLayout

    /**
     * Maps the layout's views into a three-slot array: slot 0 holds the FrameLayout, and, per
     * sViewsWithIds, slot 1 holds products_view_holder and slot 2 holds dummy_text.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * Slot order matters: the super call casts os[2] to TextView and os[1] to RecyclerView, so
     * changing the indices in sViewsWithIds without changing these casts throws
     * ClassCastException. A local field count of 0 is passed up.
     */
    public constructor(
        bindingComponent: DataBindingComponent?,
        root: View?,
        os: Array<Any?>
    ) : super(bindingComponent, root, 0, os[2] as TextView, os[1] as RecyclerView) {
        this.pendingFlags = -1L
        this.frameLayout = os[0] as FrameLayout
        // Clears the FrameLayout's view tag; setRootTag then ties this binding to the root view.
        this.frameLayout.setTag(null)
        setRootTag(root)
        // Called last, once every field is assigned: it sets pendingFlags to 2 and requests a
        // rebind.
        invalidateAll()
    }

    /**
     * Each override below has this shape: build a join point with this as both this and target,
     * plus any boxed arguments, then call the advice, which runs the body and logs.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        val point: JoinPoint = Factory.makeJP(
            onFieldChangeStaticPart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        // onFieldChangeBody returns false for every field id, so this reports each change as not
        // handled.
        return Conversions.booleanValue(
            onFieldChangeAdvice(
                this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
            )
        )
    }

    /**
     * True while pendingFlags is non-zero, for example right after construction, when it is 2.
     */
    public override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            hasPendingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    public override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Here the two arguments go to makeJP separately rather than in an array.
        val point: JoinPoint = Factory.makeJP(
            setVariableStaticPart,
            this,
            this,
            Conversions.intObject(variableId),
            variable
        )
        // For BR.viewModel this returns true and also runs the woven setViewModel, so telemetry
        // records setViewModel first and then setVariable. Any other id returns false without
        // touching the binding.
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    public override fun setViewModel(viewModel: NutritionProductListFragmentViewModel?) {
        // Runs through the advice to setViewModelBody, which only assigns viewModel.
        val point: JoinPoint = Factory.makeJP(setViewModelStaticPart, this, this, viewModel)
        setViewModelAdvice(this, viewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public companion object {
        /**
         * Static parts for the six overrides, null until initStaticParts runs; each override
         * passes its own to Factory.makeJP.
         */
        @JvmField
        public var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var setViewModelStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        public var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Must follow the six field declarations above, so their null initializers cannot
         * overwrite the parts it assigns.
         */
        init {
            initStaticParts()
        }

        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to slot indices in the array that mapBindings fills; it is filled during
         * companion initialization, before the first instance is built.
         */
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Runs after sViewsWithIds is constructed, because companion initializers go in textual
         * order; above that declaration it would touch a property that is still null.
         */
        init {
            sViewsWithIds.put(R.id.products_view_holder, 1)
            sViewsWithIds.put(R.id.dummy_text, 2)
        }

        @JvmStatic
        public fun invalidateAllAdvice(
            impl: FragmentNutritionProductListBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first; the log records a null result because invalidateAll returns
            // nothing.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Registers the AspectJ join point static parts of the woven methods.
        @JvmStatic
        public fun initStaticParts() {
            val factory = Factory(
                "FragmentNutritionProductListBindingImpl.java",
                FragmentNutritionProductListBindingImpl::class.java
            )
            // All six signatures built here are kept, one per overridden method.
            invalidateAllStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl", "", "", "", "void"
                ), 45
            )
            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl", "", "", "", "boolean"
                ), 53
            )
            setVariableStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"
                ), 63
            )
            setViewModelStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setViewModel",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl",
                    "com.ralnotra.nutrition.viewmodel.screen.NutritionProductListFragmentViewModel", "ViewModel", "",
                    "void"
                ), 74
            )
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"
                ), 79
            )
            executeBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl", "", "", "", "void"
                ), 86
            )
        }

        @JvmStatic
        public fun hasPendingAdvice(
            impl: FragmentNutritionProductListBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed once, and the same object is both logged and returned;
            // hasPendingBindings unboxes it.
            val result: Any? = Conversions.booleanObject(hasPendingBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun invalidateAllBody(impl: FragmentNutritionProductListBindingImpl, point: JoinPoint?) {
            // The flags change under the lock, but requestRebind is called after the lock is
            // released.
            synchronized(impl) {
                // Assigns 2 rather than combining bits, so any earlier value is replaced; since 2
                // is non-zero, hasPendingBindings then returns true.
                impl.pendingFlags = 2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        public fun executeBindingsAdvice(
            impl: FragmentNutritionProductListBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun hasPendingBody(impl: FragmentNutritionProductListBindingImpl, point: JoinPoint?): Boolean {
            // Locks on the same instance as the writers, so the 64-bit read never sees a partial
            // update from invalidateAllBody or executeBindingsBody.
            synchronized(impl) {
                if (impl.pendingFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        public fun onFieldChangeAdvice(
            impl: FragmentNutritionProductListBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun setVariableAdvice(
            impl: FragmentNutritionProductListBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun setViewModelAdvice(
            impl: FragmentNutritionProductListBindingImpl,
            viewModel: NutritionProductListFragmentViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setViewModelBody(impl, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun setVariableBody(
            impl: FragmentNutritionProductListBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            val handled: Boolean
            if (BR.viewModel == variableId) {
                // A null variable clears the model; a non-null value of another type throws
                // ClassCastException at this cast.
                impl.setViewModel(variable as NutritionProductListFragmentViewModel?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        public fun setViewModelBody(
            impl: FragmentNutritionProductListBindingImpl,
            viewModel: NutritionProductListFragmentViewModel?,
            point: JoinPoint?
        ) {
            // Neither pendingFlags nor requestRebind is touched, so setting a model does not by
            // itself schedule bindings.
            impl.viewModel = viewModel
        }

        @JvmStatic
        public fun executeBindingsBody(impl: FragmentNutritionProductListBindingImpl, point: JoinPoint?) {
            // Resets the flags to 0 under the lock; after that, hasPendingBindings returns false
            // until invalidateAll runs again. No view is updated here.
            synchronized(impl) {
                val dirtyFlags = impl.pendingFlags
                impl.pendingFlags = 0L
            }
        }

        @JvmStatic
        public fun onFieldChangeBody(
            impl: FragmentNutritionProductListBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // No observable fields are registered, so every change is reported as not handled.
            return false
        }
    }
}
