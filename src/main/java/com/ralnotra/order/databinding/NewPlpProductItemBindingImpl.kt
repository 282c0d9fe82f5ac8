/*
 * Binds one product tile of a product list to a PLPViewModel. Four variables (position,
 * isProductOutage, shimmerImageView, plpViewModel) and five observables that the view model
 * returns for each position drive text, visibility, alpha, an image load and a click handler.
 * Setters and observable-change handlers only OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose inputs changed. Each overridden entry point builds an AspectJ join point from a
 * static part prepared in the companion, then calls an Around method that runs the Body and
 * reports the call to the telemetry manager when one is available. The companion must finish
 * initPointcuts before any instance method runs, because every static part is lateinit.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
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
 * Implements OnClickListener.Listener so that the listener created in the constructor can call
 * back into _internalCallbackOnClick.
 */
open class NewPlpProductItemBindingImpl : NewPlpProductItemBinding, OnClickListener.Listener {

    // Each bit marks a binding expression that has to be evaluated again.
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Created once in the constructor with source id 1 and handed to productWrapper during a full
     * rebind; its clicks come back through _internalCallbackOnClick.
     */
    @JvmField
    val onClickCallback: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds)
    )

    /**
     * The args indices follow the view tags and the sViewsWithIds entries. Index 0 is the root (productWrapper)
     * and 11 to 20 are the ids registered in the companion, so an edit to the layout must keep
     * these indices in step with the mapBindings count of 21.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, args: Array<Any?>) : super(bindingComponent, root, 5, args[8] as McDTextView, args[15] as LinearLayout, args[16] as McDTextView, args[20] as View, args[19] as Barrier, args[2] as ImageView, args[9] as McDTextView, args[10] as McDTextView, args[17] as Barrier, args[5] as ImageView, args[18] as LinearLayout, args[3] as ImageView, args[0] as ConstraintLayout, args[1] as ConstraintLayout, args[4] as McDTextView, args[7] as McDTextView, args[13] as ShimmerFrameLayout, args[14] as View, args[12] as Guideline, args[11] as Guideline, args[6] as McDTextView) {
        // mapBindings located these bound views by their tags, which are reset to null now that
        // the views are held; each !! throws if the layout lacks one of these views.
        this.caloriePriceInfo!!.tag = null
        this.productBadge!!.tag = null
        this.mealLabel!!.tag = null
        this.mealPrice!!.tag = null
        this.productToggle!!.tag = null
        this.mealImage!!.tag = null
        this.rootLayout!!.tag = null
        this.productWrapper!!.tag = null
        this.productOutageLabel!!.tag = null
        this.productTitle!!.tag = null
        this.wotdTitle!!.tag = null
        // Stores this binding on the root view so the root can be mapped back to this binding
        // later.
        this.setRootTag(root)
        // Must be assigned before invalidateAll below, because the 0x200 pass hands this listener
        // to productWrapper.
        this.onClickCallback = OnClickListener(this, 1)
        // Marks everything dirty and requests the first rebind.
        this.invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Called by the binding base class when a registered observable changes; the join point
        // carries the three arguments boxed so the telemetry log can record them.
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    // Runs the body and reports the execution to telemetry.
    fun onFieldChangeAround(localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        // The Body runs first and its Boolean is boxed. The log call comes only after the Body
        // returns, so a call that throws is not reported. With no telemetry manager, the result is
        // returned without logging.
        val result: Any? = Conversions.booleanObject(onFieldChangeBody(localFieldId, obj, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun onFieldChangeBody(localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        // localFieldId is the slot that executeBindingsBody passes to updateRegistration, so each
        // case here must keep the same number as its registration: 0 meal price text, 1 variation
        // flag, 2 price description, 3 focus flag, 4 price text. Any other slot returns false,
        // which tells the base class that no rebind is needed.
        return when (localFieldId) {
            0 -> {
                this.mealPriceAndCalorieTextChangedAt(obj as ObservableField<String>?, fieldId)
            }
            1 -> {
                this.variationAvailableChangedAt(obj as ObservableBoolean?, fieldId)
            }
            2 -> {
                this.priceCalorieTextDescriptionChangedAt(obj as ObservableField<String>?, fieldId)
            }
            3 -> {
                this.focusedItemChangedAt(obj as ObservableBoolean?, fieldId)
            }
            4 -> {
                this.priceCalorieTextChangedAt(obj as ObservableField<String>?, fieldId)
            }
            else -> false
        }
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun invalidateAllAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        invalidateAllBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    fun invalidateAllBody(joinPoint: JoinPoint?) {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 is part of every mask tested in executeBindingsBody,
            // so this one bit forces a full pass. It is also the only bit that reattaches the
            // click listener.
            this.dirtyFlags = 512L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasPendingBindingsAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun hasPendingBindingsBody(joinPoint: JoinPoint?): Boolean {
        // True while any bit is set, including 0x200 before the first pass; executeBindingsBody
        // resets the flags to 0 at its start.
        return synchronized(this) {
            this.dirtyFlags != 0L
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Entry point for the click listener built in the constructor, so sourceId here is 1.
        val point = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), view)
        onItemClickAround(sourceId, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onItemClickAround(sourceId: Int, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onClickBody(sourceId, view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    /**
     * Each observable handler below uses the same wrapper, Around and Body split as onFieldChange.
     */
    fun priceCalorieTextChangedAt(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(priceCalorieTextPoint, this, this, observableField, Conversions.intObject(fieldId))
        return Conversions.booleanValue(priceCalorieTextChangedAtAround(observableField, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun priceCalorieTextChangedAtAround(observableField: ObservableField<String>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(priceCalorieTextChangedAtBody(observableField, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun priceCalorieTextChangedAtBody(observableField: ObservableField<String>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        // Only a change reported for the whole object (BR._all) marks bit 0x10 and asks for a
        // rebind; any other field id returns false and leaves the flags alone. Example: the price
        // text field for the current position is set, so executeBindings finds dirty 0x10. That
        // value enters the 0x3bf block but matches only the 0x330 test, so only the
        // caloriePriceInfo text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16L
                return true
            }
        }
        return false
    }

    fun priceCalorieTextDescriptionChangedAt(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(priceCalorieTextDescriptionPoint, this, this, observableField, Conversions.intObject(fieldId))
        return Conversions.booleanValue(priceCalorieTextDescriptionChangedAtAround(observableField, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun priceCalorieTextDescriptionChangedAtAround(observableField: ObservableField<String>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(priceCalorieTextDescriptionChangedAtBody(observableField, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun priceCalorieTextDescriptionChangedAtBody(observableField: ObservableField<String>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        // Same rule as the price text handler, but marks bit 4, which feeds only the content
        // description of caloriePriceInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun focusedItemChangedAt(observableBoolean: ObservableBoolean?, fieldId: Int): Boolean {
        val point = Factory.makeJP(focusedItemPoint, this, this, observableBoolean, Conversions.intObject(fieldId))
        return Conversions.booleanValue(focusedItemChangedAtAround(observableBoolean, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun focusedItemChangedAtAround(observableBoolean: ObservableBoolean?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(focusedItemChangedAtBody(observableBoolean, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun focusedItemChangedAtBody(observableBoolean: ObservableBoolean?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        // Marks bit 8, which makes the focus flag be read again and rootLayout's alpha be
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setVariableAround(variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(setVariableBody(variableId, variable, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun setVariableBody(variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
        // Matches the id against the four BR ids in this order and casts the value to the setter's
        // type. A value of the wrong type throws ClassCastException, and an unknown id returns
        // false so the caller can tell that the variable does not belong to this layout.
        if (BR.position == variableId) {
            this.setPosition(variable as Int?)
        } else if (BR.isProductOutage == variableId) {
            this.setIsProductOutage(variable as Boolean?)
        } else if (BR.shimmerImageView == variableId) {
            this.setShimmerImageView(variable as View?)
        } else {
            if (BR.plpViewModel != variableId) {
                return false
            }
            this.setPlpViewModel(variable as PLPViewModel?)
        }
        return true
    }

    override fun setPosition(position: Int?) {
        val point = Factory.makeJP(setPositionPoint, this, this, position)
        setPositionAround(position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setPositionAround(position: Int?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        setPositionBody(position, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    fun setPositionBody(position: Int?, joinPoint: JoinPoint?) {
        // Stores the value first so the next executeBindings reads it, then sets bit 0x20. Every
        // view-model mask contains 0x20 but the outage mask 0x240 does not, so a new position
        // refreshes the whole tile except the outage views.
        this.position = position
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x20L
        }
        // Informs observers of this binding before the rebind is requested; the view updates
        // themselves happen later in executeBindings.
        this.notifyPropertyChanged(BR.position)
        this.superRequestRebind()
    }

    override fun setIsProductOutage(bool: Boolean?) {
        val point = Factory.makeJP(setIsProductOutagePoint, this, this, bool)
        setIsProductOutageAround(bool, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setIsProductOutageAround(bool: Boolean?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        setIsProductOutageBody(bool, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    fun setIsProductOutageBody(bool: Boolean?, joinPoint: JoinPoint?) {
        // Bit 0x40 is tested only through the 0x240 mask, so an outage change touches just the
        // badge and image alpha and the toggle and outage label visibility.
        this.isProductOutage = bool
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40L
        }
        this.notifyPropertyChanged(BR.isProductOutage)
        this.superRequestRebind()
    }

    override fun setShimmerImageView(view: View?) {
        val point = Factory.makeJP(setShimmerImageViewPoint, this, this, view)
        setShimmerImageViewAround(view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setShimmerImageViewAround(view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        setShimmerImageViewBody(view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    fun setShimmerImageViewBody(view: View?, joinPoint: JoinPoint?) {
        // Among the view updates, bit 0x80 is tested only through the 0x3a0 image mask, so a new
        // shimmer view only reloads the product image.
        this.shimmerImageView = view
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x80L
        }
        this.notifyPropertyChanged(BR.shimmerImageView)
        this.superRequestRebind()
    }

    override fun setPlpViewModel(pLPViewModel: PLPViewModel?) {
        val point = Factory.makeJP(setPlpViewModelPoint, this, this, pLPViewModel)
        setPlpViewModelAround(pLPViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setPlpViewModelAround(pLPViewModel: PLPViewModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        setPlpViewModelBody(pLPViewModel, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    fun setPlpViewModelBody(pLPViewModel: PLPViewModel?, joinPoint: JoinPoint?) {
        // Bit 0x100 is in every view-model mask, so a new view model refreshes every view except
        // the outage ones.
        this.plpViewModel = pLPViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x100L
        }
        this.notifyPropertyChanged(BR.plpViewModel)
        this.superRequestRebind()
    }

    fun mealPriceAndCalorieTextChangedAt(observableField: ObservableField<String>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(mealPriceAndCalorieTextPoint, this, this, observableField, Conversions.intObject(fieldId))
        return Conversions.booleanValue(mealPriceAndCalorieTextChangedAtAround(observableField, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun mealPriceAndCalorieTextChangedAtAround(observableField: ObservableField<String>?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(mealPriceAndCalorieTextChangedAtBody(observableField, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun mealPriceAndCalorieTextChangedAtBody(observableField: ObservableField<String>?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Marks bit 1, which makes the meal price text be read again and slot 0 be
                // registered again.
                this.dirtyFlags = this.dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun variationAvailableChangedAt(observableBoolean: ObservableBoolean?, fieldId: Int): Boolean {
        val point = Factory.makeJP(variationAvailablePoint, this, this, observableBoolean, Conversions.intObject(fieldId))
        return Conversions.booleanValue(variationAvailableChangedAtAround(observableBoolean, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun variationAvailableChangedAtAround(observableBoolean: ObservableBoolean?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        val result: Any? = Conversions.booleanObject(variationAvailableChangedAtBody(observableBoolean, fieldId, joinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun variationAvailableChangedAtBody(observableBoolean: ObservableBoolean?, fieldId: Int, joinPoint: JoinPoint?): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Marks bit 2, which makes the variation flag be read again and redoes mealLabel
                // and mealPrice visibility.
                this.dirtyFlags = this.dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAround(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun executeBindingsAround(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        executeBindingsBody(joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(joinPoint, 0L, 0L, null)
        }
        return null
    }

    fun executeBindingsBody(joinPoint: JoinPoint?) {
        // Takes and clears the flags in one locked step. Any setter or observable change that
        // arrives while the views are being updated sets fresh bits and triggers another pass
        // instead of being lost.
        var dirty: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        // The variables are read once into locals so every view in this pass is updated from one
        // consistent set of values.
        val position: Int? = this.position
        val isProductOutage: Boolean? = this.isProductOutage
        val shimmerImageView: View? = this.shimmerImageView
        val plpViewModel: PLPViewModel? = this.plpViewModel
        var priceCalorieText: String? = null
        val productImageUrl: String?
        val mealPriceAndCalorieText: String?
        val variationVisibility: Int
        val priceCalorieTextDescription: String?
        val indicatorVisibility: Int
        val wotdTitleVisibility: Int
        val productTitleText: String?
        val focusAlpha: Float
        // 0x3bf holds every bit except 0x40, so this block runs for any change except a pure
        // outage change. Each value is computed only when a mask containing one of its inputs is
        // dirty; otherwise it keeps a default that never reaches a view, because the same mask
        // guards that view's update.
        if ((dirty and 0x3bfL) != 0L) {
            // Needs the position, view model, shimmer view or full bit (0x3a0); with no view model
            // the URL stays null.
            productImageUrl = if ((dirty and 0x3a0L) != 0L && plpViewModel != null) plpViewModel.getProductImageCompleteUrl(position) else null
            if ((dirty and 0x321L) != 0L) {
                val mealPriceField: ObservableField<String>? = plpViewModel?.getMealPriceAndCalorieTextAt(position)
                // Registers the returned field as local slot 0, replacing any field held from an
                // earlier position, so its later changes reach onFieldChange with id 0; a null
                // field drops the listener.
                this.updateRegistration(0, mealPriceField)
                mealPriceAndCalorieText = mealPriceField?.get()
            } else {
                mealPriceAndCalorieText = null
            }
            val variationDirty = dirty and 0x322L
            if (variationDirty != 0L) {
                val variationAvailable: ObservableBoolean? = plpViewModel?.getIsVariationAvailableAt(position)
                this.updateRegistration(1, variationAvailable)
                // A null view model or null observable counts as no variation available.
                val isVariationAvailable = variationAvailable?.get() ?: false
                if (variationDirty != 0L) {
                    dirty = dirty or (if (isVariationAvailable) 2048L else 1024L)
                }
                // View.GONE (8) hides mealLabel and mealPrice when no variation exists; 0 is
                // View.VISIBLE.
                variationVisibility = if (!isVariationAvailable) 8 else 0
            } else {
                variationVisibility = 0
            }
            if ((dirty and 0x324L) != 0L) {
                val descriptionField: ObservableField<String>? = plpViewModel?.getPriceCalorieInfoTextDescriptionAt(position)
                this.updateRegistration(2, descriptionField)
                priceCalorieTextDescription = descriptionField?.get()
            } else {
                priceCalorieTextDescription = null
            }
            val focusDirty = dirty and 0x328L
            if (focusDirty != 0L) {
                val focusedItem: ObservableBoolean? = plpViewModel?.isItemFocused(position)
                this.updateRegistration(3, focusedItem)
                val isItemFocused = focusedItem?.get() ?: false
                if (focusDirty != 0L) {
                    dirty = dirty or (if (isItemFocused) 8192L else 4096L)
                }
                // A focused tile is fully opaque and any other tile is dimmed to 0.2, including
                // when the view model or its observable is null.
                focusAlpha = if (isItemFocused) 1.0f else 0.2f
            } else {
                focusAlpha = 0.0f
            }
            val titleDirty = dirty and 0x320L
            if (titleDirty != 0L) {
                val showIndicator: Boolean
                val showWotdTitle: Boolean
                // Without a view model, the title text is cleared and both productBadge and
                // wotdTitle end up GONE.
                if (plpViewModel != null) {
                    showIndicator = plpViewModel.isProductFavorite(position)
                    showWotdTitle = plpViewModel.isWotdProduct(position)
                    productTitleText = plpViewModel.getPLPDisplayNameAt(position)
                } else {
                    productTitleText = null
                    showIndicator = false
                    showWotdTitle = false
                }
                if (titleDirty != 0L) {
                    dirty = dirty or (if (showIndicator) 32768L else 16384L)
                }
                if ((dirty and 0x320L) != 0L) {
                    dirty = dirty or (if (showWotdTitle) 131072L else 65536L)
                }
                // isProductFavorite decides whether productBadge is shown and isWotdProduct
                // decides whether wotdTitle is shown; otherwise each is GONE.
                indicatorVisibility = if (showIndicator) 0 else 8
                wotdTitleVisibility = if (!showWotdTitle) 8 else 0
            } else {
                productTitleText = null
                indicatorVisibility = 0
                wotdTitleVisibility = 0
            }
            // priceCalorieText starts as null, so a missing view model or field clears the
            // caloriePriceInfo text.
            if ((dirty and 0x330L) != 0L) {
                val priceCalorieTextField: ObservableField<String>? = plpViewModel?.getPriceCalorieInfoTextAt(position)
                this.updateRegistration(4, priceCalorieTextField)
                if (priceCalorieTextField != null) {
                    priceCalorieText = priceCalorieTextField.get()
                }
            }
        } else {
            // Only a pure outage change reaches here. These defaults are never applied, because
            // every view update that would use them tests a mask inside 0x3bf.
            priceCalorieText = null
            productTitleText = null
            productImageUrl = null
            mealPriceAndCalorieText = null
            priceCalorieTextDescription = null
            variationVisibility = 0
            focusAlpha = 0.0f
            indicatorVisibility = 0
            wotdTitleVisibility = 0
        }
        val outageDirty = dirty and 0x240L
        val productImageAlpha: Float
        val outageVisibility: Int
        val indicatorAlpha: Float
        if (outageDirty != 0L) {
            // safeUnbox turns a null isProductOutage into false, so an unset value shows the
            // product as available.
            val productOutage = ViewDataBinding.safeUnbox(isProductOutage)
            if (outageDirty != 0L) {
                dirty = if (productOutage) {
                    dirty or 0x80000L or 0x200000L or 8388608L
                } else {
                    dirty or 0x40000L or 0x100000L or 4194304L
                }
            }
            // Example: isProductOutage true gives alpha 0.5 on productBadge and mealImage and
            // makes productToggle and productOutageLabel visible. False restores alpha 1.0 and
            // hides both.
            productImageAlpha = if (productOutage) 0.5f else 1.0f
            outageVisibility = if (productOutage) 0 else 8
            indicatorAlpha = if (productOutage) 0.5f else 1.0f
        } else {
            // Reached only when 0x240 is clean, and the outage views below are guarded by the same
            // mask, so these zeros never reach a view.
            outageVisibility = 0
            productImageAlpha = 0.0f
            indicatorAlpha = 0.0f
        }
        val imageDirty = dirty and 0x3a0L
        if ((dirty and 0x330L) != 0L) {
            TextViewBindingAdapter.setText(this.caloriePriceInfo!!, priceCalorieText)
        }
        // Content description and alpha updates are guarded by build SDK checks, so on older
        // levels those properties keep their previous values while the other updates still apply.
        if ((dirty and 0x324L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.caloriePriceInfo!!.setContentDescription(priceCalorieTextDescription)
        }
        // Title text and both label visibilities share the 0x320 mask because all three come from
        // the same view-model lookups.
        if ((dirty and 0x320L) != 0L) {
            this.productBadge!!.setVisibility(indicatorVisibility)
            TextViewBindingAdapter.setText(this.productTitle!!, productTitleText)
            this.wotdTitle!!.setVisibility(wotdTitleVisibility)
        }
        if ((dirty and 0x240L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.productBadge!!.setAlpha(indicatorAlpha)
                this.mealImage!!.setAlpha(productImageAlpha)
            }
            this.productToggle!!.setVisibility(outageVisibility)
            this.productOutageLabel!!.setVisibility(outageVisibility)
        }
        if ((dirty and 0x322L) != 0L) {
            this.mealLabel!!.setVisibility(variationVisibility)
            this.mealPrice!!.setVisibility(variationVisibility)
        }
        if ((dirty and 0x321L) != 0L) {
            TextViewBindingAdapter.setText(this.mealPrice!!, mealPriceAndCalorieText)
        }
        if (imageDirty != 0L) {
            // The image loads only when a shimmer view has been set; without one, mealImage keeps
            // whatever it showed, even if the URL changed.
            if (shimmerImageView != null) PLPViewModel.loadProductImage(this.mealImage!!, productImageUrl, shimmerImageView)
        }
        // Applies the focus alpha computed above to the whole tile.
        if ((dirty and 0x328L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rootLayout!!.setAlpha(focusAlpha)
        }
        // Only a full invalidation reattaches the click listener. The listener reads position and
        // view model at click time, so later setter calls do not need to redo it.
        if ((dirty and 0x200L) != 0L) {
            this.productWrapper!!.setOnClickListener(this.onClickCallback)
        }
    }

    /**
     * sourceId is ignored. The click goes to the current view model with the current position, and
     * nothing happens while no view model is set.
     */
    fun onClickBody(sourceId: Int, view: View?, joinPoint: JoinPoint?) {
        val position = this.position
        val plpViewModel = this.plpViewModel
        if (plpViewModel != null) {
            plpViewModel.onItemClick(view, position)
        }
    }

    /**
     * Used by the four setters to call the base class requestRebind directly.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {

        /**
         * This layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps the ids of views that have no binding expressions to their indices 11 to 20 in the
         * args array used by the constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        lateinit var invalidateAllPoint: JoinPoint.StaticPart

        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart

        lateinit var priceCalorieTextDescriptionPoint: JoinPoint.StaticPart

        lateinit var focusedItemPoint: JoinPoint.StaticPart

        lateinit var priceCalorieTextPoint: JoinPoint.StaticPart

        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        lateinit var onClickPoint: JoinPoint.StaticPart

        lateinit var setVariablePoint: JoinPoint.StaticPart

        lateinit var setPositionPoint: JoinPoint.StaticPart

        lateinit var setIsProductOutagePoint: JoinPoint.StaticPart

        lateinit var setShimmerImageViewPoint: JoinPoint.StaticPart

        lateinit var setPlpViewModelPoint: JoinPoint.StaticPart

        lateinit var onFieldChangePoint: JoinPoint.StaticPart

        lateinit var mealPriceAndCalorieTextPoint: JoinPoint.StaticPart

        lateinit var variationAvailablePoint: JoinPoint.StaticPart

        /**
         * Runs once when the class loads. initPointcuts comes first so every lateinit static part
         * is set before any instance wrapper calls Factory.makeJP.
         */
        init {
            initPointcuts()
            sViewsWithIds.put(R.id.text_start_guideline, 11)
            sViewsWithIds.put(R.id.text_end_guideline, 12)
            sViewsWithIds.put(R.id.shimmerSkeletonView, 13)
            sViewsWithIds.put(R.id.skeletonOvalView, 14)
            sViewsWithIds.put(R.id.customization_choices_display_layout, 15)
            sViewsWithIds.put(R.id.deposit_info, 16)
            sViewsWithIds.put(R.id.outage_barrier, 17)
            sViewsWithIds.put(R.id.outage_layout_container, 18)
            sViewsWithIds.put(R.id.divider_barrier, 19)
            sViewsWithIds.put(R.id.divider, 20)
        }

        @JvmStatic
        fun initPointcuts() {
            // Each static part below records one method's signature and kind for the join points
            // built on every call. The wrappers read them by field, so a newly wrapped method
            // needs its own field and an entry here.
            val factory = Factory("NewPlpProductItemBindingImpl.java", NewPlpProductItemBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "", "", "", "void"), 82)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "", "", "", "boolean"), 90)
            priceCalorieTextDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlpViewModelGetPriceCalorieInfoTextDescriptionAtPosition", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "androidx.databinding.ObservableField:int", "PlpViewModelGetPriceCalorieInfoTextDescriptionAtPosition:fieldId", "", "boolean"), 187)
            focusedItemPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlpViewModelIsItemFocusedPosition", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "androidx.databinding.ObservableBoolean:int", "PlpViewModelIsItemFocusedPosition:fieldId", "", "boolean"), 196)
            priceCalorieTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlpViewModelGetPriceCalorieInfoTextAtPosition", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "androidx.databinding.ObservableField:int", "PlpViewModelGetPriceCalorieInfoTextAtPosition:fieldId", "", "boolean"), 205)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "", "", "", "void"), 216)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 481)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 100)
            setPositionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPosition", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "java.lang.Integer", "Position", "", "void"), 120)
            setIsProductOutagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsProductOutage", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "java.lang.Boolean", "IsProductOutage", "", "void"), 128)
            setShimmerImageViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShimmerImageView", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "android.view.View", "ShimmerImageView", "", "void"), 136)
            setPlpViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPlpViewModel", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "com.ralnotra.plpredesign.viewmodels.PLPViewModel", "PlpViewModel", "", "void"), 144)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 154)
            mealPriceAndCalorieTextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlpViewModelGetMealPriceAndCalorieTextAtPosition", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "androidx.databinding.ObservableField:int", "PlpViewModelGetMealPriceAndCalorieTextAtPosition:fieldId", "", "boolean"), 169)
            variationAvailablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangePlpViewModelGetIsVariationAvailableAtPosition", "com.ralnotra.order.databinding.NewPlpProductItemBindingImpl", "androidx.databinding.ObservableBoolean:int", "PlpViewModelGetIsVariationAvailableAtPosition:fieldId", "", "boolean"), 178)
        }
    }
}
