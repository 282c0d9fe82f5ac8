/*
 * Binds a popup layout's two calorie text views, orderItemCal and orderMealCal, to two
 * ObservableField<String> values read from a PLPViewModel. A Long bitmask of dirty flags decides
 * which views to refresh. Setting the view model, or a change in an observed field, marks bits,
 * and requestRebind schedules a pass. executeBindings then copies and clears the mask under a
 * lock, re-registers the observed fields and writes the texts. Each public entry point builds an
 * AspectJ join point and delegates to a companion Aspect function, which runs the matching Impl
 * function and then hands the join point and any result to the telemetry manager if one exists.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Instance state is dirtyFlags plus the inherited views and mPlpViewModel. After construction,
 * every read or write of dirtyFlags happens inside synchronized(impl), so one thread's
 * read-modify-write cannot drop bits set by another.
 */
open class OrderOptionsPopupBindingImpl : OrderOptionsPopupBinding {
    // we initialize all bindings in ctor
    var dirtyFlags = -0x1L

    /**
     * Has the library's mapBindings collect 8 view slots from root, using sViewsWithIds to place
     * views by id at indices 3 to 7, then hands the array to the main constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)) {
    }

    /**
     * The 2 passed to super is the count of observable local fields, matching registration ids 0
     * and 1 in executeBindingsImpl. Each slot is cast to the view type the superclass expects, so
     * a layout with another view type at that slot throws ClassCastException here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent, root, 2
            , bindings[/*getItemText*/ 5] as McDTextView
            , bindings[/*mainLayout*/ 0] as LinearLayout
            , bindings[/*makeMeal*/ 7] as McDTextView
            , bindings[/*orderItem*/ 4] as LinearLayout
            , bindings[/*orderItemCal*/ 1] as McDTextView
            , bindings[/*orderMeal*/ 6] as LinearLayout
            , bindings[/*orderMealCal*/ 2] as McDTextView
            , bindings[/*tooltipContainer*/ 3] as LinearLayout
            )
    {
        // Clearing these view tags and tagging root with this binding readies the views for use by
        // this instance.
        this.getItemLayout.setTag(null)
        this.orderItemCal.setTag(null)
        this.orderMealCal.setTag(null)
        setRootTag(root)
        // Must come last: sets flag 3 and requests a rebind, so the first pass fills both text
        // views even before any view model is set, with null text in that case.
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set, that is, while a binding pass is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called by the library when a registered observable changes. localFieldId 0 or 1 selects
     * which field, matching the updateRegistration calls in executeBindingsImpl.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Generic setter reached through variable ids. It returns false for any id other than
     * BR.plpViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun onChangePlpViewModelGetDialogItemPriceCal(PlpViewModelGetDialogItemPriceCal: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangePlpViewModelGetDialogItemPriceCalJoinPoint, this, this, PlpViewModelGetDialogItemPriceCal, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelGetDialogItemPriceCalAspect(this, PlpViewModelGetDialogItemPriceCal, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
    fun onChangePlpViewModelGetDialogMealItemPriceCal(PlpViewModelGetDialogMealItemPriceCal: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangePlpViewModelGetDialogMealItemPriceCalJoinPoint, this, this, PlpViewModelGetDialogMealItemPriceCal, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelGetDialogMealItemPriceCalAspect(this, PlpViewModelGetDialogMealItemPriceCal, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
    /**
     * Stores the view model and marks flag 2, which both masks in executeBindingsImpl include, so
     * the next pass rereads both fields.
     */
    fun setPlpViewModel(PlpViewModel: PLPViewModel?) {
        val point = Factory.makeJP(setPlpViewModelJoinPoint, this, this, PlpViewModel)
        setPlpViewModelAspect(this, PlpViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Runs one binding pass after requestRebind has scheduled it, and leaves the dirty mask
     * cleared.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // lets the static setter body reach the superclass implementation
    private fun callSuperRequestRebind() {
        super.requestRebind()
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): plpViewModel.getDialogItemPriceCal()
        flag 1 (0x2L): plpViewModel.getDialogMealItemPriceCal()
        flag 2 (0x4L): plpViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    companion object {
        /**
         * Static parts describing each wrapped method. All start null and are filled by
         * initFactory. Each wrapper passes its field to Factory.makeJP.
         */
        @JvmField var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setPlpViewModelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onChangePlpViewModelGetDialogItemPriceCalJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onChangePlpViewModelGetDialogMealItemPriceCalJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * This init block precedes the one that fills sViewsWithIds, so the join point statics
         * exist once the companion is initialized.
         */
        init {
            initFactory()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to their slot in the bindings array. Indices 0 to 2 are not in this
         * map.
         */
        @JvmField val sViewsWithIds: SparseIntArray?
        init{
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.tooltip_container, 3)
            viewsWithIds.put(R.id.order_item, 4)
            viewsWithIds.put(R.id.get_item_text, 5)
            viewsWithIds.put(R.id.order_meal, 6)
            viewsWithIds.put(R.id.make_meal, 7)
            this.sViewsWithIds = viewsWithIds
        }

        /**
         * Builds one method-execution static part per wrapped method, each recording name,
         * declaring type, parameter types and names, and return type. Calling it again replaces
         * every field with new objects.
         */
        fun initFactory(){
            val factory = Factory("OrderOptionsPopupBindingImpl.java", OrderOptionsPopupBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "","", "","void"),53)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "","", "","boolean"),61)
            setVariableJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "int:java.lang.Object","variableId:variable", "","boolean"),71)
            setPlpViewModelJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "setPlpViewModel", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "com.ralnotra.plpredesign.viewmodels.PLPViewModel","PlpViewModel", "","void"),82)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "int:java.lang.Object:int","localFieldId:object:fieldId", "","boolean"),92)
            onChangePlpViewModelGetDialogItemPriceCalJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("2", "onChangePlpViewModelGetDialogItemPriceCal", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "androidx.databinding.ObservableField:int","PlpViewModelGetDialogItemPriceCal:fieldId", "","boolean"),101)
            onChangePlpViewModelGetDialogMealItemPriceCalJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("2", "onChangePlpViewModelGetDialogMealItemPriceCal", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "androidx.databinding.ObservableField:int","PlpViewModelGetDialogMealItemPriceCal:fieldId", "","boolean"),110)
            executeBindingsJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl", "","", "","void"),121)
        }

        /**
         * Does the real work first, then logs the join point only if a telemetry manager is
         * available, passing zero for both Long arguments. It returns null because the wrapped
         * method is void.
         */
        fun invalidateAllAspect(impl: OrderOptionsPopupBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllImpl(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
        fun invalidateAllImpl(impl: OrderOptionsPopupBindingImpl, point: JoinPoint){
            synchronized(impl) {
                // Assigns rather than ORs: flag 3 alone is enough because every mask in
                // executeBindingsImpl (0xf, 0xd, 0xe) includes 0x8, so both texts are rewritten.
                impl.dirtyFlags = 0x8L
            }
            // Runs after the flag is set and the lock released, so the scheduled pass sees the
            // flag.
            impl.requestRebind()
        }

        fun hasPendingBindingsAspect(impl: OrderOptionsPopupBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once, so the same object is logged and returned; the wrapper
            // unboxes it.
            val result = Conversions.booleanObject(hasPendingBindingsImpl(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
        fun hasPendingBindingsImpl(impl: OrderOptionsPopupBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                if (impl.dirtyFlags != 0x0L) {
                    return true
                }
            }
            return false
        }

        fun onChangePlpViewModelGetDialogMealItemPriceCalAspect(impl: OrderOptionsPopupBindingImpl, PlpViewModelGetDialogMealItemPriceCal: ObservableField<String>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangePlpViewModelGetDialogMealItemPriceCalImpl(impl, PlpViewModelGetDialogMealItemPriceCal, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Only BR._all marks the meal field dirty (bit 0x2) and reports true. Any other fieldId
         * returns false and leaves the flags untouched.
         */
        fun onChangePlpViewModelGetDialogMealItemPriceCalImpl(impl: OrderOptionsPopupBindingImpl, PlpViewModelGetDialogMealItemPriceCal: ObservableField<String>?, fieldId: Int, point: JoinPoint): Boolean {
            when (fieldId) {
                BR._all -> {
                    synchronized(impl) {
                        impl.dirtyFlags = impl.dirtyFlags or 0x2L
                    }
                    return true
                }

            }
            return false
        }

        fun onChangePlpViewModelGetDialogItemPriceCalAspect(impl: OrderOptionsPopupBindingImpl, PlpViewModelGetDialogItemPriceCal: ObservableField<String>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangePlpViewModelGetDialogItemPriceCalImpl(impl, PlpViewModelGetDialogItemPriceCal, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * Same rule as the meal handler, but sets bit 0x1 for the item field.
         */
        fun onChangePlpViewModelGetDialogItemPriceCalImpl(impl: OrderOptionsPopupBindingImpl, PlpViewModelGetDialogItemPriceCal: ObservableField<String>?, fieldId: Int, point: JoinPoint): Boolean {
            when (fieldId) {
                BR._all -> {
                    synchronized(impl) {
                        impl.dirtyFlags = impl.dirtyFlags or 0x1L
                    }
                    return true
                }

            }
            return false
        }

        fun onFieldChangeAspect(impl: OrderOptionsPopupBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeImpl(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
        @Suppress("UNCHECKED_CAST")
        fun onFieldChangeImpl(impl: OrderOptionsPopupBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint): Boolean {
            // Example: a change on the item field arrives with localFieldId 0 and goes through the
            // public onChange wrapper, so it is logged as well. Ids other than 0 and 1 return
            // false.
            when (localFieldId) {
                0 -> {
                    return impl.onChangePlpViewModelGetDialogItemPriceCal(`object` as ObservableField<String>?, fieldId)
                }
                1 -> {
                    return impl.onChangePlpViewModelGetDialogMealItemPriceCal(`object` as ObservableField<String>?, fieldId)
                }
            }
            return false
        }

        fun setVariableAspect(impl: OrderOptionsPopupBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableImpl(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
        /**
         * For BR.plpViewModel, a variable of the wrong type throws ClassCastException at the cast.
         * Unknown ids set nothing and return false.
         */
        fun setVariableImpl(impl: OrderOptionsPopupBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean  {
            var variableSet = true
            when (variableId) {
                BR.plpViewModel -> {
                    impl.setPlpViewModel(variable as PLPViewModel?)
                }
                else -> {
                    variableSet = false
                }
            }
            return variableSet
        }

        fun setPlpViewModelAspect(impl: OrderOptionsPopupBindingImpl, PlpViewModel: PLPViewModel?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setPlpViewModelImpl(impl, PlpViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
        fun setPlpViewModelImpl(impl: OrderOptionsPopupBindingImpl, PlpViewModel: PLPViewModel?, point: JoinPoint){
            // The field is written before the flag, so a pass triggered by the rebind reads the
            // new model. notifyPropertyChanged then tells observers of this binding that
            // plpViewModel changed.
            impl.mPlpViewModel = PlpViewModel
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x4L
            }
            impl.notifyPropertyChanged(BR.plpViewModel)
            // Goes through the private helper because the companion cannot call super on impl.
            // This reaches the superclass requestRebind even if a subclass overrides it.
            impl.callSuperRequestRebind()
        }

        fun executeBindingsAspect(impl: OrderOptionsPopupBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsImpl(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
        fun executeBindingsImpl(impl: OrderOptionsPopupBindingImpl, point: JoinPoint) {
            // The mask is copied and cleared in one locked step. A change that arrives during the
            // rest of the pass sets fresh bits and gets its own later pass instead of being wiped.
            var dirtyFlags = 0L
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            val plpViewModel = impl.mPlpViewModel
            var plpViewModelGetDialogItemPriceCalGet: String? = null
            var plpViewModelGetDialogMealItemPriceCalGet: String? = null

            // 0xf covers all four bits. With none set, both reads and both setText calls are
            // skipped.
            if ((dirtyFlags and 0xfL) != 0L) {


                // 0xd is bits 0, 2 and 3. Example: flags 0x1 from an item-field change give 0x1
                // and 0xd = 0x1, so the item text is refreshed, while 0x1 and 0xe = 0 leaves the
                // meal text alone.
                if ((dirtyFlags and 0xdL) != 0L) {

                        // read plpViewModel.getDialogItemPriceCal()
                        val plpViewModelGetDialogItemPriceCal = if (plpViewModel != null) plpViewModel.getDialogItemPriceCal() else null
                        // Re-registering local field 0 moves the listener to the current
                        // ObservableField, or drops it when the model or field is null, so later
                        // changes reach onFieldChange with id 0.
                        impl.updateRegistration(0, plpViewModelGetDialogItemPriceCal)


                        // read ObservableField.get()
                        plpViewModelGetDialogItemPriceCalGet = plpViewModelGetDialogItemPriceCal?.get()
                }
                // 0xe is bits 1, 2 and 3, the meal-field counterpart of 0xd. Registration here
                // uses local field id 1.
                if ((dirtyFlags and 0xeL) != 0L) {

                        // read plpViewModel.getDialogMealItemPriceCal()
                        val plpViewModelGetDialogMealItemPriceCal = if (plpViewModel != null) plpViewModel.getDialogMealItemPriceCal() else null
                        impl.updateRegistration(1, plpViewModelGetDialogMealItemPriceCal)


                        // read ObservableField.get()
                        plpViewModelGetDialogMealItemPriceCalGet = plpViewModelGetDialogMealItemPriceCal?.get()
                }
            }
            // Uses the same mask as the read above, so setText runs only when the value was read
            // in this pass. A null model or field yields null text.
            if ((dirtyFlags and 0xdL) != 0L) {

                TextViewBindingAdapter.setText(impl.orderItemCal, plpViewModelGetDialogItemPriceCalGet)
            }
            // Mirrors the item case with mask 0xe. Example: flag 0x4 from setPlpViewModel matches
            // both 0xd and 0xe, so both texts are rewritten.
            if ((dirtyFlags and 0xeL) != 0L) {

                TextViewBindingAdapter.setText(impl.orderMealCal, plpViewModelGetDialogMealItemPriceCalGet)
            }
        }
    }
}
