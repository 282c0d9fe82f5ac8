/*
 * Binds a NutritionCategoryHeaderModel to a header layout of three mapped views by writing the
 * model's two keys into the text and content description of categoryText and mainMenu. Every
 * public binding entry point builds an AspectJ join point from a static part held in the
 * companion. It then hands off to a static advice method, which does the real work and, when
 * getTelemetryManager returns a non-null manager, logs the join point with its result. Work is
 * driven by dirtyFlags: setItem sets bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings then snapshots and clears the flags before it updates the views, and
 * every read or write of the flags holds the binding's own monitor.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryHeaderModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ViewNutritionCategoryHeaderBindingImpl : ViewNutritionCategoryHeaderBinding {
    /**
     * Bit mask of pending updates, read and written only inside synchronized(this binding); bit
     * 0x1 marks an item change and 0x2 a full invalidation. The starting value -1 has every bit
     * set, so the binding counts as dirty until the constructor's invalidateAll replaces it with
     * 2.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Maps the inflated hierarchy under root into an array of three view slots, passing the
     * companion's sIncludes and sViewsWithIds (both null), and hands that array to the array
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * Takes the slots by index, 0 as LinearLayout and 1 and 2 as McDTextView; a slot holding any
     * other type fails the cast with ClassCastException. Tags on the three views are cleared and
     * the root tag is set. invalidateAll runs last, so the first executeBindings writes every
     * view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 0, bindings[0] as LinearLayout, bindings[2] as McDTextView, bindings[1] as McDTextView) {
        this.container.setTag(null)
        this.categoryText.setTag(null)
        this.mainMenu.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The join point comes from executeBindingsPart, which the companion's static initialization
     * fills before any instance can be constructed; the advice returns null because the method is
     * void.
     */
    public override fun executeBindings() {
        val thisJP: JoinPoint = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint)
    }

    /**
     * Boxes both ints with Conversions.intObject so they fit the join point's Object argument
     * array, then unboxes the Boolean that the advice returns.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val thisJP: JoinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint))
    }

    /**
     * Gives true while any bit of dirtyFlags is set; isDirty checks the flags under the lock, and
     * its boxed answer is logged before being unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val thisJP: JoinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint))
    }

    /**
     * Goes through markAllDirty, so the next executeBindings sees bit 0x2 and rewrites every view
     * even when the item has not changed.
     */
    override fun invalidateAll() {
        val thisJP: JoinPoint = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint)
    }

    /**
     * Returns true only for BR.Item, after routing the value to setItem; any other id returns
     * false and leaves the binding untouched. A BR.Item value of the wrong type fails the cast in
     * applyVariable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val thisJP: JoinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint))
    }

    /**
     * When reached from setVariable, two join points are logged: first this one for setItem, then
     * the outer one for setVariable.
     */
    override fun setItem(Item: NutritionCategoryHeaderModel?) {
        val thisJP: JoinPoint = Factory.makeJP(setItemPart, this, this, Item)
        setItemAdvice(this, Item, thisJP, AspectLogging.getInstance(), thisJP as ProceedingJoinPoint)
    }

    /**
     * Lets applyItem, which runs in the companion where super cannot be written, reach the
     * superclass requestRebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Static join point descriptors, one per traced method. All of them start null and are
         * assigned by initJoinPoints in the init block below.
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
         * Must stay after the six descriptor declarations. Kotlin runs companion initializers and
         * init blocks in source order, so an init placed above them would have its assignments
         * reset to null.
         */
        init {
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        /** Builds the AspectJ static join point descriptors for the traced methods. */
        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP pairs the kind method-execution with a signature built from modifiers,
            // method name, declaring type, parameter types, parameter names, exception types and
            // return type, plus a source position.
            val factory = Factory("ViewNutritionCategoryHeaderBindingImpl.java", ViewNutritionCategoryHeaderBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl", "", "", "", "void"), 43)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl", "", "", "", "boolean"), 51)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 61)
            setItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setItem", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionCategoryHeaderModel", "Item", "", "void"), 72)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 82)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl", "", "", "", "void"), 89)
        }

        /**
         * Marks the binding dirty and requests a rebind before the manager lookup, so the log
         * entry follows the state change, and an exception from the work skips logging. The other
         * advice methods follow the same order.
         */
        @JvmStatic
        fun invalidateAllAdvice(impl: ViewNutritionCategoryHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes isDirty's answer once, so the same object is both logged and returned to
         * hasPendingBindings.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: ViewNutritionCategoryHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markAllDirty(impl: ViewNutritionCategoryHeaderBindingImpl, point: JoinPoint?) {
            synchronized(impl) { impl.dirtyFlags = 2L }
            impl.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: ViewNutritionCategoryHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateViews(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isDirty(impl: ViewNutritionCategoryHeaderBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: ViewNutritionCategoryHeaderBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // handleFieldChange decides the answer, and it is boxed so the manager and
            // onFieldChange get the same object.
            val result: Any? = Conversions.booleanObject(handleFieldChange(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setItemAdvice(impl: ViewNutritionCategoryHeaderBindingImpl, model: NutritionCategoryHeaderModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyItem(impl, model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: ViewNutritionCategoryHeaderBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(applyVariable(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyVariable(impl: ViewNutritionCategoryHeaderBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            var variableSet = true
            if (BR.Item == variableId) {
                impl.setItem(variable as NutritionCategoryHeaderModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun applyItem(impl: ViewNutritionCategoryHeaderBindingImpl, model: NutritionCategoryHeaderModel?, point: JoinPoint?) {
            // Stores the model before setting bit 0x1, so any executeBindings that sees the bit
            // also sees the new model. ORing keeps a pending 0x2 bit. Bindable listeners are then
            // notified for BR.Item, and a rebind is requested through the superclass.
            impl.item = model
            synchronized(impl) { impl.dirtyFlags = impl.dirtyFlags or 0x1L }
            impl.notifyPropertyChanged(BR.Item)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun updateViews(impl: ViewNutritionCategoryHeaderBindingImpl, point: JoinPoint?) {
            var dirtyFlags = 0L
            // Copies and clears the flags in one locked step, so a setItem that races with this
            // update sets a fresh bit and schedules another pass instead of being wiped out.
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            var headerKey = ""
            var categoriesHeaderKey = ""
            val value = impl.item
            // A null item leaves both keys empty, so the views are still updated (a key that names
            // no string gives no text) rather than skipped. For example, flags 0x2 with a null Item
            // clear both texts.
            if (dirtyFlags and 0x3L != 0L && value != null) {
                headerKey = value.headerKey
                categoriesHeaderKey = value.categoriesHeaderKey
            }
            // Mask 0x3 covers both the item bit and the invalidate bit. Flags 0x1, 0x2 or 0x3
            // write all four properties, while 0 writes nothing.
            if (dirtyFlags and 0x3L != 0L) {
                // Each view takes its content description and its text from the same key:
                // categoryText uses categoriesHeaderKey and mainMenu uses headerKey.
                NutritionBindingAdapter.setContentDescriptionByKey(impl.categoryText, categoriesHeaderKey)
                NutritionBindingAdapter.setTextByKey(impl.categoryText, categoriesHeaderKey)
                NutritionBindingAdapter.setContentDescriptionByKey(impl.mainMenu, headerKey)
                NutritionBindingAdapter.setTextByKey(impl.mainMenu, headerKey)
            }
        }

        @JvmStatic
        fun handleFieldChange(impl: ViewNutritionCategoryHeaderBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Gives false for every field and object, so onFieldChange never reports a change.
            return false
        }
    }
}
