/*
 * Binds one meal-dimension row to five variables: a fragment, a position, an accessibility view, a
 * product and a view model. It writes a content description, shows or hides a container and an
 * arrow, loads an image, and sends clicks on the root layout to the view model's onDimensionClick.
 * Each public binding method builds an AspectJ join point and passes it to a companion wrapper,
 * which runs the real body and then logs the call to a telemetry manager. State is shared through
 * dirtyFlags, guarded by the instance lock. Setters OR in one bit each (0x1 fragment, 0x2
 * position, 0x4 accessibility view, 0x8 product, 0x10 view model), invalidateAll sets 0x20, and
 * executeBindings takes and clears the mask, then refreshes only the views whose inputs changed.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Views come from fixed slots of the bindings array, with slot 0 being the ConstraintLayout.
 * Implementing OnClickListener.Listener lets the click listener created in init call back into
 * _internalCallbackOnClick.
 */
class ItemDimensionPdpMealBindingImpl(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemDimensionPdpMealBinding(
    component, root, 0,
    bindings[1] as McDTextView?, bindings[2] as ImageView?, bindings[9] as McDTextView?, bindings[10] as McDTextView?,
    bindings[7] as ImageView?, bindings[3] as LinearLayout?, bindings[8] as McDTextView?, bindings[0] as ConstraintLayout?,
    bindings[4] as ImageView?, bindings[11] as View?, bindings[5] as ShimmerFrameLayout?, bindings[6] as View?
), OnClickListener.Listener {

    /**
     * mapBindings fills a 12-slot array from the root. sViewsWithIds places the views found by id
     * into slots 5 to 11, and there are no included layouts.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, sViewsWithIds))

    /**
     * Each bit marks an input that changed since the last binding pass. Access is synchronized on
     * this instance. The starting value of -1 is replaced by 0x20 when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1
    /**
     * Wraps this binding with source id 1. It is attached to mealRootLayout only during a pass
     * that carries the 0x20 bit.
     */
    private val onClickListener : View.OnClickListener?

    init {
        // These five views are the ones updateViews writes to. Their layout tags are cleared once
        // mapBindings has located them.
        this.dimensionAccesibiltyLayout.tag = null
        this.dimensionIcon.tag = null
        this.dimensionContainer.tag = null
        this.mealRootLayout.tag = null
        this.dimensionArrow.tag = null
        // Links the root view to this binding instance.
        setRootTag(root)
        // Created before invalidateAll, so the first binding pass that invalidateAll requests
        // attaches a non-null listener.
        onClickListener = com.ralnotra.order.generated.callback.OnClickListener(this, 1)
        // Leaves only 0x20 set, and that bit appears in every mask updateViews tests, so the first
        // pass refreshes every view.
        invalidateAll()
    }

    companion object {

        /**
         * Maps layout ids to binding slots for the views that are located by id rather than by
         * tag.
         */
        private val sViewsWithIds : SparseIntArray
        private val includedLayouts : ViewDataBinding.IncludedLayouts? = null

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.skeletonOvalView, 5)
            sViewsWithIds.put(R.id.skeletonOvalViewplaceholder, 6)
            sViewsWithIds.put(R.id.error_icon, 7)
            sViewsWithIds.put(R.id.error_msg, 8)
            sViewsWithIds.put(R.id.dimension_name, 9)
            sViewsWithIds.put(R.id.dimension_side, 10)
            sViewsWithIds.put(R.id.seperator_view, 11)
        }

        /**
         * Filled once by initJoinPoints when the class loads, which is before the constructor's
         * invalidateAll reads invalidateAllJoinPoint. Reading any of them earlier would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        private lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        private lateinit var onItemClickJoinPoint: JoinPoint.StaticPart
        private lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        private lateinit var setRootMealFragmentJoinPoint: JoinPoint.StaticPart
        private lateinit var setPositionJoinPoint: JoinPoint.StaticPart
        private lateinit var setAccesibilityViewJoinPoint: JoinPoint.StaticPart
        private lateinit var setProductJoinPoint: JoinPoint.StaticPart
        private lateinit var setPdpMealViewModelJoinPoint: JoinPoint.StaticPart
        private lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        private lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // The factory records the file name and class for each static part. Each makeMethodSig
            // takes string fields in this order: modifiers, name, declaring type, parameter types,
            // parameter names, exceptions and return type.
            val factory= Factory("ItemDimensionPdpMealBindingImpl.java",ItemDimensionPdpMealBindingImpl::class.java)
            invalidateAllJoinPoint =   factory.makeSJP("method-execution",    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "", "", "", "void"), 64)
            hasPendingBindingsJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "", "", "", "boolean"), 72)
            onItemClickJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("11","_internalCallbackOnClick","com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl","int:android.view.View","sourceId:callbackArg_0","","void"), 263)
            setVariableJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 82)
            setRootMealFragmentJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "setRootMealFragment", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 105)
            setPositionJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "setPosition", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "java.lang.Integer", "Position", "", "void"), 113)
            setAccesibilityViewJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "setAccesibilityView", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "android.view.View", "AccesibilityView", "", "void"), 121)
            setProductJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "setProduct", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "Product", "", "void"), 129)
            setPdpMealViewModelJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("1", "setPdpMealViewModel", "com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel", "PdpMealViewModel", "", "void"), 137)
            onFieldChangeJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("4","onFieldChange","com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl","int:java.lang.Object:int","localFieldId:object:fieldId","","boolean"), 147)
            executeBindingsJoinPoint =    factory.makeSJP("method-execution",    factory.makeMethodSig("4","executeBindings","com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl","","","","void"), 154)
        }

        // Each wrapper runs the method body, then reports the call and its result to telemetry.

        fun markAllDirtyAspect(
                impl: ItemDimensionPdpMealBindingImpl,
                point: JoinPoint,
                loggingAspectImpl: AspectLogging,
                joinPoint: ProceedingJoinPoint
        ) : Any? {
            // The body runs before logging. If getTelemetryManager returns null, the log call is
            // skipped and the body's effect still stands. Void wrappers always return null.
            markAllDirty(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun executeBindingsAspect(
            impl: ItemDimensionPdpMealBindingImpl,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            // Runs the binding pass itself. Telemetry is only reached after every view write for
            // this pass has finished.
            updateViews(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun hasPendingBindingsAspect(
            impl: ItemDimensionPdpMealBindingImpl,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            // The Boolean result is boxed with Conversions.booleanObject, so the same Any? value
            // is both logged and returned. hasPendingBindings unboxes it again with booleanValue.
            val proceed = Conversions.booleanObject(isDirty(impl, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, proceed)
            return proceed
        }

        fun storePositionAspect(
            impl: ItemDimensionPdpMealBindingImpl,
            integer: Int?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            // Like the other store wrappers, the store step sets its dirty bit and requests a
            // rebind before the call is logged.
            storePosition(impl, integer, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
        fun storeAccesibilityViewAspect(
            impl: ItemDimensionPdpMealBindingImpl,
            view: View?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            storeAccesibilityView(impl, view, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
        fun storePdpMealViewModelAspect(
            impl: ItemDimensionPdpMealBindingImpl,
            model: OrderPDPMealViewModel?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            storePdpMealViewModel(impl, model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
        fun storeProductAspect(
            impl: ItemDimensionPdpMealBindingImpl,
            product: Product?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            storeProduct(impl, product, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
        fun storeRootMealFragmentAspect(
            impl: ItemDimensionPdpMealBindingImpl, fragment: OrderPDPMealFragment?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            storeRootMealFragment(impl, fragment, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
        fun onFieldChangeAspect(
            impl: ItemDimensionPdpMealBindingImpl,localFieldId:Int, sender: Any?, fieldId:Int,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            // Always yields false, because this binding observes no fields. Field change
            // notifications therefore never set dirty bits.
            val proceed = Conversions.booleanObject(fieldChangeNoOp(impl, localFieldId,sender, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, proceed)
            return proceed
        }

        fun onClickCallbackAspect(
            impl: ItemDimensionPdpMealBindingImpl,c:Int,v:View?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ) : Any? {
            // The click is handled first and logged with a null result.
            onClickCallback(impl, c,v, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun setVariableAspect(
            impl: ItemDimensionPdpMealBindingImpl,variableId: Int,variable: Any?,
            point: JoinPoint,
            loggingAspectImpl: AspectLogging,
            joinPoint: ProceedingJoinPoint,
        ) : Any? {
            // The result is true only when variableId matched one of the five BR ids handled in
            // setVariableDispatch.
            val proceed = Conversions.booleanObject(setVariableDispatch(impl, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, proceed)
            return proceed
        }

        /**
         * Assigns 0x20 instead of OR-ing it in, so any pending setter bits are replaced. This
         * loses nothing, because 0x20 is part of every mask updateViews tests (0x27, 0x3a, 0x32,
         * 0x38 and 0x20), so the next pass refreshes everything anyway.
         */
        private fun markAllDirty(impl: ItemDimensionPdpMealBindingImpl, joinPoint: JoinPoint){
            synchronized(impl) {
                impl.dirtyFlags = 0x20
            }
            // The rebind is requested after the lock is released.
            impl.requestRebind()        }


        /**
         * True from the first setter or invalidateAll call until updateViews clears the mask.
         */
        private fun isDirty(impl: ItemDimensionPdpMealBindingImpl, joinPoint: JoinPoint) : Boolean {
            synchronized(impl) {
                return impl.dirtyFlags != 0L
            }
        }

        /**
         * Every store step follows the same order: write the field, set its bit under the lock,
         * notify observers of this property, then request a rebind. For example, setPosition(3)
         * sets 0x2. The next pass redoes the content description (0x27 and 0x2 is 2) and the
         * visibilities (0x32), but not the image (0x38 and 0x2 is 0).
         */
        private fun storePosition(impl: ItemDimensionPdpMealBindingImpl, integer: Int?, joinPoint: JoinPoint){
            impl.position = integer
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x2
            }
            impl.notifyPropertyChanged(BR.position)
            impl.requestRebind()        }

        /**
         * Bit 0x4 appears only in mask 0x27, so a new accessibility view only recomputes the
         * content description.
         */
        private fun storeAccesibilityView(impl: ItemDimensionPdpMealBindingImpl, view: View?, joinPoint: JoinPoint){
            impl.accesibilityView = view
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x4
            }
            impl.notifyPropertyChanged(BR.accesibilityView)
            impl.requestRebind()        }

        /**
         * Bit 0x8 appears only in masks 0x3a and 0x38, so a new product only reloads the image.
         */
        private fun storeProduct(impl: ItemDimensionPdpMealBindingImpl, product: Product?, joinPoint: JoinPoint){
            impl.product = product
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x8
            }
            impl.notifyPropertyChanged(BR.product)
            impl.requestRebind()

        }


        /**
         * Bit 0x10 is in 0x32 and 0x38, so a new view model refreshes both visibilities and the
         * image, but not the content description.
         */
        private fun storePdpMealViewModel(impl: ItemDimensionPdpMealBindingImpl, model: OrderPDPMealViewModel?, joinPoint: JoinPoint){
            impl.pdpMealViewModel = model
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x10
            }
            impl.notifyPropertyChanged(BR.pdpMealViewModel)
            impl.requestRebind()
        }

        /**
         * Bit 0x1 appears only in 0x27, so a new fragment only recomputes the content description.
         */
        private fun storeRootMealFragment(impl: ItemDimensionPdpMealBindingImpl, fragment: OrderPDPMealFragment?, joinPoint: JoinPoint){
            impl.rootMealFragment = fragment
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x1
            }
            impl.notifyPropertyChanged(BR.rootMealFragment)
            impl.requestRebind()
        }

        private fun updateViews(impl: ItemDimensionPdpMealBindingImpl, joinPoint: JoinPoint){

            // The mask is taken and zeroed under the lock. A setter called while views update
            // therefore sets a fresh bit for the next pass instead of having its bit cleared by
            // this one.
            var dirtyFlags: Long = 0
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
            // The inputs are read after the lock is released, and the rest of the pass uses only
            // these local copies.
            val localRootMealFragment = impl.rootMealFragment
            val localPosition = impl.position
            val localAccesibilityView = impl.accesibilityView
            val localProduct = impl.product
            val localPdpMealViewModel = impl.pdpMealViewModel
            var dimensionContentDescription: String? = null
            // 0x27 is fragment (0x1), position (0x2), accessibility view (0x4) and full
            // invalidation (0x20).
            if (dirtyFlags and 0x27 != 0L) {
                // With no fragment, the description stays null, and null is still written to the
                // layout below.
                if (localRootMealFragment != null) {
                    // safeUnbox turns a null position into 0 before it reaches the fragment.
                    dimensionContentDescription =
                            localRootMealFragment.getDimensionContentDescription(ViewDataBinding.safeUnbox(localPosition), localAccesibilityView)
                }
            }
            var dimensionArrowVisible = false
            var dimensionContainerVisible = false
            var dimensionContainerVisibility = 0
            var dimensionArrowVisibility = 0
            var dimensionImageUrl: String? = null
            // 0x3a is the union of the two inner masks, 0x32 and 0x38. It covers position,
            // product, view model and full invalidation.
            if (dirtyFlags and 0x3a != 0L) {
                // 0x32 is position (0x2), view model (0x10) and full invalidation (0x20).
                if (dirtyFlags and 0x32 != 0L) {

                    // A null view model leaves both flags false, so both the container and the
                    // arrow end up with visibility 8.
                    localPdpMealViewModel?.let {
                        dimensionArrowVisible = it.isDimensionArrowVisible(ViewDataBinding.safeUnbox(localPosition))
                        dimensionContainerVisible = it.isDimensionContainerVisible(ViewDataBinding.safeUnbox(localPosition))

                    }
                    if (dirtyFlags and 0x32 != 0L) {
                        if (dimensionArrowVisible) {
                            dirtyFlags = dirtyFlags or 0x80
                        } else {
                            dirtyFlags = dirtyFlags or 0x40
                        }
                    }
                    if (dirtyFlags and 0x32 != 0L) {
                        if (dimensionContainerVisible) {
                            dirtyFlags = dirtyFlags or 0x200
                        } else {
                            dirtyFlags = dirtyFlags or 0x100
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    dimensionArrowVisibility =
                            (if (dimensionArrowVisible)
                                0
                            else
                                8)
                    dimensionContainerVisibility = if (dimensionContainerVisible) 0 else 8
                }
                // 0x38 is product (0x8), view model (0x10) and full invalidation. A change of
                // position alone does not reload the image.
                if (dirtyFlags and 0x38 != 0L) {
                    if (localPdpMealViewModel != null) {
                        // A null view model leaves the URL null, and that null URL is still passed
                        // to loadDimensionImage.
                        dimensionImageUrl = localPdpMealViewModel.getDimensionImageUrl(localProduct)
                    }
                }
            }
            // The description is written only when one of its inputs changed. This uses the same
            // mask as the computation above.
            if (dirtyFlags and 0x27 != 0L) {

                if(ViewDataBinding.getBuildSdkInt() >= 4){
                    impl.dimensionAccesibiltyLayout.contentDescription = dimensionContentDescription
                }
            }
            if (dirtyFlags and 0x38 != 0L) {
                // The icon, the URL and the shimmer view are handed to the fragment's static
                // loader, which decides how to show them.
                OrderPDPMealFragment.loadDimensionImage(impl.dimensionIcon, dimensionImageUrl, impl.loadingShimmer)

            }
            // Both visibilities are written together, because both derive from the view model and
            // the position.
            if (dirtyFlags and 0x32 != 0L) {
                impl.dimensionContainer.visibility = dimensionContainerVisibility
                impl.dimensionArrow.visibility = dimensionArrowVisibility
            }
            // The listener object is fixed for each instance, so it is attached only on a full
            // invalidation.
            if (dirtyFlags and 0x20 != 0L) {
                impl.mealRootLayout.setOnClickListener(impl.onClickListener)
            }        }

        /**
         * Reads the view model and position at click time, so the values set most recently apply.
         * Without a view model, nothing is called.
         */
        private fun onClickCallback(
            impl: ItemDimensionPdpMealBindingImpl, c: Int, v: View?, joinPoint: JoinPoint
        ) {

            val pdpMealViewModel = impl.pdpMealViewModel
            val position = impl.position
            pdpMealViewModel?.let {
                // The position is passed as Int? without unboxing, so it can be null here.
                it.onDimensionClick(position)
            }        }

        private fun fieldChangeNoOp(
            impl: ItemDimensionPdpMealBindingImpl,
            localFieldId: Int, sender: Any?, fieldId:Int, joinPoint: JoinPoint
        ) : Boolean {
            // There are no observable fields to react to, so no change ever triggers a rebind
            // through this path.
            return false
        }

        /**
         * Each branch calls the public setter, so that setter's own join point and telemetry run
         * too. A non-null value of the wrong type throws ClassCastException from the cast.
         */
        private fun setVariableDispatch(
            impl: ItemDimensionPdpMealBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint,
        ):Boolean {
            var variableSet = true
            if (BR.rootMealFragment == variableId) {
                impl.setRootMealFragment(variable as OrderPDPMealFragment?)
            } else if (BR.position == variableId) {
                impl.setPosition(variable as Int?)
            } else if (BR.accesibilityView == variableId) {
                impl.setAccesibilityView(variable as View?)
            } else if (BR.product == variableId) {
                impl.setProduct(variable as Product?)
            } else if (BR.pdpMealViewModel == variableId) {
                impl.setPdpMealViewModel(variable as OrderPDPMealViewModel?)
            } else {
                // An unrecognized id leaves every field unchanged, and setVariable returns false.
                variableSet = false
            }
            return variableSet
        }
    }



    override fun invalidateAll() {
        // The join point gets this as both the executing object and the target, with no arguments.
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        markAllDirtyAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }



    override fun hasPendingBindings() : Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // The wrapper's boxed Boolean is unboxed for the caller.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))

    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is boxed with Conversions.intObject so it can sit in the join point's argument
        // list beside the view.
        val point = Factory.makeJP(onItemClickJoinPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickCallbackAspect(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

}

    override protected fun onFieldChange(localFieldId: Int, sender: Any?, fieldId:Int) : Boolean {
    // All three arguments are packed into one array for the join point, and the int values are
    // boxed first.
    val point = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), sender, Conversions.intObject(fieldId)))
    return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId,sender, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
}

    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        // The binding library calls this to apply pending changes. The actual work happens in
        // updateViews, reached through the wrapper.
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)      }

    override fun setPosition(Position: Int?) {
        // The possibly null position is recorded as the join point argument before the value is
        // stored.
        val point = Factory.makeJP(setPositionJoinPoint, this, this, Position)
        storePositionAspect(this, Position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setAccesibilityView(AccesibilityView: View?){
        // The accessibility view is passed on to getDimensionContentDescription during the next
        // pass.
        val point = Factory.makeJP(setAccesibilityViewJoinPoint, this, this, AccesibilityView)
        storeAccesibilityViewAspect(this, AccesibilityView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setPdpMealViewModel(PdpMealViewModel: OrderPDPMealViewModel?) {
        // The view model supplies the visibilities, the image URL and click handling.
        val point = Factory.makeJP(setPdpMealViewModelJoinPoint, this, this, PdpMealViewModel)
        storePdpMealViewModelAspect(this, PdpMealViewModel, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setProduct(Product: Product?) {
        // The product feeds only the image URL lookup.
        val point = Factory.makeJP(setProductJoinPoint, this, this, Product)
        storeProductAspect(this, Product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setRootMealFragment(RootMealFragment: OrderPDPMealFragment?) {
        // The fragment is used only to compute the content description.
        val point = Factory.makeJP(setRootMealFragmentJoinPoint, this, this, RootMealFragment)
        storeRootMealFragmentAspect(this, RootMealFragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
}

    override fun setVariable(variableId: Int, variable: Any?) : Boolean {
    // The variable id is boxed for the join point, and the wrapper's boxed Boolean is unboxed on
    // return.
    val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
    return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
}

}
