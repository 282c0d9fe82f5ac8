/*
 * Binds one item of a horizontal list to a single AvailablePOD variable. From that variable it
 * sets the icon, the title text and color, the visibility of the closed and unavailable layouts
 * and an accessibility header state. Each public entry point builds an AspectJ join point and
 * calls a companion *Around helper, which runs the *Body and then logs to GTManager when a
 * telemetry manager is available. setAvailablePODItem and invalidateAll set bits in dirtyFlags
 * under a lock on the binding and request a rebind; executeBindings takes and clears those bits,
 * reads the model and writes every bound view in one pass.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.readyonarrival.view.adapters.OrderSummaryFulfillmentSelectionAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PodSelectionHorizontalListItemBindingImpl : PodSelectionHorizontalListItemBinding {

    // Bit 0x1: availablePODItem, bit 0x2: invalidate all.
    @JvmField
    var dirtyFlags = -1L

    /**
     * Held in this class rather than in the parent binding and taken from binding slot 3; it is
     * shown only when the model does not report the item as open.
     */
    @JvmField
    val closedLayout: LinearLayout

    /**
     * Taken from binding slot 4; it is made visible only when the model reports isPodDisabled.
     */
    @JvmField
    val unavailableLayout2: LinearLayout

    /**
     * Collects 11 views: slots 0 to 4 are found through binding tags, and slots 5 to 10 through
     * the view ids listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    /**
     * Only the tag-located views in slots 0 to 4 have their tags cleared below. The id-located
     * views in slots 5 to 10 are handed to the parent and are never written by executeBindings.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[6] as LottieAnimationView, bindings[0] as LinearLayout, bindings[8] as TextView, bindings[1] as ImageView, bindings[7] as ImageView, bindings[9] as ImageView, bindings[10] as TextView, bindings[5] as RelativeLayout, bindings[2] as TextView) {
        this.listLayout.setTag(null)
        this.closedLayout = bindings[3] as LinearLayout
        this.closedLayout.setTag(null)
        this.unavailableLayout2 = bindings[4] as LinearLayout
        this.unavailableLayout2.setTag(null)
        this.leftIcon.setTag(null)
        this.podHorizontalListText.setTag(null)
        setRootTag(root)
        // dirtyFlags starts at -1; invalidateAll then sets 0x2 and schedules the first pass, so
        // the item is drawn even before setAvailablePODItem is called.
        invalidateAll()
    }

    /**
     * Each override below only builds a join point from its static part and delegates to the
     * companion's *Around helper, which runs the matching *Body and then logs.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), value, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
                onFieldChangeAround(this, localFieldId, value, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setAvailablePODItem(value: AvailablePOD?) {
        val point = Factory.makeJP(setAvailablePODItemPart, this, this, value)
        setAvailablePODItemAround(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Accepts only BR.availablePODItem; see setVariableBody.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
                setVariableAround(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * setAvailablePODItemBody uses this to reach ViewDataBinding.requestRebind, which schedules
     * executeBindings rather than running it at once.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setAvailablePODItemPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized, so every lateinit StaticPart is set before
         * an instance method reads it.
         */
        init {
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each id-located view's resource id to its slot in the array built by mapBindings;
         * these slots must match the indices the constructor casts, or the casts there fail.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.pod_horizontal_list_rl_pod_image, 5)
            put(R.id.fulfillment_selection_indicator_anim, 6)
            put(R.id.pod_horizontal_list_image_warning_symbol, 7)
            put(R.id.pod_horizontal_list_closed_text, 8)
            put(R.id.pod_horizontal_list_pod_unavailable_symbol, 9)
            put(R.id.pod_horizontal_list_pod_unavailable_text, 10)
        }

        /**
         * Builds one method-execution static part per intercepted method from its modifier mask,
         * name, declaring type, parameter types and names, return type and recorded source line.
         */
        fun initJoinPoints() {
            val factory = Factory("PodSelectionHorizontalListItemBindingImpl.java", PodSelectionHorizontalListItemBindingImpl::class.java)

            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl", "", "",
                    "", "void"), 63)

            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl", "", "",
                    "", "boolean"), 71)

            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl", "int:java.lang.Object", "variableId:variable",
                    "", "boolean"), 81)

            setAvailablePODItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAvailablePODItem", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl", "com.ralnotra.order.model.AvailablePOD", "AvailablePODItem",
                    "", "void"), 92)

            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId",
                    "", "boolean"), 102)

            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl", "", "", "",
                    "void"), 109)
        }

        // Each *Around method runs the body and then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAround(impl: PodSelectionHorizontalListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so the call takes effect whether or not a telemetry manager is
            // present.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: PodSelectionHorizontalListItemBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                // 0x2 alone is enough, because the 0x3 mask in executeBindings includes it and so
                // causes every view to be recomputed.
                impl.dirtyFlags = 0x2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: PodSelectionHorizontalListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: PodSelectionHorizontalListItemBindingImpl, point: JoinPoint?): Boolean {
            // Uses the same lock as the writers; any nonzero value, including the initial -1,
            // counts as pending.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onFieldChangeAround(impl: PodSelectionHorizontalListItemBindingImpl, localFieldId: Int, value: Any?, fieldId: Int,
                                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, value, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeBody(impl: PodSelectionHorizontalListItemBindingImpl, localFieldId: Int, value: Any?, fieldId: Int,
                              point: JoinPoint?): Boolean {
            // No observable fields are registered. A change inside an AvailablePOD reaches the
            // views only when setAvailablePODItem or invalidateAll is called again.
            return false
        }

        @JvmStatic
        fun setAvailablePODItemAround(impl: PodSelectionHorizontalListItemBindingImpl, availablePODItem: AvailablePOD?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setAvailablePODItemBody(impl, availablePODItem, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setAvailablePODItemBody(impl: PodSelectionHorizontalListItemBindingImpl, availablePODItem: AvailablePOD?, point: JoinPoint?) {
            // The field is written before bit 0x1 is set, so a pass that sees the bit also reads
            // the new model.
            impl.availablePODItem = availablePODItem
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x1L
            }
            // Listeners of BR.availablePODItem are told before the rebind is requested; the views
            // change only later, in executeBindings.
            impl.notifyPropertyChanged(BR.availablePODItem)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setVariableAround(impl: PodSelectionHorizontalListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: PodSelectionHorizontalListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val variableSet: Boolean
            // Any other id returns false and changes nothing, and a value of another type fails
            // the cast with ClassCastException. The setter call is logged on its own, followed by
            // this call.
            if (BR.availablePODItem == variableId) {
                impl.setAvailablePODItem(variable as AvailablePOD?)
                variableSet = true
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun executeBindingsAround(impl: PodSelectionHorizontalListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(impl: PodSelectionHorizontalListItemBindingImpl, point: JoinPoint?) {
            // Takes the pending bits and resets them to 0 in one locked step, so a setter that
            // runs during this pass schedules another one instead of being lost.
            var dirtyFlags = synchronized(impl) {
                val pending = impl.dirtyFlags
                impl.dirtyFlags = 0L
                pending
            }
            val podModel: AvailablePOD? = impl.availablePODItem
            var podTextVal: String? = null
            var podIsOrderAheadPOD = false
            // 0x3 covers the model bit and invalidate-all, so either one refreshes every view.
            val changed = dirtyFlags and 0x3L
            val podItem: String?
            val number: Int
            val podIsSelected: Boolean
            val podTextLabelTxtColor: Int
            val podUnavailableVisibility: Int
            val podClosedTextVisiblity: Int
            if (changed != 0L) {
                val isOpen: Boolean
                val podDisabled: Boolean
                // Every value about the item is read from the model once here. With a null model
                // the item has no title, is unselected, enabled and closed, and gets image
                // resource 0.
                if (podModel != null) {
                    isOpen = podModel.getIsOpen()
                    podItem = podModel.getTitle()
                    number = podModel.getImageRes()
                    podIsSelected = podModel.isPodSelected()
                    podDisabled = podModel.isPodDisabled()
                } else {
                    podItem = null
                    podDisabled = false
                    isOpen = false
                    number = 0
                    podIsSelected = false
                }
                if (changed != 0L) {
                    dirtyFlags = if (isOpen) {
                        dirtyFlags or 0x8L or 0x80L
                    } else {
                        dirtyFlags or 0x4L or 0x40L
                    }
                }
                if ((dirtyFlags and 0x3L) != 0L) {
                    dirtyFlags = dirtyFlags or if (podDisabled) 0x200L else 0x100L
                }
                // getColorFromResource resolves the color through the text view's context: black
                // for an open item and light grey otherwise.
                podTextLabelTxtColor = ViewDataBinding.getColorFromResource(impl.podHorizontalListText,
                        if (isOpen) R.color.mcd_black else R.color.mcd_light_grey)
                // Example: an open, enabled model hides both the closed and the unavailable
                // layouts; a closed, disabled one shows both.
                podClosedTextVisiblity = if (isOpen) View.GONE else View.VISIBLE
                podUnavailableVisibility = if (podDisabled) View.VISIBLE else View.GONE
                // The title is compared with the roa_pod_order_ahead_lane string ignoring case, so
                // it counts as a match in any letter case; a null title never matches.
                if (podItem != null) {
                    podIsOrderAheadPOD = podItem.equals(impl.podHorizontalListText.getResources()
                            .getString(R.string.roa_pod_order_ahead_lane), ignoreCase = true)
                }
                if ((dirtyFlags and 0x3L) != 0L) {
                    dirtyFlags = dirtyFlags or if (podIsOrderAheadPOD) 0x20L else 0x10L
                }
            } else {
                // These zeros only satisfy definite assignment: with no pending bits the write
                // block below is skipped, so they are never applied.
                podItem = null
                podClosedTextVisiblity = 0
                podTextLabelTxtColor = 0
                number = 0
                podIsSelected = false
                podUnavailableVisibility = 0
            }
            // Uses the same 0x3 test as above; any higher bits added to the local flags are masked
            // out here.
            val pendingFlags = dirtyFlags and 0x3L
            if (pendingFlags != 0L) {
                // A matching title is shown as the roa_pod_order_ahead string instead of the
                // model's own title; any other title is shown as it is.
                podTextVal = if (podIsOrderAheadPOD) {
                    impl.podHorizontalListText.getResources().getString(R.string.roa_pod_order_ahead)
                } else {
                    podItem
                }
            }
            if (pendingFlags != 0L) {
                // All six writes happen together, so the views reflect one reading of the model;
                // setAccessibilityHeader receives the list layout and only the selected state.
                OrderSummaryFulfillmentSelectionAdapter.setAccessibilityHeader(impl.listLayout, podIsSelected)
                impl.closedLayout.visibility = podClosedTextVisiblity
                impl.unavailableLayout2.visibility = podUnavailableVisibility
                // The icon comes from the model's getImageRes value, which is 0 when there is no
                // model.
                impl.leftIcon.setImageResource(number)
                TextViewBindingAdapter.setText(impl.podHorizontalListText, podTextVal)
                impl.podHorizontalListText.setTextColor(podTextLabelTxtColor)
            }
        }
    }
}
