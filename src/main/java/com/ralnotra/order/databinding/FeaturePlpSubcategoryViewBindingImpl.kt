/*
 * Binds one product row of a product listing. It takes a PLPViewModel's per-position text,
 * visibility, alpha, image and click handling and writes them into the row's views, repainting
 * only what changed. Setters and observable-change callbacks OR bits into a shared dirtyFlags mask
 * under the binding's lock, then request a rebind. executeBindings later takes and clears that
 * mask, recomputes each value whose mask overlaps it, re-registers the five observables it reads
 * and writes the views. Each binding method builds an AspectJ join point from static parts
 * prepared when the companion initializes, then calls a companion advice wrapper that runs the
 * matching Body function and logs to the telemetry manager when one exists.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Row binding that also receives click callbacks as OnClickListener.Listener; the views it writes
 * and the position, shimmerImageView, isProductOutage and plpViewModel properties come from the
 * FeaturePlpSubcategoryViewBinding base. Bit map of dirtyFlags: 0x1 meal price text, 0x2 variation
 * available, 0x4 price info description, 0x8 item focused, 0x10 price info text (these five are
 * observables), 0x20 position, 0x40 shimmerImageView, 0x80 isProductOutage, 0x100 plpViewModel,
 * 0x200 full invalidation. Every mask executeBindings tests contains 0x200.
 */
class FeaturePlpSubcategoryViewBindingImpl : FeaturePlpSubcategoryViewBinding, OnClickListener.Listener {

    // Pending rebind bits; -1 until the first invalidateAll.
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Callback listener with source id 1 that forwards container clicks to
     * _internalCallbackOnClick; it is attached to containerLayout only on passes where bit 0x200
     * is set.
     */
    @JvmField
    val clickListener: View.OnClickListener?

    companion object {
        // Static join-point descriptions, one per intercepted method, filled by initFactory when
        // the companion initializes; each instance method passes its own to Factory.makeJP.
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setPositionPoint: JoinPoint.StaticPart
        lateinit var setShimmerImageViewPoint: JoinPoint.StaticPart
        lateinit var setIsProductOutagePoint: JoinPoint.StaticPart
        lateinit var setPlpViewModelPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var mealPriceAndCalorieTextChangePoint: JoinPoint.StaticPart
        lateinit var variationAvailableChangePoint: JoinPoint.StaticPart
        lateinit var priceCalorieInfoTextDescriptionChangePoint: JoinPoint.StaticPart
        lateinit var itemFocusedChangePoint: JoinPoint.StaticPart
        lateinit var priceCalorieInfoTextChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPoint: JoinPoint.StaticPart

        // Kotlin runs companion initializers in source order, so this runs before includedLayouts
        // and viewsWithIds below are assigned; initFactory must not read them.
        init {
            initFactory()
        }

        // Always null here, so mapBindings is given no included-layout table.
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        // Maps view ids to slots 10 through 17 of the 18-slot array that mapBindings fills; the
        // secondary constructor casts those slots by type (slot 10 to ShimmerFrameLayout, slot 16
        // to Barrier), so a slot changed here must be changed there too.
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.shimmerSkeletonView, 10)
            put(R.id.skeletonOvalView, 11)
            put(R.id.customization_detail, 12)
            put(R.id.deposit_info, 13)
            put(R.id.mcd_outage_error_text, 14)
            put(R.id.custom_label, 15)
            put(R.id.divider_barrier, 16)
            put(R.id.divider3, 17)
        }

        // Builds a method-execution static part for each of the fifteen intercepted methods from a
        // modifier string, method name, declaring type, parameter types, parameter names and
        // return type.
        @JvmStatic
        fun initFactory() {
            val factory = Factory("FeaturePlpSubcategoryViewBindingImpl.java", FeaturePlpSubcategoryViewBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "", "", "", "void"), 76)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl", "", "", "", "boolean"), 84)
            priceCalorieInfoTextDescriptionChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPosition",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "PlpViewModelGetPriceCalorieInfoTextDescriptionAtPosition:fieldId", "", "boolean"), 181)
            itemFocusedChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangePlpViewModelIsItemFocusedPosition",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "androidx.databinding.ObservableBoolean:int", "PlpViewModelIsItemFocusedPosition:fieldId", "",
                    "boolean"), 190)
            priceCalorieInfoTextChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangePlpViewModelGetPriceCalorieInfoTextAtPosition",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "androidx.databinding.ObservableField:int", "PlpViewModelGetPriceCalorieInfoTextAtPosition:fieldId", "",
                    "boolean"), 199)
            executeBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl", "", "", "", "void"), 210)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"), 454)
            setVariablePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 94)
            setPositionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPosition", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "java.lang.Integer", "Position", "", "void"), 114)
            setShimmerImageViewPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setShimmerImageView",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl", "android.view.View",
                    "ShimmerImageView", "", "void"), 122)
            setIsProductOutagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsProductOutage",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl", "java.lang.Boolean",
                    "IsProductOutage", "", "void"), 130)
            setPlpViewModelPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPlpViewModel",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "PlpViewModel", "", "void"), 138)
            onFieldChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 148)
            mealPriceAndCalorieTextChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangePlpViewModelGetMealPriceAndCalorieTextAtPosition",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "androidx.databinding.ObservableField:int", "PlpViewModelGetMealPriceAndCalorieTextAtPosition:fieldId",
                    "", "boolean"), 163)
            variationAvailableChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangePlpViewModelGetIsVariationAvailableAtPosition",
                    "com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl",
                    "androidx.databinding.ObservableBoolean:int", "PlpViewModelGetIsVariationAvailableAtPosition:fieldId",
                    "", "boolean"), 172)
        }

        // Around-advice wrappers: run the body, then report the result to telemetry.

        @JvmStatic
        fun invalidateAllAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            // invalidateAll returns nothing, so after the body runs the advice logs a null result
            // and returns null, which its caller ignores.
            invalidateAllBody(impl, joinPoint)
            // Telemetry is optional: when getTelemetryManager yields null the body has still run
            // and only the log is skipped. The same holds for every advice below.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPositionAdvice(
            impl: FeaturePlpSubcategoryViewBindingImpl, field: ObservableField<String>?, fieldId: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's Boolean is boxed so the advice can return Any?; the instance method
            // unboxes it again with Conversions.booleanValue.
            val result = Conversions.booleanObject(onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPositionBody(impl, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, sourceId: Int, view: View?,
                                          point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so an exception thrown from onItemClick propagates out
            // and nothing is logged; each advice has this order.
            internalCallbackOnClickBody(impl, sourceId, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Replaces the mask instead of OR-ing into it, because 0x200 alone already selects every
        // recompute and every view write in the next pass, including the click listener.
        @JvmStatic
        fun invalidateAllBody(impl: FeaturePlpSubcategoryViewBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                impl.dirtyFlags = 512L
            }
            // Called outside the lock; it asks the base binding to schedule executeBindings rather
            // than running it here.
            impl.requestRebind()
        }

        @JvmStatic
        fun onChangePlpViewModelGetPriceCalorieInfoTextAtPositionAdvice(
            impl: FeaturePlpSubcategoryViewBindingImpl, field: ObservableField<String>?, fieldId: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangePlpViewModelGetPriceCalorieInfoTextAtPositionBody(impl, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangePlpViewModelIsItemFocusedPositionAdvice(
            impl: FeaturePlpSubcategoryViewBindingImpl, observable: ObservableBoolean?, fieldId: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangePlpViewModelIsItemFocusedPositionBody(impl, observable, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangePlpViewModelGetIsVariationAvailableAtPositionAdvice(
            impl: FeaturePlpSubcategoryViewBindingImpl, observable: ObservableBoolean?, fieldId: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangePlpViewModelGetIsVariationAvailableAtPositionBody(impl, observable, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: FeaturePlpSubcategoryViewBindingImpl, point: JoinPoint): Boolean {
            synchronized(impl) {
                // Any set bit counts, including the initial -1, so a new binding reports pending
                // work until a pass clears the mask.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPositionBody(
            impl: FeaturePlpSubcategoryViewBindingImpl, field: ObservableField<String>?, fieldId: Int,
            point: JoinPoint): Boolean {
            // Only a whole-object change (BR._all), which ObservableField reports when its value
            // is set, marks bit 0x4 and returns true; any other field id returns false, so the
            // base binding requests no rebind.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 4L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangePlpViewModelGetMealPriceAndCalorieTextAtPositionAdvice(
            impl: FeaturePlpSubcategoryViewBindingImpl, field: ObservableField<String>?, fieldId: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangePlpViewModelGetMealPriceAndCalorieTextAtPositionBody(impl, field, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, localFieldId: Int, observable: Any?, fieldId: Int,
                                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, observable, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangePlpViewModelIsItemFocusedPositionBody(
            impl: FeaturePlpSubcategoryViewBindingImpl, observable: ObservableBoolean?, fieldId: Int,
            point: JoinPoint): Boolean {
            // Same rule as the description handler, for the focus bit 0x8.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 8L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setIsProductOutageAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, isProductOutage: Boolean?, point: JoinPoint,
                                     logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setIsProductOutageBody(impl, isProductOutage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPlpViewModelAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, viewModel: PLPViewModel?, point: JoinPoint,
                                  logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setPlpViewModelBody(impl, viewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangePlpViewModelGetPriceCalorieInfoTextAtPositionBody(
            impl: FeaturePlpSubcategoryViewBindingImpl, field: ObservableField<String>?, fieldId: Int,
            point: JoinPoint): Boolean {
            // Same rule, for the price info text bit 0x10.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x10L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setPositionAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, position: Int?, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setPositionBody(impl, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setShimmerImageViewAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, shimmerImageView: View?, point: JoinPoint,
                                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setShimmerImageViewBody(impl, shimmerImageView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: FeaturePlpSubcategoryViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: FeaturePlpSubcategoryViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            // Dispatches a variable by BR id to its typed setter. Each cast accepts null, but a
            // non-null value of another type throws ClassCastException. Returns true for the four
            // ids this row binds and false for any other id.
            if (BR.position == variableId) {
                impl.setPosition(variable as Int?)
            } else if (BR.shimmerImageView == variableId) {
                impl.setShimmerImageView(variable as View?)
            } else if (BR.isProductOutage == variableId) {
                impl.setIsProductOutage(variable as Boolean?)
            } else {
                if (BR.plpViewModel != variableId) {
                    return false
                }
                impl.setPlpViewModel(variable as PLPViewModel?)
            }
            return true
        }

        @JvmStatic
        fun setPositionBody(impl: FeaturePlpSubcategoryViewBindingImpl, position: Int?, point: JoinPoint) {
            // The value is stored before the bit is set under the lock; executeBindings reads it
            // only after clearing the mask, so the pass scheduled here sees the new position.
            impl.position = position
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x20L
            }
            // Notifies observers of this binding, then schedules a pass. Bit 0x20 is in masks
            // 0x321, 0x322, 0x324, 0x328, 0x320, 0x330 and 0x360, so everything read from the view
            // model at this position is recomputed.
            impl.notifyPropertyChanged(BR.position)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setShimmerImageViewBody(impl: FeaturePlpSubcategoryViewBindingImpl, shimmerImageView: View?, point: JoinPoint) {
            impl.shimmerImageView = shimmerImageView
            synchronized(impl) {
                // Bit 0x40 appears only in 0x360 and 0x37f, so a new shimmer view reloads the
                // product image and changes nothing else.
                impl.dirtyFlags = impl.dirtyFlags or 0x40L
            }
            impl.notifyPropertyChanged(BR.shimmerImageView)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setIsProductOutageBody(impl: FeaturePlpSubcategoryViewBindingImpl, isProductOutage: Boolean?, point: JoinPoint) {
            impl.isProductOutage = isProductOutage
            synchronized(impl) {
                // Bit 0x80 lies outside 0x37f, so a pass caused only by this setter skips all
                // view-model work and touches just the outage views. For example, true gives
                // rightImage and productOutageLabel visibility 0 and leftImage alpha 0.5.
                impl.dirtyFlags = impl.dirtyFlags or 0x80L
            }
            impl.notifyPropertyChanged(BR.isProductOutage)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setPlpViewModelBody(impl: FeaturePlpSubcategoryViewBindingImpl, viewModel: PLPViewModel?, point: JoinPoint) {
            impl.plpViewModel = viewModel
            synchronized(impl) {
                // Bit 0x100 is in every view-model mask, so swapping the view model recomputes all
                // texts, visibilities, alphas and the image, and moves each observable
                // registration to the new model's fields.
                impl.dirtyFlags = impl.dirtyFlags or 0x100L
            }
            impl.notifyPropertyChanged(BR.plpViewModel)
            impl.superRequestRebind()
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeBody(impl: FeaturePlpSubcategoryViewBindingImpl, localFieldId: Int, observable: Any?, fieldId: Int,
                              point: JoinPoint): Boolean {
            // localFieldId is the registration slot passed to updateRegistration in
            // executeBindings: 0 meal price text, 1 variation, 2 description, 3 focus, 4 price
            // info text. The casts rely on each slot holding that type; an unknown slot returns
            // false.
            when (localFieldId) {
                0 ->
                    return impl.onChangePlpViewModelGetMealPriceAndCalorieTextAtPosition(
                        observable as ObservableField<String>?, fieldId)
                1 ->
                    return impl.onChangePlpViewModelGetIsVariationAvailableAtPosition(
                        observable as ObservableBoolean?, fieldId)
                2 ->
                    return impl.onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPosition(
                        observable as ObservableField<String>?, fieldId)
                3 ->
                    return impl.onChangePlpViewModelIsItemFocusedPosition(
                        observable as ObservableBoolean?, fieldId)
                4 ->
                    return impl.onChangePlpViewModelGetPriceCalorieInfoTextAtPosition(
                        observable as ObservableField<String>?, fieldId)
                else -> return false
            }
        }

        @JvmStatic
        fun onChangePlpViewModelGetMealPriceAndCalorieTextAtPositionBody(
            impl: FeaturePlpSubcategoryViewBindingImpl, field: ObservableField<String>?, fieldId: Int,
            point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangePlpViewModelGetIsVariationAvailableAtPositionBody(
            impl: FeaturePlpSubcategoryViewBindingImpl, observable: ObservableBoolean?, fieldId: Int,
            point: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsBody(impl: FeaturePlpSubcategoryViewBindingImpl, point: JoinPoint) {
            // Takes and clears the mask in one locked step, so a setter or observable that fires
            // during this pass sets fresh bits for the next pass and is not lost.
            var dirty: Long = synchronized(impl) {
                val pending = impl.dirtyFlags
                impl.dirtyFlags = 0L
                pending
            }
            // Properties are read once, outside the lock, and used for the whole pass.
            val position = impl.position
            val shimmerImageView = impl.shimmerImageView
            val isProductOutage = impl.isProductOutage
            val plpViewModel = impl.plpViewModel
            // In the visibility values below, 8 is View.GONE and 0 is View.VISIBLE.
            val goneVisibility = 8
            var caloriePriceText: String? = null
            var imageUrl: String?
            var mealPriceText: String?
            var mealVisibility: Int
            var caloriePriceDescription: String?
            var focusAlpha: Float
            var featuredText: String?
            var productName: String?
            if ((0x37fL and dirty) != 0L) {
                // The URL depends on position, view model and shimmer view (0x360); with a null
                // view model it stays null.
                imageUrl = if ((dirty and 0x360L) != 0L && plpViewModel != null) plpViewModel.getProductImageCompleteUrl(position) else null
                if ((dirty and 0x321L) != 0L) {
                    val field: ObservableField<String>? = if (plpViewModel != null) {
                        plpViewModel.getMealPriceAndCalorieTextAt(position)
                    } else null
                    // Registering slot 0 routes later changes of this field to onFieldChange(0,
                    // ...); passing null, as happens with no view model, drops the listener for
                    // that slot.
                    impl.updateRegistration(0, field)
                    mealPriceText = if (field != null) field.get() else null
                } else {
                    mealPriceText = null
                }
                val variationDirty = dirty and 0x322L
                if (variationDirty != 0L) {
                    val variationAvailable: ObservableBoolean? = if (plpViewModel != null) {
                        plpViewModel.getIsVariationAvailableAt(position)
                    } else null
                    impl.updateRegistration(1, variationAvailable)
                    // A null observable counts as unavailable, so with no view model mealLabel and
                    // mealPrice are hidden.
                    val isVariationAvailable = if (variationAvailable != null) variationAvailable.get() else false
                    if (variationDirty != 0L) {
                        // Records which branch was taken in the local copy only; dirtyFlags is not
                        // changed.
                        dirty = dirty or (if (isVariationAvailable) 2048L else 1024L)
                    }
                    // Example: getIsVariationAvailableAt(position) holding true gives 0 and shows
                    // both meal views; false gives 8.
                    mealVisibility = if (!isVariationAvailable) 8 else 0
                } else {
                    mealVisibility = 0
                }
                if ((dirty and 0x324L) != 0L) {
                    val field: ObservableField<String>? = if (plpViewModel != null) {
                        plpViewModel.getPriceCalorieInfoTextDescriptionAt(position)
                    } else null
                    impl.updateRegistration(2, field)
                    caloriePriceDescription = if (field != null) field.get() else null
                } else {
                    caloriePriceDescription = null
                }
                val focusDirty = dirty and 0x328L
                if (focusDirty != 0L) {
                    val itemFocused: ObservableBoolean? = if (plpViewModel != null) {
                        plpViewModel.isItemFocused(position)
                    } else null
                    impl.updateRegistration(3, itemFocused)
                    // A focused row draws contentLayout at alpha 1.0; an unfocused row, or one
                    // with no view model, draws it at 0.2.
                    val isFocused = if (itemFocused != null) itemFocused.get() else false
                    if (focusDirty != 0L) {
                        dirty = dirty or (if (isFocused) 8192L else 4096L)
                    }
                    focusAlpha = if (isFocused) 1.0f else 0.2f
                } else {
                    // Placeholder only: contentLayout alpha is written under the same 0x328 mask,
                    // so this value never reaches the view.
                    focusAlpha = 0.0f
                }
                val titleDirty = dirty and 0x320L
                // The title mask 0x320 has no observable bit, so productTitle and tvFeatured
                // change only on a new position, a new view model or a full invalidation, never
                // through onFieldChange.
                if (titleDirty != 0L) {
                    val isWotd: Boolean
                    if (plpViewModel != null) {
                        isWotd = plpViewModel.isWotdProduct(position)
                        productName = plpViewModel.getPLPDisplayNameAt(position)
                    } else {
                        productName = null
                        isWotd = false
                    }
                    if (titleDirty != 0L) {
                        dirty = dirty or (if (isWotd) 32768L else 16384L)
                    }
                    // The header string comes from tvFeatured's resources: wotd_header_title when
                    // isWotdProduct is true, featured_Product otherwise, including when there is
                    // no view model.
                    featuredText = impl.tvFeatured.resources
                        .getString(if (isWotd) R.string.wotd_header_title else R.string.featured_Product)
                } else {
                    featuredText = null
                    productName = null
                }
                if ((dirty and 0x330L) != 0L) {
                    val field: ObservableField<String>? = if (plpViewModel != null) {
                        plpViewModel.getPriceCalorieInfoTextAt(position)
                    } else null
                    impl.updateRegistration(4, field)
                    // caloriePriceText keeps its initial null when the field is null.
                    if (field != null) {
                        caloriePriceText = field.get()
                    }
                }
            } else {
                caloriePriceText = null
                productName = null
                imageUrl = null
                mealPriceText = null
                caloriePriceDescription = null
                featuredText = null
                mealVisibility = 0
                focusAlpha = 0.0f
            }
            // 0x280 is the outage bit plus the full-invalidation bit.
            val outageDirty = dirty and 0x280L
            val outageImageAlpha: Float
            val outageVisibility: Int
            if (outageDirty != 0L) {
                // safeUnbox turns a null isProductOutage into false, so an unset flag shows the
                // row as available.
                val productOutage = ViewDataBinding.safeUnbox(isProductOutage)
                if (outageDirty != 0L) {
                    val withAlphaFlag: Long
                    val visibilityFlag: Long
                    if (productOutage) {
                        withAlphaFlag = dirty or 0x20000L
                        visibilityFlag = 524288L
                    } else {
                        withAlphaFlag = dirty or 0x10000L
                        visibilityFlag = 262144L
                    }
                    dirty = withAlphaFlag or visibilityFlag
                }
                // Outage: leftImage at half alpha and outage views visible (0). Otherwise: alpha
                // 1.0 and outage views gone (8).
                outageImageAlpha = if (productOutage) 0.5f else 1.0f
                outageVisibility = if (productOutage) 0 else goneVisibility
            } else {
                outageVisibility = 0
                outageImageAlpha = 0.0f
            }
            // From here on, each write is gated by the same mask that computed its value, so a
            // view is touched only when one of its inputs changed.
            if ((dirty and 0x330L) != 0L) {
                TextViewBindingAdapter.setText(impl.caloriePriceInfo, caloriePriceText)
            }
            // contentDescription is written only when getBuildSdkInt is at least 4; the alpha
            // writes below need at least 11.
            if ((dirty and 0x324L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
                impl.caloriePriceInfo.contentDescription = caloriePriceDescription
            }
            if ((dirty and 0x322L) != 0L) {
                // Both meal views share one visibility, so the label and the price always appear
                // or hide together.
                impl.mealLabel.visibility = mealVisibility
                impl.mealPrice.visibility = mealVisibility
            }
            if ((dirty and 0x321L) != 0L) {
                TextViewBindingAdapter.setText(impl.mealPrice, mealPriceText)
            }
            if ((dirty and 0x280L) != 0L) {
                impl.rightImage.visibility = outageVisibility
                impl.productOutageLabel.visibility = outageVisibility
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    impl.leftImage.alpha = outageImageAlpha
                }
            }
            if ((dirty and 0x360L) != 0L) {
                // Runs whenever position, view model or shimmer view changed, even when imageUrl
                // is null, passing the shimmer view to the view model's static loader.
                PLPViewModel.loadProductImage(impl.leftImage, imageUrl, shimmerImageView)
            }
            if ((0x328L and dirty) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
                impl.contentLayout.alpha = focusAlpha
            }
            // Only a full invalidation reattaches the click listener; clickListener is fixed for
            // the binding's lifetime, so no other change needs it.
            if ((0x200L and dirty) != 0L) {
                impl.containerLayout.setOnClickListener(impl.clickListener)
            }
            if ((dirty and 0x320L) != 0L) {
                TextViewBindingAdapter.setText(impl.productTitle, productName)
                TextViewBindingAdapter.setText(impl.tvFeatured, featuredText)
            }
        }

        @JvmStatic
        fun internalCallbackOnClickBody(impl: FeaturePlpSubcategoryViewBindingImpl, sourceId: Int, view: View?, point: JoinPoint) {
            // Position and view model are read at click time, not at bind time. sourceId is not
            // consulted; clickListener is the only callback listener this binding creates.
            val position = impl.position
            val plpViewModel = impl.plpViewModel
            // With no view model the click is ignored.
            if (plpViewModel != null) {
                plpViewModel.onItemClick(view, position)
            }
        }
    }

    /**
     * Maps the root view's hierarchy into an 18-slot array, using viewsWithIds for slots 10 to 17,
     * and passes it to the main constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(
        component, view, 18, includedLayouts, viewsWithIds))

    /**
     * Passes the base class 5 as the number of observable registration slots, then the mapped
     * views in the base constructor's order. A wrong slot index here yields the wrong view or a
     * ClassCastException.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 5,
        os[7] as McDTextView?, os[15] as McDTextView?, os[12] as McDTextView?, os[13] as McDTextView?,
        os[17] as View?, os[16] as Barrier?, os[14] as McDTextView?, os[8] as McDTextView?, os[9] as McDTextView?,
        os[5] as ImageView?, os[2] as ImageView?, os[0] as ConstraintLayout?, os[1] as ConstraintLayout?,
        os[4] as McDTextView?, os[6] as McDTextView?, os[10] as ShimmerFrameLayout?, os[11] as View?,
        os[3] as McDTextView?) {
        // Resets the tags of the ten views this binding writes to null.
        caloriePriceInfo.tag = null
        mealLabel.tag = null
        mealPrice.tag = null
        rightImage.tag = null
        leftImage.tag = null
        contentLayout.tag = null
        containerLayout.tag = null
        productOutageLabel.tag = null
        productTitle.tag = null
        tvFeatured.tag = null
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view)
        // Created before invalidateAll so that the first pass, selected by bit 0x200, attaches a
        // non-null listener to containerLayout.
        clickListener = OnClickListener(this, 1)
        // Replaces the initial -1 mask with 0x200 and schedules the first binding pass.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Packs sourceId and the view into the join point so telemetry sees the arguments. Every
        // instance method below uses this pattern: makeJP, then the matching advice with
        // AspectLogging.aspectOf().
        val point = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        internalCallbackOnClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached through onFieldChange slot 4; returns true only for BR._all, after marking bit 0x10.
     */
    fun onChangePlpViewModelGetPriceCalorieInfoTextAtPosition(field: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(priceCalorieInfoTextChangePoint, this, this, field, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelGetPriceCalorieInfoTextAtPositionAdvice(
            this, field, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reached through onFieldChange slot 2; returns true only for BR._all, after marking bit 0x4.
     */
    fun onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPosition(field: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(priceCalorieInfoTextDescriptionChangePoint, this, this, field, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPositionAdvice(
            this, field, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Unboxes the advice result; true while any dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Also called from the constructor; forces a full pass by setting the mask to 0x200.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called by the base binding when a requested rebind runs; it applies, and clears, all pending
     * bits.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached through onFieldChange slot 3; returns true only for BR._all, after marking bit 0x8.
     */
    fun onChangePlpViewModelIsItemFocusedPosition(observable: ObservableBoolean?, fieldId: Int): Boolean {
        val point = Factory.makeJP(itemFocusedChangePoint, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelIsItemFocusedPositionAdvice(
            this, observable, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Stores the placeholder view later passed to loadProductImage and marks bit 0x40.
     */
    override fun setShimmerImageView(shimmerImageView: View?) {
        val point = Factory.makeJP(setShimmerImageViewPoint, this, this, shimmerImageView)
        setShimmerImageViewAdvice(this, shimmerImageView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached through onFieldChange slot 1; returns true only for BR._all, after marking bit 0x2.
     */
    fun onChangePlpViewModelGetIsVariationAvailableAtPosition(observable: ObservableBoolean?, fieldId: Int): Boolean {
        val point = Factory.makeJP(variationAvailableChangePoint, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelGetIsVariationAvailableAtPositionAdvice(
            this, observable, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The base binding calls this when a registered observable changes. The three arguments are
     * wrapped in one array for the join point, and the Boolean result decides whether a rebind is
     * requested.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), observable, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(
            this, localFieldId, observable, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reached through onFieldChange slot 0; returns true only for BR._all, after marking bit 0x1.
     */
    fun onChangePlpViewModelGetMealPriceAndCalorieTextAtPosition(field: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(mealPriceAndCalorieTextChangePoint, this, this, field, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangePlpViewModelGetMealPriceAndCalorieTextAtPositionAdvice(
            this, field, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Marks bit 0x80, which drives only the outage visibility and the leftImage alpha.
     */
    override fun setIsProductOutage(isProductOutage: Boolean?) {
        val point = Factory.makeJP(setIsProductOutagePoint, this, this, isProductOutage)
        setIsProductOutageAdvice(this, isProductOutage, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Marks bit 0x100 and triggers re-registration of all five observables on the next pass.
     */
    override fun setPlpViewModel(plpViewModel: PLPViewModel?) {
        val point = Factory.makeJP(setPlpViewModelPoint, this, this, plpViewModel)
        setPlpViewModelAdvice(this, plpViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Marks bit 0x20; every value read from the view model is looked up by this position.
     */
    override fun setPosition(position: Int?) {
        val point = Factory.makeJP(setPositionPoint, this, this, position)
        setPositionAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Generic entry keyed by BR ids. It delegates to setVariableBody, which calls the typed
     * setters above, so one call logs both this join point and the setter's own.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(
            this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Calls the base class requestRebind directly; the setter bodies in the companion use it to
     * schedule a pass after setting their bit.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }
}
