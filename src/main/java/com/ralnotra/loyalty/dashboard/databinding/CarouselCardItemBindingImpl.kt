/*
 * Binds a carousel reward card layout to a CarouselItem and two drawables, refreshing text,
 * visibility, the points icon, the reward image and the root click handler from a dirty-bit mask.
 * Each overridden method, and setPlaceHolder, builds an AspectJ join point from a static part
 * prepared in the companion initializer and passes it to a companion advice. The advice runs the
 * matching Body method and then logs the call when a telemetry manager is available. Setters store
 * their value, set a bit in dirtyFlags under the instance lock and request a rebind.
 * executeBindingsBody later takes and clears the mask and updates only the views that the set bits
 * cover.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.loyalty.dashboard.model.CarouselItem
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Clicks come back through OnClickListener.Listener, so one shared callback object can route
 * root-layout taps into _internalCallbackOnClick.
 */
class CarouselCardItemBindingImpl : CarouselCardItemBinding,
    OnClickListener.Listener {

    // Bits: 1 default image, 2 placeholder, 4 click listener, 8 item, 16 rebind everything
    var dirtyFlags: Long = -1L

    /**
     * Created once in the constructor with source id 1 and attached to rootLayout only when the
     * everything bit (16) is being rebound, so the same instance serves every later click.
     */
    val onClickCallback: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11,
            sIncludes, sViewsWithIds))

    /**
     * Array indices come from mapBindings: indices 0–7 are the views typed here in order, and 8, 9
     * and 10 are the topSpace Space and the startPoint and endPoint Guidelines registered in
     * sViewsWithIds. The 0 passed to super means the binding observes no fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0,
        bindings[1] as CardView,
        bindings[6] as McDTextView,
        bindings[2] as ImageView,
        bindings[5] as McDTextView,
        bindings[10] as Guideline,
        bindings[7] as McDTextView,
        bindings[3] as McDRewardView,
        bindings[0] as ConstraintLayout,
        bindings[9] as Guideline,
        bindings[4] as Space,
        bindings[8] as Space
    ) {
        // Clears the lookup tags on the views that mapBindings located by index; the three views
        // at indices 8–10 are found by id and are left alone.
        this.cardView.setTag(null)
        this.activeRewardExpiryDate.setTag(null)
        this.rewardImage.setTag(null)
        this.activeRewardProductName.setTag(null)
        this.pointValue.setTag(null)
        this.rewardView.setTag(null)
        this.rootLayout.setTag(null)
        this.spaceStart.setTag(null)
        // Must run before invalidateAll(), so the root is linked to this binding before a rebind is scheduled.
        setRootTag(root)
        // listeners
        onClickCallback = OnClickListener(this, 1)
        // Replaces the initial mask of -1 with 16, so the first executeBindings refreshes every
        // view and attaches the click callback.
        invalidateAll()
    }

    /**
     * position and view are boxed into the join point's argument list so the advice can log them;
     * the body ignores both.
     */
    override fun _internalCallbackOnClick(position: Int, view: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickPart, this,
            this, Conversions.intObject(position), view)
        internalCallbackOnClickAdvice(this, position, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Goes through the same advice path as the other entry points, but the body answers false for
     * every input, so a field change never marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePart, this,
            this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        // The advice returns a boxed Boolean, which Conversions.booleanValue turns back into a primitive.
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is set, for example between the constructor's invalidateAll and the
     * first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)

        return Conversions.booleanValue(hasPendingBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Resets the mask to the everything bit rather than OR-ing into it, which drops any single
     * bits pending at the time of the call; bit 16 already covers their work.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs the actual view update; it is normally reached through the rebind that the setters and
     * invalidateAll request.
     */
    override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Marks bit 1, which only makes the reward image reload; text and visibility are left as they
     * are.
     */
    override fun setDefaultResImage(defaultResImage: Drawable?) {
        val joinPoint = Factory.makeJP(setDefaultResImagePart, this, this, defaultResImage)
        setDefaultResImageAdvice(this, defaultResImage, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Marks bit 2, which, like bit 1, only reaches RewardBindingAdapter.setImagePlaceHolder.
     */
    fun setPlaceHolder(placeHolder: Drawable?) {
        val joinPoint = Factory.makeJP(setPlaceHolderPart, this, this, placeHolder)
        setPlaceHolderAdvice(this, placeHolder, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Marks bit 4, which no view update reads; the listener is looked up at click time instead.
     */
    override fun setCarausalClickListener(carausalClickListener: CarouselItemContract<*>?) {
        val joinPoint = Factory.makeJP(setCarausalClickListenerPart, this, this, carausalClickListener)
        setCarausalClickListenerAdvice(this, carausalClickListener, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Marks bit 8, which refreshes every text, visibility, icon and the image, but not the click
     * callback.
     */
    override fun setCaraousalItem(caraousalItem: CarouselItem<*>?) {
        val joinPoint = Factory.makeJP(setCaraousalItemPart, this, this, caraousalItem)
        setCaraousalItemAdvice(this, caraousalItem, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Reports whether variableId names one of this layout's four variables, so a caller can tell
     * whether the value was taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePart, this,
            this, Conversions.intObject(variableId), variable
        )
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Returns false for any arguments, matching a layout that has no observable fields.
     */
    fun onFieldChangeBody(localFieldId: Int, any: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        return false
    }

    /**
     * Takes the pending mask and resets it to 0 inside one lock, so a setter running on another
     * thread during this pass sets its bit again and triggers another pass instead of being lost.
     */
    fun executeBindingsBody(joinPoint: JoinPoint) {
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }

        // Fields are read after the mask is cleared, so a value set just before the snapshot is
        // seen here even though its bit was consumed.
        val defaultResImage: Drawable? = this.defaultResImage
        val placeHolder: Drawable? = this.placeHolder
        val caraousalItem = this.caraousalItem

        // These defaults are what the views receive when the item is null: the points view gets 0
        // (View.VISIBLE), texts and the icon become null, and the card is shown while the reward
        // view, expiry date and start space are hidden.
        var visibilityForCard = 0
        var expiryVisibility = 0
        var visibilityForPoints = 0
        var bonusVisibility = 0
        var shouldShowBgItemVisibility = 0
        var expiryDate: String? = null
        var title: String? = null
        var pointValueText: String? = null
        var acsString: String? = null
        var imageUrl: String? = null
        var pointValueIcon: Drawable? = null

        // 0x1b is bits 1, 2, 8 and 16; bit 4 is left out because a listener change needs no view
        // work.
        if ((flags and 0x1bL) != 0L) {

            // 0x18 is bits 8 and 16. For example, setPlaceHolder alone gives flags 2, which skips
            // this block but still reloads the image below.
            if ((flags and 0x18L) != 0L) {
                var isBonus = false
                var shouldShowExpiry = false
                var shouldShowBgItem = false
                var visibilityForBonusPoint = 0
                var pointValueIconRes = 0
                // With a null item every local keeps its default, which hides the optional views
                // rather than leaving stale values from the previous item.
                if (caraousalItem != null) {
                    title = caraousalItem.name
                    isBonus = caraousalItem.isBonus
                    expiryDate = caraousalItem.expiry
                    acsString = caraousalItem.acsString
                    shouldShowExpiry = caraousalItem.isShouldShowExpiry()
                    pointValueText = caraousalItem.pointValue
                    shouldShowBgItem = caraousalItem.isShouldShowBgItem()
                    visibilityForBonusPoint = caraousalItem.visibilityForBonusPoint
                    pointValueIconRes = caraousalItem.pointValueIcon
                }
                if ((flags and 0x18L) != 0L) {
                    flags = flags or (if (isBonus) 64L else 32L)
                }
                if ((flags and 0x18L) != 0L) {
                    flags = flags or (if (shouldShowExpiry) 4096L else 2048L)
                }
                if ((flags and 0x18L) != 0L) {
                    flags = flags or (if (shouldShowBgItem) (0x100L or 1024L) else (0x80L or 512L))
                }
                // Booleans become View constants here; shouldShowBgItem drives two views in
                // opposite ways.
                bonusVisibility = if (isBonus) View.VISIBLE else View.GONE
                expiryVisibility = if (shouldShowExpiry) View.VISIBLE else View.GONE
                shouldShowBgItemVisibility = if (shouldShowBgItem) View.VISIBLE else View.GONE
                // The card and the reward view are never shown together: shouldShowBgItem true
                // gives rewardView VISIBLE and cardView GONE, and false gives the reverse.
                visibilityForCard = if (shouldShowBgItem) View.GONE else View.VISIBLE
                // With a null item or no points icon in the configuration, pointValueIconRes stays 0
                // and there is no icon.
                pointValueIcon = if (pointValueIconRes != 0) ContextCompat.getDrawable(root.context, pointValueIconRes) else null
                // Used as a raw visibility int, so the item must supply one of View.VISIBLE,
                // INVISIBLE or GONE.
                visibilityForPoints = visibilityForBonusPoint
            }
            // Read outside the 0x18 block so that a drawable-only change (bits 1 or 2) still
            // passes the current item's URL to the image loader.
            imageUrl = caraousalItem?.imageUrl
        }
        // Every item-derived view is written together, so a new item fully replaces what the
        // previous one showed.
        if ((flags and 0x18L) != 0L) {
            this.cardView.setVisibility(visibilityForCard)
            this.activeRewardExpiryDate.setVisibility(expiryVisibility)
            this.activeRewardExpiryDate.setText(expiryDate)
            TextViewBindingAdapter.setText(this.activeRewardProductName, title)
            this.pointValue.setVisibility(visibilityForPoints)
            TextViewBindingAdapter.setText(this.pointValue, pointValueText)
            TextViewBindingAdapter.setDrawableStart(this.pointValue, pointValueIcon)
            this.rewardView.setVisibility(shouldShowBgItemVisibility)
            this.spaceStart.setVisibility(bonusVisibility)

            // Content descriptions are set only when the build SDK is at least 4; below that, the
            // accessibility strings are never written.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.pointValue.setContentDescription(acsString)
                this.rootLayout.setContentDescription(acsString)
            }
        }
        // The image loader gets the URL together with both drawables, so a change to any one of
        // the three reloads the image with the current values of all three.
        if ((flags and 0x1bL) != 0L) {
            RewardBindingAdapter.setImagePlaceHolder(this.rewardImage, imageUrl, defaultResImage, placeHolder)
        }
        // Only the everything bit attaches the callback; because the callback reads the listener
        // and item when a click happens, later setter calls need no reattachment.
        if ((flags and 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(onClickCallback)
        }
    }

    /**
     * Each recognised id is sent through the public setter, so it goes through the advice and
     * dirty-bit path as well.
     */
    fun setVariableBody(variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
        var variableSet = true
        if (BR.defaultResImage == variableId) {
            setDefaultResImage(variable as Drawable?)
        } else if (BR.placeHolder == variableId) {
            setPlaceHolder(variable as Drawable?)
        } else if (BR.carausalClickListener == variableId) {
            setCarausalClickListener(variable as CarouselItemContract<*>?)
        } else if (BR.caraousalItem == variableId) {
            setCaraousalItem(variable as CarouselItem<*>?)
        } else {
            // An unknown id is ignored, and the false result is returned through
            // setVariableAdvice. A value of the wrong non-null type for a known id fails on the
            // cast instead.
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then request a rebind.
     */
    fun setDefaultResImageBody(defaultResImage: Drawable?, joinPoint: JoinPoint) {
        this.defaultResImage = defaultResImage
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(BR.defaultResImage)
        // super.requestRebind() schedules a rebind. Several setters called in a row add up their bits and lead
        // to a single pass.
        super.requestRebind()
    }

    /**
     * Bit 2 lets the image binding see the new placeholder on the next pass.
     */
    fun setPlaceHolderBody(placeHolder: Drawable?, joinPoint: JoinPoint) {
        this.placeHolder = placeHolder
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(BR.placeHolder)
        super.requestRebind()
    }

    /**
     * The stored listener is read later by internalCallbackOnClickBody; bit 4 causes no view
     * update.
     */
    fun setCarausalClickListenerBody(carausalClickListener: CarouselItemContract<*>?, joinPoint: JoinPoint) {
        this.carausalClickListener = carausalClickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(BR.carausalClickListener)
        super.requestRebind()
    }

    /**
     * Bit 8 covers every view that reads from the item.
     */
    fun setCaraousalItemBody(caraousalItem: CarouselItem<*>?, joinPoint: JoinPoint) {
        this.caraousalItem = caraousalItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(BR.caraousalItem)
        super.requestRebind()
    }


    /**
     * The read is done under the same lock the setters use, so it sees their latest bits.
     */
    fun hasPendingBindingsBody(joinPoint: JoinPoint): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Calls requestRebind here, while the setters call super.requestRebind().
     */
    fun invalidateAllBody(joinPoint: JoinPoint) {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Nothing happens when either the listener or the item is null, so a click that arrives before
     * both are set is dropped.
     */
    fun internalCallbackOnClickBody(sourceId: Int, view: View?, joinPoint: JoinPoint) {
        val caraousalItem = this.caraousalItem
        @Suppress("UNCHECKED_CAST")
        val carausalClickListener = this.carausalClickListener as CarouselItemContract<Any?>?

        if (carausalClickListener != null && caraousalItem != null) {
            // The item's inner payload (item), not the CarouselItem wrapper, is passed, which is
            // why the listener is treated as CarouselItemContract<Any?> above.
            carausalClickListener.itemClicked(caraousalItem.item)
        }
    }

    /**
     * Every advice has the same shape: call the Body method with the proceeding join point, ask
     * the telemetry manager for an instance, and log only when one is returned.
     */
    companion object {
        // Each advice runs the body and reports the execution to the telemetry manager
        @JvmStatic
        fun onFieldChangeAdvice(binding: CarouselCardItemBindingImpl, localFieldId: Int, any: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The Boolean result is boxed so that the value returned and the value logged are the
            // same object.
            val result: Any? = Conversions.booleanObject(binding.onFieldChangeBody(localFieldId, any, fieldId, proceedingJoinPoint))

            // A null manager skips logging, but the body has already run, so the binding works the
            // same either way.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Void bodies log and return null, which the instance wrappers do not use.
         */
        @JvmStatic
        fun executeBindingsAdvice(binding: CarouselCardItemBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            binding.executeBindingsBody(proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDefaultResImageAdvice(binding: CarouselCardItemBindingImpl, defaultResImage: Drawable?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            binding.setDefaultResImageBody(defaultResImage, proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPlaceHolderAdvice(binding: CarouselCardItemBindingImpl, placeHolder: Drawable?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            binding.setPlaceHolderBody(placeHolder, proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCarausalClickListenerAdvice(binding: CarouselCardItemBindingImpl, carausalClickListener: CarouselItemContract<*>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            binding.setCarausalClickListenerBody(carausalClickListener, proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCaraousalItemAdvice(binding: CarouselCardItemBindingImpl, caraousalItem: CarouselItem<*>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            binding.setCaraousalItemBody(caraousalItem, proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(binding: CarouselCardItemBindingImpl, variableId: Int, variable: Any?,
                              joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The value logged is the accepted-or-not answer, so an unknown variable id shows up
            // as false in telemetry.
            val result: Any? = Conversions.booleanObject(binding.setVariableBody(variableId, variable, proceedingJoinPoint))

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(binding: CarouselCardItemBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(binding.hasPendingBindingsBody(proceedingJoinPoint))

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllAdvice(binding: CarouselCardItemBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            binding.invalidateAllBody(proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(binding: CarouselCardItemBindingImpl,
                                          sourceId: Int, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            binding.internalCallbackOnClickBody(sourceId, view, proceedingJoinPoint)

            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Null until initJoinPointParts runs from the companion initializer; every Factory.makeJP
         * call in the instance methods depends on these being set first.
         */
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setDefaultResImagePart: JoinPoint.StaticPart? = null
        @JvmField
        var setPlaceHolderPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCarausalClickListenerPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCaraousalItemPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickPart: JoinPoint.StaticPart? = null

        /**
         * No included layouts, so mapBindings finds this layout's views without any nested
         * bindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * The companion is initialised when the class is loaded, before any constructor runs, so
         * the join-point parts and the id map exist before the first binding uses them.
         */
        init {
            initJoinPointParts()
            sViewsWithIds = SparseIntArray()
            // These three views carry ids but no binding tags, so mapBindings finds them through
            // this map and places them at indices 8, 9 and 10.
            sViewsWithIds.put(R.id.topSpace, 8)
            sViewsWithIds.put(R.id.startPoint, 9)
            sViewsWithIds.put(R.id.endPoint, 10)
        }

        /**
         * Builds one static part per advised method, each pairing a method signature with the name
         * of the declaring class.
         */
        @JvmStatic
        fun initJoinPointParts() {
            // Every static part below comes from this one factory, so all of them report the same
            // source name and declaring class.
            val factory = Factory("CarouselCardItemBindingImpl.java", CarouselCardItemBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "", "", "", "void"), 62)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "", "", "", "boolean"), 70)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 80)
            setDefaultResImagePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultResImage", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "android.graphics.drawable.Drawable", "DefaultResImage", "", "void"), 100)
            setPlaceHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPlaceHolder", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "android.graphics.drawable.Drawable", "PlaceHolder", "", "void"), 108)
            setCarausalClickListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCarausalClickListener", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract", "CarausalClickListener", "", "void"), 116)
            setCaraousalItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCaraousalItem", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "com.ralnotra.loyalty.dashboard.model.CarouselItem", "CaraousalItem", "", "void"), 124)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 134)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "", "", "", "void"), 141)
            internalCallbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 272)
        }
    }


}
