/*
 * Binds one food-category list row from a NutritionCategoryItemModel: a title text view, an icon
 * image view and the row's root layout. Each public binding entry point builds an AspectJ join
 * point and hands it to a static ...WithTelemetry function in the companion. That function runs
 * the matching ...Internal body, then reports the call through the telemetry manager when one is
 * available. State is shared through mDirtyFlags, guarded by synchronizing on the instance:
 * setItem and invalidateAll raise bits and request a rebind, and executeBindings takes and clears
 * them before writing the views. Row clicks come back through _internalCallbackOnClick and reach
 * the item's own onClick.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.generated.callback.OnClickListener
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryItemModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The bindings array comes from mapBindings over three views: slot 0 is the root RelativeLayout,
 * slot 1 the title McDTextView and slot 2 the ImageView, and a view of another type in a slot
 * makes the cast throw during construction. mDirtyFlags uses two bits: 0x1 is raised by setItem
 * and refreshes only the item-derived values, while 0x2 is set by invalidateAll and also
 * reinstalls the click listener. It starts at -1, and init replaces that with 0x2.
 */
open class ListFoodCategoryBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ListFoodCategoryBinding(
    bindingComponent, root, 0,
    bindings[1] as McDTextView,
    bindings[2] as ImageView,
    bindings[0] as RelativeLayout
), OnClickListener.Listener {

    // dirty flag
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Built with id 1 and this binding as its listener; executeBindings installs it on the row
     * layout whenever bit 0x2 is set.
     */
    @JvmField
    val mCallback2: View.OnClickListener?

    init {
        // The mapped child views are left without tags; only the root is tagged, through
        // setRootTag.
        categoryItem.setTag(null)
        categoryIcon.setTag(null)
        categoryLayout.setTag(null)
        setRootTag(root)
        // Assigned before invalidateAll, so the first binding pass, which installs this listener
        // on the layout, never finds it unset.
        mCallback2 = OnClickListener(this, 1)
        // Marks everything dirty (flags become 0x2) and requests the first binding pass; going
        // through the wrapped path, this first call is also logged.
        invalidateAll()
    }

    /**
     * Convenience constructor that maps the three views under root itself; both companion tables
     * it passes, sIncludes and sViewsWithIds, are null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * Packs the boxed sourceId and the view into a join point and hands off to
     * onClickWithTelemetry, which forwards the click to the bound item and then logs it.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val point = Factory.makeJP(onClickPart, this, this, Conversions.intObject(sourceId), callbackArg0)
        onClickWithTelemetry(this, sourceId, callbackArg0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Wraps onFieldChangeInternal, which always answers false, so no field change ever triggers a
     * rebind here; the boxed result from the wrapper is unboxed with Conversions.booleanValue.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeWithTelemetry(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True while any dirty bit is set, for example right after construction (0x2), or after
     * setItem until the next executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Resets the flags to exactly 0x2 rather than OR-ing, so a pending 0x1 is replaced; 0x2 still
     * passes the 0x3 test in executeBindings, so every item-derived value is rewritten anyway.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Performs the pending view updates via executeBindingsInternal, then logs the call.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the item, raises bit 0x1, notifies BR.item observers and requests a rebind; the views
     * change only when executeBindings later runs.
     */
    override fun setItem(item: NutritionCategoryItemModel?) {
        val point = Factory.makeJP(setItemPart, this, this, item)
        setItemWithTelemetry(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Accepts only BR.item; any other id returns false without changing state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableWithTelemetry(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    // Gives the static setItem body access to the superclass rebind.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the static join-point descriptors and the bodies each instance method delegates to;
     * every ...WithTelemetry function receives the join point twice and passes the
     * ProceedingJoinPoint copy on to its body.
     */
    companion object {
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
        @JvmField
        var onClickPart: JoinPoint.StaticPart? = null

        init {
            // Runs when the companion is first initialized, so each StaticPart is filled before
            // any instance method builds a join point from it.
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP call describes one wrapped method by modifiers, name, declaring type,
            // parameter types and names, and return type; the matching instance method passes the
            // resulting StaticPart to Factory.makeJP.
            val factory = Factory("ListFoodCategoryBindingImpl.java", ListFoodCategoryBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl", "",
                    "", "", "void"), 46)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl",
                    "", "", "", "boolean"), 54)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 64)
            setItemPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setItem", "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionCategoryItemModel", "Item", "", "void"), 75)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl", "",
                    "", "", "void"), 92)
            onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"), 145)
        }

        @JvmStatic
        fun onClickInternal(target: ListFoodCategoryBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
            // Reads the current item at click time, so a click after setItem(null) does nothing;
            // the item receives itself as the argument.
            val item = target.item

            if (item != null) {
                item.onClick(item)
            }
        }

        // Runs the original body and reports the call to the telemetry manager.
        @JvmStatic
        fun onClickWithTelemetry(target: ListFoodCategoryBindingImpl, sourceId: Int, view: View?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The click is forwarded first, and logging happens only afterwards; it is skipped
            // when getTelemetryManager returns null, so clicks work without telemetry.
            onClickInternal(target, sourceId, view, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, null)
            // Void bodies log null as their result and return null, which the instance method
            // ignores.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsInternal(target: ListFoodCategoryBindingImpl, point: JoinPoint?): Boolean {
            // Reads the flags under the same lock that setItem, invalidateAll and executeBindings
            // use.
            synchronized(target) {
                return target.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun hasPendingBindingsWithTelemetry(target: ListFoodCategoryBindingImpl, point: JoinPoint?,
                                            logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so the same value can be logged as the result and returned as Any?;
            // hasPendingBindings unboxes it again.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsInternal(target, joinPoint))

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun invalidateAllInternal(target: ListFoodCategoryBindingImpl, point: JoinPoint?) {
            synchronized(target) {
                target.mDirtyFlags = 0x2L
            }
            // The rebind is requested outside the synchronized block, after the new flag value is
            // stored.
            target.requestRebind()
        }

        @JvmStatic
        fun invalidateAllWithTelemetry(target: ListFoodCategoryBindingImpl, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun setItemInternal(target: ListFoodCategoryBindingImpl, Item: NutritionCategoryItemModel?, point: JoinPoint?) {
            // The item is stored before the dirty bit is raised, so the pass triggered by the
            // rebind reads the new item.
            target.item = Item
            synchronized(target) {
                // OR keeps a pending 0x2, so a setItem between invalidateAll and the next pass
                // still reinstalls the listener; for example, flags 0x2 become 0x3.
                target.mDirtyFlags = target.mDirtyFlags or 0x1L
            }
            target.notifyPropertyChanged(BR.item)
            target.superRequestRebind()
        }

        @JvmStatic
        fun setItemWithTelemetry(target: ListFoodCategoryBindingImpl, Item: NutritionCategoryItemModel?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setItemInternal(target, Item, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setVariableInternal(target: ListFoodCategoryBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            var variableSet = true

            if (BR.item == variableId) {
                // Null is accepted and clears the item; a non-null value that is not a
                // NutritionCategoryItemModel makes this cast throw.
                target.setItem(variable as NutritionCategoryItemModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setVariableWithTelemetry(target: ListFoodCategoryBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableInternal(target, variableId, variable, joinPoint))

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onFieldChangeInternal(target: ListFoodCategoryBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                                  point: JoinPoint?): Boolean {
            // The base constructor was given a local field count of 0, so no observable fields are
            // registered and there is never a change to react to.
            return false
        }

        @JvmStatic
        fun onFieldChangeWithTelemetry(target: ListFoodCategoryBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                                       point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeInternal(target, localFieldId, obj, fieldId, joinPoint))

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, result)

            return result
        }

        @JvmStatic
        fun executeBindingsInternal(target: ListFoodCategoryBindingImpl, point: JoinPoint?) {
            // Snapshot and clear under the lock: a setItem arriving after this point raises its
            // bit in the cleared field and is handled by the next pass.
            val dirtyFlags: Long = synchronized(target) {
                val flags = target.mDirtyFlags
                target.mDirtyFlags = 0x0L
                flags
            }
            val Item = target.item
            var anysTitle: String? = null
            var anysImageUrl: String? = null
            // Defaults for a null item: title, image URL and description become null, and colour
            // and placeholder become 0, so the row is blanked rather than left showing the
            // previous item.
            var anysBackgroundColor = 0
            var anysPlaceholder = 0
            var anysDescription: String? = null
            // Worked case: flags 0x1 from setItem give 0x1 and 0x3 = 0x1, which is non-zero, so
            // values are read; flags 0x2 from invalidateAll also pass, since 0x2 and 0x3 = 0x2.
            if ((dirtyFlags and 0x3L) != 0L) {
                if (Item != null) {
                    anysBackgroundColor = Item.backgroundColor
                    anysTitle = Item.title
                    anysImageUrl = Item.imageUrl
                    anysPlaceholder = Item.placeholder
                    anysDescription = Item.description
                }
            }
            // field bindings
            if ((dirtyFlags and 0x3L) != 0L) {
                // Same 0x3 test as above, so the views are written exactly when fresh values were
                // read.
                TextViewBindingAdapter.setText(target.categoryItem, anysTitle)
                NutritionBindingAdapter.setImageUrlAndPlaceholder(target.categoryIcon, anysImageUrl, anysPlaceholder)
                // Colour 0 from a null item still goes through convertColorToDrawable and is
                // applied as the background.
                ViewBindingAdapter.setBackground(target.categoryLayout, Converters.convertColorToDrawable(anysBackgroundColor))
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    // Reached only when the build SDK int is at least 4; below that, the title
                    // keeps whatever description it had.
                    target.categoryItem.setContentDescription(anysDescription)
                }
            }
            // Only bit 0x2 reinstalls the listener: after a plain setItem (flags 0x1), 0x1 and 0x2
            // = 0, so the listener set earlier stays in place.
            if ((dirtyFlags and 0x2L) != 0L) {
                target.categoryLayout.setOnClickListener(target.mCallback2)
            }
        }

        @JvmStatic
        fun executeBindingsWithTelemetry(target: ListFoodCategoryBindingImpl, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Runs the binding pass before logging, so an exception inside it propagates and the
            // log call is not reached.
            executeBindingsInternal(target, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null)
                manager.logExecution(joinPoint, 0L, 0L, null)

            return null
        }
    }
}
