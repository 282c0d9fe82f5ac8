/*
 * Holds the views of one menu carousel tile, resolves them once in the constructor and hands them
 * to the parent binding. Each binding callback (executeBindings, onFieldChange,
 * hasPendingBindings, invalidateAll, setVariable) builds an AspectJ join point from a static part
 * prepared in the companion. It passes that join point to a matching advice function, which runs
 * the body and then reports the join point, with any result, to the telemetry manager when one
 * exists. The only per-instance state is dirtyFlags, read and written under the instance's
 * monitor. The companion init must finish before any instance method runs, because every call
 * reads a lateinit static part.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class MenuCarouselItemTileBindingImpl : MenuCarouselItemTileBinding {

    @JvmField
    var dirtyFlags = (-1).toLong()

    public override fun executeBindings() {
        // The join point carries this as both the executing object and the target, with no
        // arguments.
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are boxed into an array so the join point can carry them; the
        // Boolean the advice returns is unboxed again for the caller.
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // Returns true while dirtyFlags is nonzero; see isDirty.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Asks mapBindings for 9 slots using viewIdIndexes, which fills slots 1 to 8; slot 0 is not
     * listed there and the next constructor takes it as the root LinearLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexes)) {}

    /**
     * Each slot passed to the parent must match viewIdIndexes; for example, bindings[2] is the
     * view with id carouselImageView, cast to ImageView. A wrong slot or type fails here with a
     * ClassCastException. The 0 passed as localFieldCount means no observable fields are tracked.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[8] as McDTextView, bindings[2] as ImageView, bindings[0] as LinearLayout, bindings[7] as McDTextView, bindings[6] as McDTextView, bindings[1] as CardView, bindings[3] as ImageView, bindings[5] as ImageView, bindings[4] as LinearLayout) {
        // priceLayout!! throws if the parent left that field null.
        this.priceLayout!!.tag = null
        // invalidateAll runs last, once every view is assigned, marking the binding dirty and
        // requesting a rebind.
        this.setRootTag(root)
        this.invalidateAll()
    }

    companion object {

        /**
         * With no included layouts, mapBindings resolves only the root and the views listed in
         * viewIdIndexes.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array used by the secondary constructor;
         * changing a slot here needs the same change in the casts there.
         */
        @JvmField
        val viewIdIndexes = SparseIntArray()
        /**
         * Set by initJoinPoints during companion init; reading any of these before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart

        init {
            // Runs before the id map is filled; both finish on class load, before any instance can
            // be built.
            initJoinPoints()
            viewIdIndexes.put(R.id.order_menu_card_view, 1)
            viewIdIndexes.put(R.id.carouselImageView, 2)
            viewIdIndexes.put(R.id.product_fav_icon, 3)
            viewIdIndexes.put(R.id.viewAllTileLayout, 4)
            viewIdIndexes.put(R.id.viewAllImageView, 5)
            viewIdIndexes.put(R.id.nameTextView, 6)
            viewIdIndexes.put(R.id.customization_text, 7)
            viewIdIndexes.put(R.id.calorie_price_info, 8)
        }

        fun initJoinPoints() {
            // The file name and class given to the factory are what the static parts report as
            // their source.
            val factory = Factory("MenuCarouselItemTileBindingImpl.java", MenuCarouselItemTileBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.MenuCarouselItemTileBindingImpl", "", "", "", "void"), 55)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.MenuCarouselItemTileBindingImpl", "", "", "", "boolean"), 63)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.MenuCarouselItemTileBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 73)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.MenuCarouselItemTileBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.MenuCarouselItemTileBindingImpl", "", "", "", "void"), 86)
        }

        // Around advice: runs the body, then reports the join point to telemetry
        @JvmStatic
        fun invalidateAllAdvice(impl: MenuCarouselItemTileBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so invalidation still happens when no manager is
            // present; the null return is discarded by invalidateAll.
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: MenuCarouselItemTileBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed once, so the same object is both reported and returned.
            val result = Conversions.booleanObject(isDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: MenuCarouselItemTileBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: MenuCarouselItemTileBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(impl: MenuCarouselItemTileBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markAllDirty(impl: MenuCarouselItemTileBindingImpl, point: JoinPoint?) {
            // Replaces all bits with 1 rather than OR-ing into them, so earlier flags are dropped;
            // the write takes the same lock as isDirty and executeBindingsBody.
            synchronized(impl) { impl.dirtyFlags = 1L }
            // Called outside the synchronized block, so the lock is not held while the rebind is
            // requested.
            impl.requestRebind()
        }

        @JvmStatic
        fun isDirty(impl: MenuCarouselItemTileBindingImpl, point: JoinPoint?): Boolean {
            // Example: right after invalidateAll, dirtyFlags is 1 and this returns true; after
            // executeBindingsBody it is 0 and this returns false.
            synchronized(impl) { return if (impl.dirtyFlags != 0L) true else false }
        }

        @JvmStatic
        fun executeBindingsBody(impl: MenuCarouselItemTileBindingImpl, point: JoinPoint?) {
            var dirty: Long = 0
            // Reads and clears the flags in one locked step, so a flag set by another thread after
            // this point waits for the next pass; no view is updated from the value read.
            synchronized(impl) {
                dirty = impl.dirtyFlags
                impl.dirtyFlags = 0L
                return@synchronized
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: MenuCarouselItemTileBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Always false: with a localFieldCount of 0 nothing is observed, so no field change
            // asks for a rebind.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: MenuCarouselItemTileBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Returns true for every variableId and stores nothing, so setVariable on this binding
            // never reports a variable as rejected.
            return true
        }
    }
}
