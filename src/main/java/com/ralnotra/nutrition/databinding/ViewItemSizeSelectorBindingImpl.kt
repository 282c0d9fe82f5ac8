/*
 * Binds one NutritionFilterItemModel to a single McDTextView: the item's title becomes the view's
 * text, and a click on the view calls the item's onClick. Callers set the item through setItem or
 * setVariable, which set a dirty bit and request a rebind. executeBindings later reads and clears
 * mDirtyFlags and updates the view. Each public entry point builds an AspectJ join point and
 * passes it to a matching ...Aspect function in the companion, which runs the ...Body function
 * doing the work and then reports the call to the telemetry manager. mDirtyFlags is the shared
 * state, and after construction every read or write of it holds the binding's own lock.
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
import com.ralnotra.nutrition.generated.callback.OnClickListener
import com.ralnotra.nutrition.viewmodel.items.NutritionFilterItemModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * bindings must hold at least one mapped view, and bindings[0] must be an McDTextView, or the cast
 * in the superclass call throws ClassCastException.
 */
class ViewItemSizeSelectorBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any>
) : ViewItemSizeSelectorBinding(bindingComponent, root, 0, bindings[0] as McDTextView)
, OnClickListener.Listener {
    /**
     * Bit 0x1 marks a changed item and bit 0x2 marks a full invalidation. The starting value -1
     * sets every bit, and the invalidateAll call in init then replaces it with 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Click listener that executeBindings attaches to the text view on a full rebind; this binding
     * is its OnClickListener.Listener, with source id 1.
     */
    @JvmField
    val callback5: View.OnClickListener?

    init {
        // Clears the text view's tag once the views have been mapped.
        this.listItemValue.tag = null
        // Links the root view to this binding. callback5 is then created before invalidateAll, so
        // the first executeBindings has a listener to attach.
        setRootTag(root)
        // listeners
        callback5 = OnClickListener(this, 1)
        // invalidate flag expressions
        invalidateAll()
    }

    /**
     * Maps the views under root, expecting one view with no extra id lookups and no included
     * layouts, and passes the resulting array to the primary constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds))

    /**
     * Click entry point: sourceId is boxed into the join point's arguments, and the aspect then
     * forwards the click to the bound item and logs it.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(internalCallbackOnClickPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        _internalCallbackOnClickAspect(this, sourceId, callbackArg_0, point
            , AspectLogging.aspectOf(), (point as ProceedingJoinPoint)
        )
    }

    /**
     * Reports whether a change to an observed field needs a rebind; the body answers false for
     * every localFieldId, so no field change triggers one.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        // The aspect returns Any, so the Boolean is unboxed with Conversions.booleanValue before
        // it is returned.
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point
            , AspectLogging.aspectOf(), (point as ProceedingJoinPoint)
        ))
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has consumed the flags.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point
            , AspectLogging.aspectOf(), (point as ProceedingJoinPoint)
        ))
    }

    /**
     * Forces a full rebind: the flags become exactly 2, so the next executeBindings resets both
     * the text and the click listener.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf()
            , (point as ProceedingJoinPoint)
        )
    }

    /**
     * Applies pending changes to the view; executeBindingsBody shows how the dirty bits choose
     * which updates run.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), (
                point as ProceedingJoinPoint))
    }

    /**
     * Stores the item, sets bit 0x1 and schedules a rebind; null is accepted and leads to the text
     * being cleared.
     */
    override fun setItem(Item: NutritionFilterItemModel?) {
        val point = Factory.makeJP(setItemPart, this, this, Item)
        setItemAspect(this, Item, point
            , AspectLogging.aspectOf(), (point as ProceedingJoinPoint)
        )
    }

    /**
     * Generic setter keyed by a BR id. Only BR.item is handled, and any other id returns false,
     * meaning the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(
            this, variableId, variable, point,
            AspectLogging.aspectOf(), (point as ProceedingJoinPoint)
        ))
    }

    companion object {
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var setItemPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart

        /**
         * Runs once when the companion is loaded, so each lateinit static part is set before any
         * method builds a join point; reading an unset one would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        // Builds the join point descriptions used to report each method execution
        @JvmStatic
        fun initStaticParts() {
            // Each method signature lists modifiers, name, declaring type, parameter types,
            // parameter names, exceptions and return type, and makeSJP pairs it with the join
            // point kind.
            val factory = Factory("ViewItemSizeSelectorBindingImpl.java", ViewItemSizeSelectorBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "", "", "", "void"), 42)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "", "", "", "boolean"), 50)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 60)
            setItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setItem", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionFilterItemModel", "Item", "", "void"), 71)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 81)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "", "", "", "void"), 88)
            internalCallbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 122)
        }

        /**
         * Null, so no views beyond the bound ones are looked up by id during mapping.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        /**
         * Null, so the layout has no included layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Each ...Aspect function runs the matching body and reports the call to telemetry
        @JvmStatic
        fun hasPendingBindingsAspect(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, proceedingJoinPoint: JoinPoint,
                                     aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint): Any {
            // The body runs first, so if it throws, nothing is logged; otherwise its result is
            // both logged and returned.
            val voidReturnValue = hasPendingBindingsBody(viewItemSizeSelectorBindingImpl, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, logging is skipped and the result is still
            // returned.
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, voidReturnValue)
            return voidReturnValue
        }

        @JvmStatic
        fun executeBindingsAspect(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, proceedingJoinPoint: JoinPoint,
                                  aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint): Any? {
            executeBindingsBody(viewItemSizeSelectorBindingImpl, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // executeBindings has no result, so null is logged and returned.
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setItemAspect(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, Item: NutritionFilterItemModel?, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint): Any? {
            setItemBody(viewItemSizeSelectorBindingImpl, Item, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, null)
            return null
        }

        @JvmStatic
        fun _internalCallbackOnClickAspect(
            viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl,
            sourceId: Int, callbackArg_0: View?,
            proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint
        ): Any? {
            _internalCallbackOnClickBody(viewItemSizeSelectorBindingImpl, sourceId, callbackArg_0, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, null)
            return null
        }

        @JvmStatic
        fun invalidateAllBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, proceedingJoinPoint: JoinPoint) {
            // Overwrites instead of ORing. A pending 0x1 loses nothing in effect, because
            // executeBindings updates the text for either bit.
            synchronized(viewItemSizeSelectorBindingImpl) {
                viewItemSizeSelectorBindingImpl.mDirtyFlags = 2
            }
            // requestRebind schedules executeBindings instead of running it at once, so several
            // changes can be applied in one pass.
            viewItemSizeSelectorBindingImpl.requestRebind()
        }

        @JvmStatic
        fun setItemBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, Item: NutritionFilterItemModel?, proceedingJoinPoint: JoinPoint) {
            // The field is written before the flag, so when executeBindings sees bit 0x1 it finds
            // the new item.
            viewItemSizeSelectorBindingImpl.item = Item
            synchronized(viewItemSizeSelectorBindingImpl) {
                // ORing keeps any pending 0x2: after invalidateAll and then setItem, the flags are
                // 2 or 1 = 3, and both the text and the listener are updated.
                viewItemSizeSelectorBindingImpl.mDirtyFlags = viewItemSizeSelectorBindingImpl.mDirtyFlags or 1
            }
            // Notifies observers of this binding's Bindable item property that it changed.
            viewItemSizeSelectorBindingImpl.notifyPropertyChanged(BR.item)
            viewItemSizeSelectorBindingImpl.requestRebind()
        }

        @JvmStatic
        fun setVariableBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, variableId: Int, variable: Any?, proceedingJoinPoint: JoinPoint): Boolean {
            var variableSet = true
            if (BR.item == variableId) {
                // A variable of the wrong type fails this cast with ClassCastException; null
                // passes and clears the item.
                viewItemSizeSelectorBindingImpl.setItem(variable as NutritionFilterItemModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun hasPendingBindingsBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, proceedingJoinPoint: JoinPoint): Boolean {
            synchronized(viewItemSizeSelectorBindingImpl) {
                if (viewItemSizeSelectorBindingImpl.mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun invalidateAllAspect(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint): Any? {
            invalidateAllBody(viewItemSizeSelectorBindingImpl, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setVariableAspect(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, variableId: Int, variable: Any?,
                              proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint): Any {
            val voidReturnValue = setVariableBody(viewItemSizeSelectorBindingImpl, variableId, variable, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, voidReturnValue)
            return voidReturnValue
        }

        @JvmStatic
        fun executeBindingsBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, proceedingJoinPoint: JoinPoint) {
            var dirtyFlags: Long
            // The snapshot and the reset happen together under the lock, so a setItem arriving
            // after this point sets a fresh bit for the next pass instead of being cleared unseen.
            synchronized(viewItemSizeSelectorBindingImpl) {
                // Get current values and reset
                dirtyFlags = viewItemSizeSelectorBindingImpl.mDirtyFlags
                viewItemSizeSelectorBindingImpl.mDirtyFlags = 0
            }
            val itemTitle: String?

            // Retrieve all current values
            val item = viewItemSizeSelectorBindingImpl.item

            // Either bit needs the title: for flags 1, 2 or 3, (flags and 3) is nonzero. A null
            // item gives a null title.
            if ((dirtyFlags and 0x3L) != 0L) {

                itemTitle = item?.title
            } else {
                itemTitle = null
            }

            // Update views
            if ((dirtyFlags and 0x3L) != 0L) {

                // A null title leaves the text view empty.
                TextViewBindingAdapter.setText(viewItemSizeSelectorBindingImpl.listItemValue, itemTitle
                )
            }

            // Update listeners
            if ((dirtyFlags and 0x2L) != 0L) {

                // Only a full invalidation reattaches the listener. Flags of 1, an item change
                // alone, skip this step, since callback5 never changes.
                viewItemSizeSelectorBindingImpl.listItemValue.setOnClickListener(viewItemSizeSelectorBindingImpl.callback5)
            }
        }

        @JvmStatic
        fun _internalCallbackOnClickBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, sourceId: Int, callbackArg_0: View?, proceedingJoinPoint: JoinPoint) {
            // The item is read at click time, so a click goes to whichever item is bound now; with
            // no item bound, the click does nothing.
            val item = viewItemSizeSelectorBindingImpl.item
            item?.onClick()
        }

        @JvmStatic
        fun onFieldChangeBody(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, proceedingJoinPoint: JoinPoint): Boolean {
            when (localFieldId) {
                else -> return false
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(viewItemSizeSelectorBindingImpl: ViewItemSizeSelectorBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                                proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint1: ProceedingJoinPoint): Any {
            val voidReturnValue = onFieldChangeBody(viewItemSizeSelectorBindingImpl, localFieldId, `object`, fieldId, proceedingJoinPoint1)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The Boolean result goes through logging as a boxed value and is unboxed again by
            // onFieldChange.
            telemetryManager?.logExecution(proceedingJoinPoint1, 0, 0, voidReturnValue)
            return voidReturnValue
        }
    }
}
