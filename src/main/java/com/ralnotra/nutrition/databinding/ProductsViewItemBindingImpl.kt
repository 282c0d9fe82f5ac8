/*
 * Binds a NutritionGridItemModel to a product grid cell made of a clickable root LinearLayout, an
 * image sized by span count and loaded from a URL, and a text view with a content description.
 * setItem and invalidateAll set bits in dirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes the model's values to the views.
 * Each public override builds an AspectJ join point from a static part prepared in the companion,
 * then passes it to an advice function that runs the matching Body function and logs the call
 * through the telemetry manager. Clicks return through _internalCallbackOnClick and go to the
 * item's onClick.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.generated.callback.OnClickListener
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * bindings holds the mapped views by index: 0 is the root LinearLayout, 1 the image and 2 the text
 * view. The casts here and in init throw ClassCastException if the layout maps other view types to
 * those slots.
 */
class ProductsViewItemBindingImpl constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ProductsViewItemBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as McDTextView), OnClickListener.Listener {
    // Bit 0: item changed, bit 1: full rebind requested
    var dirtyFlags: Long = -1L


    /**
     * Root of the cell; it is given clickCallback whenever a full rebind runs.
     */
    val rootLayout: LinearLayout
    /**
     * Built in init with this binding as listener and source id 1, so a click on rootLayout
     * arrives in _internalCallbackOnClick.
     */
    val clickCallback: View.OnClickListener?

    companion object {
        // Static parts describing each wrapped method. The companion init sets all of them through
        // initJoinPoints before any instance method can build a join point from them.
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setItemPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart

        init {
            // Runs when the companion is first loaded, so the lateinit parts are set before any
            // wrapper reads them.
            initJoinPoints()
        }

        // Both are null, so mapBindings gets no included layouts and no extra id table, and only
        // the three tagged views are mapped.
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val sparseIntArray: SparseIntArray? = null

        // Registers one static part per wrapped method with a Factory for this class. Each
        // signature string lists parameter types and names separated by colons.
        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ProductsViewItemBindingImpl.java", ProductsViewItemBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "", "", "", "void"), 48)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "", "", "", "boolean"), 56)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 66)
            setItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setItem", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel", "Item", "", "void"), 77)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "", "", "", "void"), 94)
            internalCallbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 147)
        }

        // Around advice: runs the body, then reports the join point to telemetry
        @JvmStatic
        fun invalidateAllAdvice(impl: ProductsViewItemBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so a throwing body skips logging and the exception reaches the
            // caller. Void methods log null as the result, and both timing arguments are 0.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the call simply goes unlogged.
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: ProductsViewItemBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so that every advice shares the return type Any?.
            // hasPendingBindings unboxes it again with Conversions.booleanValue.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setVariableAdvice(impl: ProductsViewItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setItemAdvice(impl: ProductsViewItemBindingImpl, item: NutritionGridItemModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setItemBody(impl, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: ProductsViewItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: ProductsViewItemBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickAdvice(impl: ProductsViewItemBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(impl, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: ProductsViewItemBindingImpl, point: JoinPoint) {
            // Replaces the flags with 2 rather than ORing them in. 2 alone still passes the 3L
            // mask in executeBindings, so the item is rebound and the click listener is attached
            // again.
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            // Asks the binding to schedule executeBindings; the views are not updated inside this
            // call.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: ProductsViewItemBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // True whenever any bit is set, including the -1 start value.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun setVariableBody(impl: ProductsViewItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            val result: Boolean
            // Compares variableId with BR.item. Only a match sets the item and returns true; any
            // other id returns false and changes nothing.
            when (BR.item) {
                variableId -> {
                    // The cast throws if variable is neither null nor a NutritionGridItemModel.
                    impl.setItem(variable as NutritionGridItemModel?)
                    result = true
                }
                else -> result = false
            }
            return result
        }

        @JvmStatic
        fun setItemBody(impl: ProductsViewItemBindingImpl, item: NutritionGridItemModel?, point: JoinPoint) {
            // mItem is assigned before the flag is set, so executeBindings, which reads mItem
            // after taking the flags, sees this item.
            impl.mItem = item
            synchronized(impl) {
                // ORs in bit 0 so that a pending full-rebind bit is kept; for example, flags of 2
                // become 3.
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Tells observers of this binding that item changed, then schedules the view update
            // through the superclass requestRebind.
            impl.notifyPropertyChanged(BR.item)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: ProductsViewItemBindingImpl, point: JoinPoint) {
            // Takes and clears the flags in one locked step. A setItem that arrives during the
            // view updates below therefore sets a fresh bit and triggers another pass.
            val flags: Long = synchronized(impl) {
                val current = impl.dirtyFlags
                impl.dirtyFlags = 0L
                current
            }
            val model: NutritionGridItemModel? = impl.mItem
            var spanCount = 0
            var url: String? = null
            // Nonzero when either bit is set: 1 after setItem alone, 2 after invalidateAll, 3
            // after both.
            val itemFlags = 3L and flags
            val text: String?
            val placeHolderId: Int
            val contentDescription: String?
            if (itemFlags != 0L && model != null) {
                contentDescription = model.getContentDescription()
                placeHolderId = model.getPlaceHolderId()
                url = model.getUrl()
                spanCount = model.getSpanCount()
                text = model.getText()
            } else {
                text = null
                contentDescription = null
                placeHolderId = 0
            }

            // Only a full rebind (bit 1) attaches the listener. setItem alone (flags 1) leaves the
            // existing listener in place.
            if ((flags and 2L) != 0L) {
                impl.rootLayout.setOnClickListener(impl.clickCallback)
            }

            if (itemFlags != 0L) {
                // Layout params are set from spanCount before the image is loaded from url with
                // placeHolderId. For flags 1, 2 or 3 with a model present, all values come from
                // its getters.
                NutritionBindingAdapter.setLayoutParamsForSpan(impl.productsViewItemImage, spanCount)
                NutritionBindingAdapter.setImageUrlAndPlaceholder(impl.productsViewItemImage, url, placeHolderId)
                TextViewBindingAdapter.setText(impl.productsViewItemDefaultText, text)
                // The content description is set only when the build SDK check passes; the text is
                // set regardless.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    impl.productsViewItemDefaultText.setContentDescription(contentDescription)
                }
            }
        }

        @JvmStatic
        fun onClickBody(impl: ProductsViewItemBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint) {
            // Whichever view or source id fired, the click goes to the current item with that
            // item's own position. Nothing happens when no item is set.
            val item: NutritionGridItemModel? = impl.mItem
            item?.onClick(item.getPosition())
        }

        @JvmStatic
        fun onFieldChangeBody(impl: ProductsViewItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // Always false, so a field change never marks this binding dirty.
            return false
        }
    }

    /**
     * Maps the 3 tagged views under root into the array that the primary constructor reads by
     * index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray))

    init {
        rootLayout = bindings[0] as LinearLayout
        // The mapped views have their tags cleared; setRootTag then links root to this binding.
        rootLayout.setTag(null)
        productsViewItemImage.setTag(null)
        productsViewItemDefaultText.setTag(null)
        setRootTag(root)
        clickCallback = OnClickListener(this, 1)
        // Called last, after rootLayout and clickCallback are assigned, so the first
        // executeBindings finds everything it reads.
        invalidateAll()
    }

    public override fun invalidateAll() {
        // The join point uses this as both the executing object and the target; the body then runs
        // inside the logging advice.
        val point: JoinPoint = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed into the join point so that telemetry receives the arguments as
        // objects.
        val point: JoinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun setItem(item: NutritionGridItemModel?) {
        val point: JoinPoint = Factory.makeJP(setItemPart, this, this, item)
        setItemAdvice(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point: JoinPoint = Factory.makeJP(internalCallbackOnClickPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * setItemBody reaches the superclass requestRebind through this function, while
     * invalidateAllBody calls requestRebind on the instance.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
