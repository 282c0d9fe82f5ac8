/*
 * Implements the banner binding: it records in a dirty bitmask what must be refreshed, and during
 * a binding pass it copies the item's text, focus flag and content description into the text view.
 * Each overridden method wraps its call in an AspectJ join point and runs a Logged helper. That
 * helper calls the matching Body helper, reports the result to the telemetry manager when one is
 * present, and the caller then unboxes the result if needed. setItem sets bit 0x1 and
 * invalidateAll sets 0x2; hasPendingBindings tests these bits and executeBindings takes and clears
 * them, all under the instance lock.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Concrete binding for the banner layout; every read and write of mDirtyFlags happens inside a
 * synchronized block on the instance.
 */
class ProductsViewItemBannerBindingImpl : ProductsViewItemBannerBinding {
    /**
     * Dirty bitmask: 0x1 after setItem, 0x2 after invalidateAll, 0 after a pass. It starts at -1
     * with every bit set, but the constructor's invalidateAll replaces that with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a one-element array for the root view, with no included layouts or id-only
     * views passed; the next constructor reads slot 0 as the text view.
     */
    constructor(
        bindingComponent: DataBindingComponent?, view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            1,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The cast of bindings[0] throws if that slot is not the expected text view type. setRootTag
     * links this binding to the root view, and invalidateAll comes last so the first pass, with
     * flags 0x2, runs against fully set-up views.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, view, 0, bindings[0] as McDTextView) {
        productsViewItemBannerTxt.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Entered when the data binding framework runs a pending pass; the view updates happen in
     * executeBindingsBody.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The superclass is given a local field count of 0, so no observable fields are registered.
     * The Body answers false for any input, and a field change never starts a rebind here.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeLogged(
                this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Answers true while any dirty bit is set, for example 0x2 just after construction or 0x1
     * after setItem, until the next pass clears the mask.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Also run by the constructor, so a fresh binding always has 0x2 pending.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setItem(item: NutritionGridItemModel?) {
        val point = Factory.makeJP(setItemPart, this, this, item)
        setItemLogged(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Only BR.Item is accepted; other ids return false and change nothing. A non-null value of
     * another type fails the cast in setVariableBody with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableLogged(
                this, variableId, variable, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * A super call is only allowed inside the class, so setItemBody in the companion uses this
     * wrapper to reach the ViewDataBinding version of requestRebind, skipping any override.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Static parts for the six overridden methods, filled by ajc$preClinit from the init
         * block. They are declared before that block because companion initializers run in source
         * order, and a later '= null' would undo the assignment.
         */
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setItemPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        /**
         * mapBindings is given no included layouts and no id-only views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        init {
            `ajc$preClinit`()
        }

        // Builds the join point static parts used for the telemetry of this class
        @JvmStatic
        fun `ajc$preClinit`() {
            // Parameter types and names are parallel colon-separated strings, for example
            // int:java.lang.Object:int with localFieldId:object:fieldId for onFieldChange.
            val factory =
                Factory("ProductsViewItemBannerBindingImpl.java", ProductsViewItemBannerBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                39
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                47
            )
            setVariablePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                57
            )
            // The parameter name is recorded as Item with a capital I, so that is the name the
            // telemetry sees.
            setItemPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setItem",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel",
                    "Item",
                    "",
                    "void"
                ),
                68
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                78
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                85
            )
        }

        // Runs invalidateAll and reports it to the global telemetry
        @JvmStatic
        fun invalidateAllLogged(
            impl: ProductsViewItemBannerBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Body runs before tracking, and void methods report null as their result.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: ProductsViewItemBannerBindingImpl, point: JoinPoint?) {
            // Assigns rather than ORs: a pending 0x1 becomes 0x2, which still lies in the 0x3 mask
            // that executeBindings tests, so the item is re-applied either way.
            synchronized(impl) { impl.mDirtyFlags = 0x2L }
            // Requested after the flag is written, so the pass it triggers sees 0x2.
            impl.requestRebind()
        }

        // Runs hasPendingBindings and reports it to the global telemetry
        @JvmStatic
        fun hasPendingBindingsLogged(
            impl: ProductsViewItemBannerBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed once so the same object is both reported and returned; hasPendingBindings
            // unboxes it.
            val flag: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, flag)
            }
            return flag
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: ProductsViewItemBannerBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any non-zero value counts: 0x2 or 0x3 gives true, and 0 gives false.
                return if (impl.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        // Runs onFieldChange and reports it to the global telemetry
        @JvmStatic
        fun onFieldChangeLogged(
            impl: ProductsViewItemBannerBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val flag: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, flag)
            }
            return flag
        }

        @JvmStatic
        fun onFieldChangeBody(
            impl: ProductsViewItemBannerBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // Ignores its arguments and returns false, since there are no observed fields to
            // invalidate.
            return false
        }

        // Runs setItem and reports it to the global telemetry
        @JvmStatic
        fun setItemLogged(
            impl: ProductsViewItemBannerBindingImpl, item: NutritionGridItemModel?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            setItemBody(impl, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setItemBody(impl: ProductsViewItemBannerBindingImpl, item: NutritionGridItemModel?, point: JoinPoint?) {
            // The item is stored before its bit is set, so a pass that takes 0x1 under the lock
            // then reads the new item.
            impl.mItem = item
            synchronized(impl) { impl.mDirtyFlags = impl.mDirtyFlags or 0x1L }
            // Listeners of this binding are told that BR.Item changed before the rebind is
            // requested through superRequestRebind.
            impl.notifyPropertyChanged(BR.Item)
            impl.superRequestRebind()
        }

        // Runs setVariable and reports it to the global telemetry
        @JvmStatic
        fun setVariableLogged(
            impl: ProductsViewItemBannerBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val flag: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, flag)
            }
            return flag
        }

        @JvmStatic
        fun setVariableBody(
            impl: ProductsViewItemBannerBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            val variableSet: Boolean
            // Example: setVariable(BR.Item, model) calls setItem and returns true; setVariable
            // with any other id returns false and mItem stays as it was.
            variableSet = if (BR.Item == variableId) {
                impl.setItem(variable as NutritionGridItemModel?)
                true
            } else {
                false
            }
            return variableSet
        }

        // Runs executeBindings and reports it to the global telemetry
        @JvmStatic
        fun executeBindingsLogged(
            impl: ProductsViewItemBannerBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(impl: ProductsViewItemBannerBindingImpl, point: JoinPoint?) {
            // Taking and zeroing the flags in one locked step means a setItem that lands during
            // the rest of this pass sets a new bit and leads to another pass instead of being
            // lost.
            val dirtyFlags = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            val item = impl.mItem
            var itemRequestFocus = false
            var itemText: String? = null
            // Keeps bits 0x1 and 0x2. After setItem (0x1), invalidateAll (0x2) or both (0x3) this
            // is non-zero; when it is 0, the view is left untouched.
            val itemDirty: Long = dirtyFlags and 0x3L
            val itemContentDescription: String?
            if (itemDirty != 0L && item != null) {
                itemContentDescription = item.contentDescription
                itemRequestFocus = item.isRequestFocus
                itemText = item.text
            } else {
                itemContentDescription = null
            }
            if (itemDirty != 0L) {
                NutritionBindingAdapter.requestFocusIfAccessibilitySettingEnabled(
                    impl.productsViewItemBannerTxt, itemRequestFocus
                )
                TextViewBindingAdapter.setText(impl.productsViewItemBannerTxt, itemText)
                // The content description is written only when ViewDataBinding reports an SDK
                // level of at least 4; otherwise it keeps its previous value.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    impl.productsViewItemBannerTxt.setContentDescription(itemContentDescription)
                }
            }
        }
    }
}
