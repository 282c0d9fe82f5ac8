/*
 * Concrete binding for the all-bonuses row: it maps the inflated layout's views into the
 * base-class fields and keeps a dirty-flag word for the data-binding rebind cycle. Every public
 * method builds an AspectJ join point for itself and delegates to a static advice. The advice
 * calls the matching Body method, then reports the join point and result to the telemetry manager
 * if one exists. mDirtyFlags is guarded by synchronizing on the instance; invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. setVariable routes data-binding
 * variable ids to four typed setters, which store the values in base-class fields.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ViewAllBonusListItemBindingImpl : ViewAllBonusListItemBinding {
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll call replaces it with 16
     * before the object is used. Zero means no rebind is pending.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the view tree and fills a 14-slot array: slot 0 holds the root, and slots
     * 1 to 13 follow sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Each cast uses the slot assigned in sViewsWithIds; for example, bindings[13] is
     * bonus_expire_text and becomes bonusExpireText. Changing a slot number there without changing
     * the cast here hands the wrong view to a field or throws ClassCastException. localFieldCount
     * is 0, so no observable fields are tracked.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent, view, 0,
        bindings[6] as Guideline, bindings[13] as McDTextView, bindings[11] as McDTextView,
        bindings[0] as ConstraintLayout, bindings[1] as ConstraintLayout, bindings[5] as Guideline,
        bindings[10] as McDTextView, bindings[4] as Guideline, bindings[3] as Guideline,
        bindings[7] as ImageView, bindings[12] as McDTextView, bindings[8] as ShimmerFrameLayout,
        bindings[9] as View, bindings[2] as View
    ) {
        // Clears the tag that layout mapping left on the root, then setRootTag stores this binding
        // on the view so that it can be found from the view later.
        this.rootLayout.setTag(null)
        setRootTag(view)
        // Marks the binding dirty and requests a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll()
    }

    public override fun executeBindings() {
        // The join point carries this as both its this and target, with no arguments.
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        // The advice returns a boxed Boolean, which Conversions.booleanValue unboxes for the
        // override's return value.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Both ints are boxed for the join point's argument array; the result is unboxed in the
        // same way as in hasPendingBindings.
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Returns whether variableId belongs to one of this layout's four variables.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setLoyaltyBonus(loyaltyBonus: LoyaltyBonus?) {
        val point = Factory.makeJP(setLoyaltyBonusStaticPart, this, this, loyaltyBonus)
        setLoyaltyBonusAdvice(this, loyaltyBonus, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Setters store the value and report telemetry, but they neither change mDirtyFlags nor call
     * requestRebind, so setting a value alone leaves hasPendingBindings unchanged.
     */
    fun setLoyaltyPoints(loyaltyPoints: Int?) {
        val point = Factory.makeJP(setLoyaltyPointsStaticPart, this, this, loyaltyPoints)
        setLoyaltyPointsAdvice(this, loyaltyPoints, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setProductImage(productImage: Int?) {
        val point = Factory.makeJP(setProductImageStaticPart, this, this, productImage)
        setProductImageAdvice(this, productImage, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setProductName(productName: String?) {
        val point = Factory.makeJP(setProductNameStaticPart, this, this, productName)
        setProductNameAdvice(this, productName, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Filled once by initStaticParts; each public method reads its own part to create a
         * per-call JoinPoint.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLoyaltyPointsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setProductNameStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setProductImageStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLoyaltyBonusStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Companion initializers run in declaration order, so this runs before sIncludes and
         * sViewsWithIds are set; initStaticParts does not read either of them.
         */
        init {
            initStaticParts()
        }

        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the mapBindings array; every slot must match its cast
         * in the three-argument constructor.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.bonus_points_item_container, 1)
            sViewsWithIds.put(R.id.view_divider_line, 2)
            sViewsWithIds.put(R.id.content_margin_start_guideline, 3)
            sViewsWithIds.put(R.id.content_margin_end_guideline, 4)
            sViewsWithIds.put(R.id.bonus_start_text_guideline, 5)
            sViewsWithIds.put(R.id.bonus_end_text_guideline, 6)
            sViewsWithIds.put(R.id.loyalty_bonus_points_image, 7)
            sViewsWithIds.put(R.id.shimmerSkeletonView, 8)
            sViewsWithIds.put(R.id.skeletonOvalView, 9)
            sViewsWithIds.put(R.id.bonus_unlocked_text, 10)
            sViewsWithIds.put(R.id.bonus_fulfillment_error, 11)
            sViewsWithIds.put(R.id.product_title, 12)
            sViewsWithIds.put(R.id.bonus_expire_text, 13)
        }

        // Registers the join point signatures used by the logging aspect.
        @JvmStatic
        fun initStaticParts() {
            // Each parameter-type string lines up with the argument array that the matching method
            // hands to makeJP; for example, setVariable's "int:java.lang.Object" matches its boxed
            // id and its variable.
            val factory = Factory("ViewAllBonusListItemBindingImpl.java", ViewAllBonusListItemBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "", "", "", "void"), 65)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "", "", "", "boolean"), 73)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 83)
            setLoyaltyPointsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoyaltyPoints", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "java.lang.Integer", "LoyaltyPoints", "", "void"), 103)
            setProductNameStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductName", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "java.lang.String", "ProductName", "", "void"), 106)
            setProductImageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductImage", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "java.lang.Integer", "ProductImage", "", "void"), 109)
            setLoyaltyBonusStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoyaltyBonus", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "LoyaltyBonus", "", "void"), 112)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 117)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl", "", "", "", "void"), 124)
        }

        @JvmStatic
        fun executeBindingsBody(impl: ViewAllBonusListItemBindingImpl, point: JoinPoint?) {
            // The read and the reset happen under the instance lock, so a concurrent invalidateAll
            // lands wholly before or wholly after the reset. Afterwards hasPendingBindings returns
            // false until a bit is set again.
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        // Each advice runs the original body and reports the join point to telemetry.
        @JvmStatic
        fun executeBindingsAdvice(impl: ViewAllBonusListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, and telemetry receives null as the result because the method
            // returns nothing.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: ViewAllBonusListItemBindingImpl, point: JoinPoint?): Boolean {
            // Reads under the same lock that invalidateAll and executeBindings hold, so it never
            // sees a partly written long.
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: ViewAllBonusListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed before reporting, so the same object is both tracked and returned.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: ViewAllBonusListItemBindingImpl, point: JoinPoint?) {
            // Example: after executeBindings has reset the flags to 0, invalidateAll sets them to
            // 16 and hasPendingBindings returns true. requestRebind is called only after the lock
            // is released.
            synchronized(impl) {
                impl.mDirtyFlags = 16L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun invalidateAllAdvice(impl: ViewAllBonusListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeBody(impl: ViewAllBonusListItemBindingImpl?, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Always false: no observable fields are registered, so there is no field change for
            // this binding to act on.
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: ViewAllBonusListItemBindingImpl?, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: ViewAllBonusListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Example: an id equal to BR.productImage casts the value to Int? and calls
            // setProductImage, returning true. An id matching none of the four returns false, and
            // a value of the wrong type for a matched id throws ClassCastException. The call goes
            // through the public setter, so it produces its own join point and telemetry report on
            // top of the one for setVariable.
            if (BR.loyaltyPoints == variableId) {
                impl.setLoyaltyPoints(variable as Int?)
            } else {
                if (BR.productName == variableId) {
                    impl.setProductName(variable as String?)
                } else {
                    if (BR.productImage == variableId) {
                        impl.setProductImage(variable as Int?)
                    } else {
                        if (BR.loyaltyBonus == variableId) {
                            impl.setLoyaltyBonus(variable as LoyaltyBonus?)
                        } else {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun setVariableAdvice(impl: ViewAllBonusListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setLoyaltyBonusBody(impl: ViewAllBonusListItemBindingImpl, loyaltyBonus: LoyaltyBonus?, point: JoinPoint?) {
            // A plain field write, with no synchronization and no change notification.
            impl.loyaltyBonus = loyaltyBonus
        }

        @JvmStatic
        fun setLoyaltyBonusAdvice(impl: ViewAllBonusListItemBindingImpl, loyaltyBonus: LoyaltyBonus?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same shape as the other void advices: run the body, then report the join point with
            // a null result if a telemetry manager exists.
            setLoyaltyBonusBody(impl, loyaltyBonus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLoyaltyPointsBody(impl: ViewAllBonusListItemBindingImpl, loyaltyPoints: Int?, point: JoinPoint?) {
            // Null is accepted and simply clears the stored count.
            impl.loyaltyPoints = loyaltyPoints
        }

        @JvmStatic
        fun setLoyaltyPointsAdvice(impl: ViewAllBonusListItemBindingImpl, loyaltyPoints: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setLoyaltyPointsBody(impl, loyaltyPoints, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setProductImageBody(impl: ViewAllBonusListItemBindingImpl, productImage: Int?, point: JoinPoint?) {
            // Stores the value as given; nothing here checks that it names an existing resource.
            impl.productImage = productImage
        }

        @JvmStatic
        fun setProductImageAdvice(impl: ViewAllBonusListItemBindingImpl, productImage: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setProductImageBody(impl, productImage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setProductNameBody(impl: ViewAllBonusListItemBindingImpl, productName: String?, point: JoinPoint?) {
            // Null or empty names are stored unchanged.
            impl.productName = productName
        }

        @JvmStatic
        fun setProductNameAdvice(impl: ViewAllBonusListItemBindingImpl, productName: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setProductNameBody(impl, productName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
