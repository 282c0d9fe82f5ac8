/*
 * Binds one product layout to a CartProduct and an OrderPDPViewModel: product name, price and
 * calorie text, bottle fee, top margin, product image, and whether a disclaimer text and a title
 * are shown. Setters and observable-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindingsBody later takes and clears those bits under the instance lock and writes
 * only the views whose inputs changed. Each public entry point builds an AspectJ join point from a
 * companion static part, then goes through an around-wrapper that runs the body and reports the
 * join point and result to McDTelemetryManager when one exists.
 */
package com.ralnotra.order.databinding

import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import com.ralnotra.plpredesign.viewmodels.PLPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The view properties used below (bottleFee, productName, wotdTitle, shimmerLayout and the rest)
 * and the cartProduct and pdpViewModel fields are inherited from CustomProductLayoutBinding. This
 * class fills them and owns the dirty bits that decide which of them to refresh.
 */
class CustomProductLayoutBindingImpl : CustomProductLayoutBinding {

    // Bits: 0x1 top margin, 0x2 product name, 0x4 bottle fee, 0x8 frozen beef,
    // 0x10 WOTD image, 0x20 price and calories, 0x40 cart product, 0x80 view model, 0x100 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated tree once and returns 15 slots. The tagged views with
     * expressions come first, and the id-only views listed in sViewsWithIds take slots 7 to 14.
     * Nothing is included, because sIncludes is null.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * The 6 passed up is the number of observable slots, matching localFieldId 0 to 5 in
     * onFieldChangeBody and the registration indices used in executeBindingsBody. Each cast takes
     * one view out of its mapBindings slot, and slot 0 is the root ConstraintLayout.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        6,
        (bindings[8] as Barrier?),
        (bindings[5] as McDTextView?),
        (bindings[10] as Barrier?),
        (bindings[9] as McDTextView?),
        (bindings[7] as LinearLayout?),
        (bindings[12] as FavouritesButton?),
        (bindings[1] as McDTextView?),
        (bindings[0] as ConstraintLayout?),
        (bindings[4] as McDTextView?),
        (bindings[6] as ImageView?),
        (bindings[3] as McDTextView?),
        (bindings[13] as ShimmerFrameLayout?),
        (bindings[14] as View?),
        (bindings[11] as Barrier?),
        (bindings[2] as McDTextView?)
    ) {
        // Clears the binding tags that mapBindings used to locate the views carrying expressions,
        // now that each one is held in a property.
        this.bottleFee.setTag(null)
        this.frozenBeefText.setTag(null)
        this.constraintRoot.setTag(null)
        this.productDetails.setTag(null)
        this.productImage.setTag(null)
        this.productName.setTag(null)
        this.wotdTitle.setTag(null)
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        setRootTag(root)
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit alone and
        // schedules the first pass, so every bound view is written the first time executeBindings
        // runs.
        invalidateAll()
    }

    override public fun executeBindings() {
        val aspectOf = AspectLogging.getInstance()
        // The join point carries only this as target and caller, because executeBindings takes no
        // arguments.
        val pj = Factory.makeJP(executeBindingsPoint, this, this)
        aroundExecuteBindings(pj, aspectOf, pj as ProceedingJoinPoint)
    }

    /**
     * Answers true while any dirty bit is still set. The answer is passed to telemetry first and
     * then returned unchanged.
     */
    override public fun hasPendingBindings(): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return aroundHasPendingBindings(pj, aspectOf, pj as ProceedingJoinPoint)
    }

    override public fun invalidateAll() {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(invalidateAllPoint, this, this)
        aroundInvalidateAll(pj, aspectOf, pj as ProceedingJoinPoint)
    }

    /**
     * The int id is boxed with Conversions.intObject so it can sit beside the untyped variable in
     * the join point's argument list.
     */
    override public fun setVariable(variableId: Int, variable: Any?): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return aroundSetVariable(variableId, variable, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    /**
     * In expressions inside this method and its wrappers, CartProduct means the parameter value,
     * not the class of the same name.
     */
    override public fun setCartProduct(CartProduct: CartProduct?) {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(setCartProductPoint, this, this, CartProduct)
        aroundSetCartProduct(CartProduct, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    override public fun setPdpViewModel(pdpViewModel: OrderPDPViewModel?) {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(setPdpViewModelPoint, this, this, pdpViewModel)
        aroundSetPdpViewModel(pdpViewModel, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    /**
     * The data-binding runtime calls this when an observable registered in one of the six slots
     * reports a change. The three arguments are packed into one array for the join point, with
     * both ints boxed.
     */
    override public fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(
            onFieldChangePoint,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        return aroundOnFieldChange(localFieldId, obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    /**
     * Each onChange method handles one slot and is reached from onFieldChangeBody. A single
     * observable change therefore passes through two join points and two telemetry reports: one
     * for onFieldChange and one for the slot.
     */
    fun onChangePdpViewModelGetTopMarginDataForImmersive(obj: MutableLiveData<Int>?, fieldId: Int): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(topMarginChangePoint, this, this, obj, Conversions.intObject(fieldId))
        return aroundFlagTopMargin(obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    fun onChangePdpViewModelGetProductName(obj: ObservableField<String>?, fieldId: Int): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(productNameChangePoint, this, this, obj, Conversions.intObject(fieldId))
        return aroundFlagProductName(obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    fun onChangePdpViewModelGetBottleFee(obj: ObservableField<String>?, fieldId: Int): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(bottleFeeChangePoint, this, this, obj, Conversions.intObject(fieldId))
        return aroundFlagBottleFee(obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    fun onChangePdpViewModelGetFrozenBeefDisclaimer(obj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(frozenBeefChangePoint, this, this, obj, Conversions.intObject(fieldId))
        return aroundFlagFrozenBeef(obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    fun onChangePdpViewModelGetWOTDImage(obj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(wotdImageChangePoint, this, this, obj, Conversions.intObject(fieldId))
        return aroundFlagWotd(obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    fun onChangePdpViewModelGetPriceAndCal(obj: ObservableField<SpannableString>?, fieldId: Int): Boolean {
        val aspectOf = AspectLogging.getInstance()
        val pj = Factory.makeJP(priceAndCalChangePoint, this, this, obj, Conversions.intObject(fieldId))
        return aroundFlagPriceAndCal(obj, fieldId, pj, aspectOf, pj as ProceedingJoinPoint)
    }

    /**
     * Every around-wrapper here has the same shape: run the body first, so telemetry sees the
     * finished result, then call trackExecution only when getTelemetryManager returns non-null. If
     * there is no manager, the body still runs and its result is returned as is.
     */
    private fun aroundHasPendingBindings(
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = hasPendingBindingsBody(joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Wrappers around void bodies report null as the result.
     */
    private fun aroundExecuteBindings(
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ) {
        executeBindingsBody(joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
        }
    }

    /**
     * Goes through the same wrapper path as the other entry points, including from the
     * constructor, so the first full invalidation is reported too.
     */
    private fun aroundInvalidateAll(
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ) {
        invalidateAllBody(joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
        }
    }

    private fun aroundSetVariable(
        variableId: Int,
        variable: Any?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = setVariableBody(variableId, variable, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundSetCartProduct(
        CartProduct: CartProduct?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ) {
        setCartProductBody(CartProduct, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
        }
    }

    private fun aroundSetPdpViewModel(
        pdpViewModel: OrderPDPViewModel?,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ) {
        setPdpViewModelBody(pdpViewModel, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
        }
    }

    private fun aroundOnFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = onFieldChangeBody(localFieldId, obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundFlagTopMargin(
        obj: MutableLiveData<Int>?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = flagTopMargin(obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundFlagProductName(
        obj: ObservableField<String>?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = flagProductName(obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundFlagBottleFee(
        obj: ObservableField<String>?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = flagBottleFee(obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundFlagFrozenBeef(
        obj: MutableLiveData<Boolean>?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = flagFrozenBeef(obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundFlagWotd(
        obj: MutableLiveData<Boolean>?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = flagWotd(obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun aroundFlagPriceAndCal(
        obj: ObservableField<SpannableString>?,
        fieldId: Int,
        point: JoinPoint,
        logging: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Boolean {
        val result = flagPriceAndCal(obj, fieldId, joinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    /**
     * Overwrites rather than ORs. Any pending bits are dropped, which is harmless because 0x100
     * lies inside every mask executeBindingsBody tests and already forces every view to be
     * written.
     */
    private fun invalidateAllBody(joinPoint: JoinPoint) {
        synchronized(this) {
            this.mDirtyFlags = 256L
        }
        // requestRebind is called only after the lock is released, so scheduling the pass never
        // holds this instance's monitor.
        requestRebind()
    }

    /**
     * Reads under the same lock the writers use, so a bit set on another thread is seen here.
     */
    private fun hasPendingBindingsBody(joinPoint: JoinPoint): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * All six flag methods share one rule. Only a change reported with BR._all marks the slot
     * dirty and returns true; any other fieldId returns false and leaves the bits alone. For
     * example, a price change on clean flags leaves 0x20, so the next pass runs only the 0x1a0
     * branch and rewrites the productDetails text.
     */
    private fun flagPriceAndCal(
        obj: ObservableField<SpannableString>?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
            return true
        }
    }

    /**
     * Bit 0x2 on its own makes the next pass re-read the name field and rewrite only the
     * productName text.
     */
    private fun flagProductName(
        obj: ObservableField<String>?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
            return true
        }
    }

    /**
     * Bit 0x4 on its own refreshes the bottle fee text and its visibility together, since both
     * come from the same field.
     */
    private fun flagBottleFee(
        obj: ObservableField<String>?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
            return true
        }
    }

    /**
     * Bit 0x1 on its own recomputes the margin from the LiveData value and passes it to
     * bindFloatValue on the root.
     */
    private fun flagTopMargin(
        obj: MutableLiveData<Int>?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
            return true
        }
    }

    /**
     * Bit 0x10 on its own re-reads the WOTD LiveData and updates only the wotdTitle visibility.
     */
    private fun flagWotd(
        obj: MutableLiveData<Boolean>?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
            return true
        }
    }

    /**
     * Bit 0x8 on its own re-reads the frozen-beef LiveData and updates only the frozenBeefText
     * visibility.
     */
    private fun flagFrozenBeef(
        obj: MutableLiveData<Boolean>?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
            return true
        }
    }

    /**
     * Routes the two ids known here to their typed setters, which do the flagging and rebind
     * request. Any other id returns false. A non-null value of the wrong type fails its cast with
     * ClassCastException.
     */
    private fun setVariableBody(
        variableId: Int,
        variable: Any?,
        joinPoint: JoinPoint
    ): Boolean {
        if (BR.cartProduct == variableId) {
            setCartProduct(variable as CartProduct?)
            return true
        } else if (BR.pdpViewModel != variableId) {
            return false
        } else {
            setPdpViewModel(variable as OrderPDPViewModel?)
            return true
        }
    }

    /**
     * localFieldId is the slot in which executeBindingsBody registered the observable: 0
     * top-margin LiveData, 1 name field, 2 bottle-fee field, 3 frozen-beef LiveData, 4 WOTD
     * LiveData, 5 price-calorie field. The casts rely on this pairing, and an unknown slot returns
     * false.
     */
    private fun onFieldChangeBody(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int,
        joinPoint: JoinPoint
    ): Boolean {
        when (localFieldId) {
            0 -> {
                val pdpViewModelObj = obj as MutableLiveData<Int>?
                return onChangePdpViewModelGetTopMarginDataForImmersive(pdpViewModelObj, fieldId)
            }
            1 -> {
                val pdpViewModelObj = obj as ObservableField<String>?
                return onChangePdpViewModelGetProductName(pdpViewModelObj, fieldId)
            }
            2 -> {
                val pdpViewModelObj = obj as ObservableField<String>?
                return onChangePdpViewModelGetBottleFee(pdpViewModelObj, fieldId)
            }
            3 -> {
                val pdpViewModelObj = obj as MutableLiveData<Boolean>?
                return onChangePdpViewModelGetFrozenBeefDisclaimer(pdpViewModelObj, fieldId)
            }
            4 -> {
                val pdpViewModelObj = obj as MutableLiveData<Boolean>?
                return onChangePdpViewModelGetWOTDImage(pdpViewModelObj, fieldId)
            }
            5 -> {
                val pdpViewModelObj = obj as ObservableField<SpannableString>?
                return onChangePdpViewModelGetPriceAndCal(pdpViewModelObj, fieldId)
            }
            else -> return false
        }
    }

    /**
     * The field is written before taking the lock and the bit is set inside it. Then observers of
     * this binding are told cartProduct changed, and a pass is scheduled. Bit 0x40 falls only in
     * the 0x1c0 image mask, because only the image URL uses the cart product.
     */
    private fun setCartProductBody(
        CartProduct: CartProduct?,
        joinPoint: JoinPoint
    ) {
        this.cartProduct = CartProduct
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64
        }
        notifyPropertyChanged(BR.cartProduct)
        super.requestRebind()
    }

    /**
     * Bit 0x80 is in every mask. A new view model, or null, therefore makes the next pass re-read
     * every value and re-register all six slots against the new model's observables.
     */
    private fun setPdpViewModelBody(
        pdpViewModel: OrderPDPViewModel?,
        joinPoint: JoinPoint
    ) {
        this.pdpViewModel = pdpViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128
        }
        notifyPropertyChanged(BR.pdpViewModel)
        super.requestRebind()
    }

    private fun executeBindingsBody(joinPoint: JoinPoint) {
        var dirtyFlags: Long
        // Takes a snapshot and clears the bits in one locked step. A change that lands while the
        // views are being written sets fresh bits and triggers its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val cartProduct = this.cartProduct
        val pdpViewModel = this.pdpViewModel
        // The image URL depends on the cart product, the view model and a full rebind (0x40, 0x80
        // and 0x100).
        val productImageFlags = dirtyFlags and 0x1c0L
        // Only priceAndCal gets an initial value, because the 0x1a0 branch leaves it unassigned
        // when the price field is null.
        var priceAndCal: SpannableString? = null
        val topMargin: Float
        val frozenBeefVisibility: Int
        val bottleFeeText: String?
        val bottleFeeVisibility: Int
        val productNameText: String?
        val productImageUrl: String?
        val wotdVisibility: Int
        // If none of the nine known bits is set, every value takes its default below, and each
        // view write is then skipped by its own mask.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            // Example: a top-margin change leaves dirtyFlags at 0x1. Since 0x1 & 0x181 is
            // non-zero, the margin is recomputed, while 0x1 & 0x182 is zero, so productNameText
            // stays null and productName is not touched.
            if ((dirtyFlags and 0x181L) != 0L) {
                var topMarginData: LiveData<Int>? = null
                if (pdpViewModel != null) {
                    topMarginData = pdpViewModel.getTopMarginDataForImmersive()
                }
                // Registers slot 0 on the current LiveData. With no view model, null is registered
                // and the LiveData watched before is no longer observed.
                updateLiveDataRegistration(0, topMarginData)
                // safeUnbox turns a missing LiveData or a null value into 0, so
                // getTopMarginForImmersive receives 0 in that case. Without a view model the
                // margin falls back to 0.0f.
                val safeUnbox: Int = ViewDataBinding.safeUnbox(topMarginData?.value)
                topMargin = if (pdpViewModel != null) pdpViewModel.getTopMarginForImmersive(safeUnbox) else 0.0f
            } else {
                topMargin = 0.0f
            }
            // With no view model the URL is null, and loadProductImage is still called with null
            // when its mask is set.
            productImageUrl = if (productImageFlags != 0L && pdpViewModel != null) {
                pdpViewModel.getProductImageCompleteUrl(cartProduct)
            } else {
                null
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                var productNameField: ObservableField<String>? = null
                if (pdpViewModel != null) {
                    productNameField = pdpViewModel.productNameField
                }
                // Moves slot 1 to the current name field. Passing null stops observing the
                // previous one, and the text then becomes null.
                updateRegistration(1, productNameField)
                productNameText = if (productNameField != null) productNameField.get() else null
            } else {
                productNameText = null
            }
            val bottleFeeFlags = dirtyFlags and 0x184L
            if (bottleFeeFlags != 0L) {
                var bottleFeeField: ObservableField<String>? = null
                if (pdpViewModel != null) {
                    bottleFeeField = pdpViewModel.getBottleFee()
                }
                updateRegistration(2, bottleFeeField)
                bottleFeeText = if (bottleFeeField != null) bottleFeeField.get() else null
                // Only a null fee hides the view. An empty string counts as present and leaves the
                // view visible with empty text.
                val hasBottleFee = bottleFeeText != null
                if (bottleFeeFlags != 0L) {
                    // Adds one of two further bits, depending on whether a fee is present.
                    dirtyFlags = dirtyFlags or if (hasBottleFee) 4096L else 2048L
                }
                // 8 is View.GONE and 0 is View.VISIBLE.
                bottleFeeVisibility = if (!hasBottleFee) 8 else 0
            } else {
                bottleFeeText = null
                // These defaults are never applied, because the bottle fee write below is guarded
                // by the same 0x184 mask.
                bottleFeeVisibility = 0
            }
            val frozenBeefFlags = dirtyFlags and 0x188L
            if (frozenBeefFlags != 0L) {
                var frozenBeefData: LiveData<Boolean>? = null
                if (pdpViewModel != null) {
                    frozenBeefData = pdpViewModel.frozenBeefTextVisible
                }
                updateLiveDataRegistration(3, frozenBeefData)
                // A missing LiveData or null value unboxes to false, so the frozen-beef text is
                // hidden with GONE.
                val showFrozenBeef: Boolean = ViewDataBinding.safeUnbox(frozenBeefData?.value)
                if (frozenBeefFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showFrozenBeef) 16384L else 8192L
                }
                frozenBeefVisibility = if (!showFrozenBeef) 8 else 0
            } else {
                frozenBeefVisibility = 0
            }
            // Example: after a WOTD change, wotdFlags is 0x10. A LiveData holding true gives
            // VISIBLE, while false or null gives GONE.
            val wotdFlags = dirtyFlags and 0x190L
            if (wotdFlags != 0L) {
                var wotdData: LiveData<Boolean>? = null
                if (pdpViewModel != null) {
                    wotdData = pdpViewModel.getWOTDImage()
                }
                updateLiveDataRegistration(4, wotdData)
                val showWotd: Boolean = ViewDataBinding.safeUnbox(wotdData?.value)
                if (wotdFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showWotd) 1024L else 512L
                }
                wotdVisibility = if (!showWotd) 8 else 0
            } else {
                wotdVisibility = 0
            }
            // Price and calorie text is re-read on 0x20, 0x80 or 0x100.
            if ((dirtyFlags and 0x1a0L) != 0L) {
                var priceAndCalField: ObservableField<SpannableString>? = null
                if (pdpViewModel != null) {
                    priceAndCalField = pdpViewModel.priceCalorieText()
                }
                updateRegistration(5, priceAndCalField)
                // A null field leaves priceAndCal null, which clears the productDetails text when
                // the write below runs.
                if (priceAndCalField != null) {
                    priceAndCal = priceAndCalField.get()
                }
            }
        } else {
            bottleFeeText = null
            priceAndCal = null
            productImageUrl = null
            productNameText = null
            wotdVisibility = 0
            bottleFeeVisibility = 0
            frozenBeefVisibility = 0
            topMargin = 0.0f
        }
        // Each write uses the same mask that computed its value, so a view is touched only when
        // its own input, the view model, or a full rebind is dirty. Text and visibility of the
        // bottle fee move together.
        if ((dirtyFlags and 0x184L) != 0L) {
            this.bottleFee.setVisibility(bottleFeeVisibility)
            TextViewBindingAdapter.setText(this.bottleFee, bottleFeeText)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            this.frozenBeefText.setVisibility(frozenBeefVisibility)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            // The margin goes to the view model's static bindFloatValue with the root layout as
            // target; this runs even when the margin fell back to 0.0f.
            OrderPDPViewModel.bindFloatValue(this.constraintRoot, topMargin)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.productDetails, priceAndCal)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // The shimmer layout is passed along with the image view and the URL, so the loader
            // gets all three together.
            PLPViewModel.loadProductImage(
                this.productImage,
                productImageUrl,
                this.shimmerLayout
            )
        }
        // Fires on name, view model or full-rebind changes. A null name clears the text.
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.productName, productNameText)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            this.wotdTitle.setVisibility(wotdVisibility)
        }
    }

    /**
     * Holds one static part per wrapped method, shared by all instances. The init block fills them
     * when the class is initialized, before any constructor can reach a wrapper that reads them.
     */
    companion object {
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setCartProductPoint: JoinPoint.StaticPart
        lateinit var setPdpViewModelPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var topMarginChangePoint: JoinPoint.StaticPart
        lateinit var productNameChangePoint: JoinPoint.StaticPart
        lateinit var bottleFeeChangePoint: JoinPoint.StaticPart
        lateinit var frozenBeefChangePoint: JoinPoint.StaticPart
        lateinit var wotdImageChangePoint: JoinPoint.StaticPart
        lateinit var priceAndCalChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        /**
         * There are no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view that has an id but no binding expression to its slot in the array built
         * by mapBindings. The constructor casts these slots to barriers, containers, the
         * favourites button and the skeleton views.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.disclaimer_container_top, 7)
            put(R.id.beef_divider_barrier, 8)
            put(R.id.custom_product_outage, 9)
            put(R.id.custom_outage_barrier, 10)
            put(R.id.wotd_divider_barrier, 11)
            put(R.id.favourite_product, 12)
            put(R.id.skeletonOvalView, 13)
            put(R.id.skeletonOvalViewplaceholder, 14)
        }

        @JvmStatic
        fun initStaticParts() {
            // Factory takes a source name and this class. Each makeSJP below builds a
            // method-execution static part from a signature listing modifiers, method name,
            // declaring type, colon-separated parameter types and names, exceptions and return
            // type. makeJP later adds this and the call's arguments on every call.
            val factory = Factory("CustomProductLayoutBindingImpl.java", CustomProductLayoutBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "invalidateAll",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "",
                "",
                "",
                "void"
            ), 67)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "hasPendingBindings",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "",
                "",
                "",
                "boolean"
            ), 75)
            wotdImageChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "onChangePdpViewModelGetWOTDImage",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "androidx.lifecycle.MutableLiveData:int",
                "PdpViewModelGetWOTDImage:fieldId",
                "",
                "boolean"
            ), 170)
            priceAndCalChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "onChangePdpViewModelGetPriceAndCal",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "androidx.databinding.ObservableField:int",
                "PdpViewModelGetPriceAndCal:fieldId",
                "",
                "boolean"
            ), 179)
            // executeBindings is listed with no parameters, matching the join point built for it
            // that carries only this.
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "executeBindings",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "",
                "",
                "",
                "void"
            ), 190)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setVariable",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "int:java.lang.Object",
                "variableId:variable",
                "",
                "boolean"
            ), 85)
            setCartProductPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setCartProduct",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                "CartProduct",
                "",
                "void"
            ), 99)
            setPdpViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "setPdpViewModel",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel",
                "PdpViewModel",
                "",
                "void"
            ), 107)
            // The three colon-separated types match the boxed array that onFieldChange passes to
            // makeJP, in the same order.
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "4",
                "onFieldChange",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "int:java.lang.Object:int",
                "localFieldId:object:fieldId",
                "",
                "boolean"
            ), 117)
            // The onChange signatures name raw MutableLiveData or ObservableField types, so the
            // element type of the slot does not appear in the join point.
            topMarginChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "onChangePdpViewModelGetTopMarginDataForImmersive",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "androidx.lifecycle.MutableLiveData:int",
                "PdpViewModelGetTopMarginDataForImmersive:fieldId",
                "",
                "boolean"
            ), 134)
            productNameChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "onChangePdpViewModelGetProductName",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "androidx.databinding.ObservableField:int",
                "PdpViewModelGetProductName:fieldId",
                "",
                "boolean"
            ), 143)
            bottleFeeChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "onChangePdpViewModelGetBottleFee",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "androidx.databinding.ObservableField:int",
                "PdpViewModelGetBottleFee:fieldId",
                "",
                "boolean"
            ), 152)
            frozenBeefChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "2",
                "onChangePdpViewModelGetFrozenBeefDisclaimer",
                "com.ralnotra.order.databinding.CustomProductLayoutBindingImpl",
                "androidx.lifecycle.MutableLiveData:int",
                "PdpViewModelGetFrozenBeefDisclaimer:fieldId",
                "",
                "boolean"
            ), 161)
        }
    }
}
