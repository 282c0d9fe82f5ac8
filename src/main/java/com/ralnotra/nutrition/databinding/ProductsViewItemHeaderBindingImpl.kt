/*
 * Binds one header row of a product grid to a NutritionGridItemModel: the model's texts, image
 * URL, placeholder, scale type and content description go into three views, and a click on the
 * root layout calls the model's onClick with its position. Each overridden binding method builds
 * an AspectJ join point from a companion static part and hands it to a matching advice function,
 * which runs the real body and then logs the call when a telemetry manager exists. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears
 * those bits before touching views; all access to the flags locks on the binding instance.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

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
 * Implements OnClickListener.Listener so the click callback built in the constructor, given this
 * binding as its listener, can hand clicks back to _internalCallbackOnClick.
 */
open class ProductsViewItemHeaderBindingImpl : ProductsViewItemHeaderBinding, OnClickListener.Listener {

    /**
     * Dirty bits: 1 means the item changed, 2 means a full invalidation. It starts at -1 (all bits
     * set), so hasPendingBindings reports true even before the constructor's invalidateAll
     * replaces it with 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mRootLayout: RelativeLayout
    /**
     * Created once in the constructor with source id 1. It is put on mRootLayout only when
     * executeBindings sees the invalidate bit.
     */
    @JvmField
    val mClickCallback: View.OnClickListener?

    companion object {
        // Each part must be set by initStaticParts before its method builds a join point; reading
        // a lateinit part before that throws UninitializedPropertyAccessException.
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setItemPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var onClickPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Both are null and are passed as is to mapBindings: there are no included layouts and no
        // extra id-mapped views.
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        // Logging advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initStaticParts() {
            // Builds one static part per advised method from its signature strings. Telemetry
            // receives these through the join point, so each set of strings has to keep matching
            // the method it describes.
            val factory = Factory("ProductsViewItemHeaderBindingImpl.java", ProductsViewItemHeaderBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl",
                    "", "", "", "void"
                ), 50
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl", "", "", "", "boolean"
                ), 58
            )
            setVariablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"
                ), 68
            )
            setItemPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setItem", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel", "Item", "", "void"
                ), 79
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange", "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"
                ), 89
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl", "", "", "", "void"
                ), 96
            )
            onClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "_internalCallbackOnClick",
                    "com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"
                ), 158
            )
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the body's Boolean so the same object can be logged and returned as Any?; the
            // caller unboxes it with Conversions.booleanValue.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: ProductsViewItemHeaderBindingImpl, point: JoinPoint?) {
            // Setting exactly 2 drops any pending item bit. That loses nothing, because
            // executeBindings masks with 3 and so treats bit 2 as covering the item too.
            synchronized(impl) {
                impl.mDirtyFlags = 2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: ProductsViewItemHeaderBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onClickAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            sourceId: Int,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setItemAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            model: NutritionGridItemModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setItemBody(impl, model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: ProductsViewItemHeaderBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(
            impl: ProductsViewItemHeaderBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            val handled: Boolean
            // Only the item variable is accepted; any other id returns false so the caller knows
            // it was not handled. A non-null value of another type fails the cast with
            // ClassCastException, and null goes through to setItem.
            if (BR.item == variableId) {
                // Calls the public setItem rather than setItemBody, so this path logs a second,
                // nested join point inside the setVariable one.
                impl.setItem(variable as NutritionGridItemModel?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun setItemBody(impl: ProductsViewItemHeaderBindingImpl, model: NutritionGridItemModel?, point: JoinPoint?) {
            // The item is stored before the dirty bit is set under the lock, so a binding pass
            // that picks up bit 1 reads this model.
            impl.item = model
            synchronized(impl) {
                // ORs in bit 1 so a pending invalidation survives; for example, flags 2 become 3.
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.item)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: ProductsViewItemHeaderBindingImpl, point: JoinPoint?) {
            // The flags are copied and cleared in one locked step. A setItem that runs while the
            // views are being updated therefore sets a fresh bit and gets its own pass instead of
            // being lost.
            val dirtyFlags: Long = synchronized(impl) {
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            val model: NutritionGridItemModel? = impl.item
            var position = 0
            var bottomText: String? = null
            // Item changed (bit 0) or full invalidation (bit 1)
            val itemDirty = 3L and dirtyFlags
            val scaleType: ImageView.ScaleType?
            val url: String?
            val headerText: String?
            val placeholderId: Int
            val contentDescription: String?
            if (itemDirty != 0L && model != null) {
                contentDescription = model.contentDescription
                scaleType = model.scaleType
                bottomText = model.heroImgBottomText
                placeholderId = model.placeHolderId
                url = model.url
                position = model.position
                headerText = model.text
            } else {
                scaleType = null
                headerText = null
                url = null
                contentDescription = null
                placeholderId = 0
            }
            // Only a full invalidation reinstalls the click callback. A plain setItem (flags 1)
            // skips this step, which is enough because onClickBody reads the current item at click
            // time.
            if ((dirtyFlags and 2L) != 0L) {
                impl.mRootLayout.setOnClickListener(impl.mClickCallback)
            }
            // Worked case: after the constructor's invalidateAll and one setItem, the flags are 3,
            // so the listener is set and all three views are updated. A later setItem gives flags
            // 1 and updates only the views.
            if (itemDirty != 0L) {
                NutritionBindingAdapter.setBackgroundAndColor(impl.productsViewItemHeaderBottomText, position)
                TextViewBindingAdapter.setText(impl.productsViewItemHeaderBottomText, bottomText)
                impl.headerImage.setScaleType(scaleType)
                NutritionBindingAdapter.setImageUrlAndPlaceholder(impl.headerImage, url, placeholderId)
                NutritionBindingAdapter.setBackgroundAndColor(impl.productsViewItemHeaderText, position)
                TextViewBindingAdapter.setText(impl.productsViewItemHeaderText, headerText)
                // The content description is set only when ViewDataBinding reports a build SDK
                // level of at least 4; below that, the text view keeps whatever description it
                // had.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    impl.productsViewItemHeaderText.setContentDescription(contentDescription)
                }
            }
        }

        @JvmStatic
        fun onClickBody(impl: ProductsViewItemHeaderBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
            // The item is read when the click happens, not when the listener was installed, so
            // clicks follow the latest setItem. With no item the click does nothing, and sourceId
            // and view are never consulted.
            val model: NutritionGridItemModel? = impl.item
            if (model != null) {
                model.onClick(model.position)
            }
        }

        @JvmStatic
        fun onFieldChangeBody(
            impl: ProductsViewItemHeaderBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // No fields are observed (the superclass gets a local field count of 0), so a field
            // change never asks for a rebind.
            return false
        }
    }

    /**
     * Maps the layout's four views from the root. Slot 0 is the root layout, and slots 1 to 3 go
     * to the superclass constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[3] as McDTextView,
        bindings[1] as ImageView,
        bindings[2] as McDTextView
    ) {
        this.mRootLayout = bindings[0] as RelativeLayout
        mRootLayout.setTag(null)
        this.productsViewItemHeaderBottomText.setTag(null)
        this.headerImage.setTag(null)
        this.productsViewItemHeaderText.setTag(null)
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root)
        // listeners
        mClickCallback = OnClickListener(this, 1)
        // This must run after mClickCallback is assigned. It sets the invalidate bit, so the first
        // executeBindings installs that callback on mRootLayout.
        invalidateAll()
    }

    /**
     * Wraps the click in a join point carrying the boxed source id and the view, then runs it
     * through onClickAdvice.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val point = Factory.makeJP(onClickPart, this, this, Conversions.intObject(sourceId), callbackArg0)
        onClickAdvice(this, sourceId, callbackArg0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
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

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setItem(item: NutritionGridItemModel?) {
        val point = Factory.makeJP(setItemPart, this, this, item)
        setItemAdvice(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The join point carries the boxed id and the raw variable, and the advice's boxed result is
     * unboxed back to Boolean.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    // Lets the static setItem body reach the superclass implementation.
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
