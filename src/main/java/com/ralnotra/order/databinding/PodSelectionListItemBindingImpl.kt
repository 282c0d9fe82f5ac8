/*
 * Binds one AvailablePOD to a list row, showing its icon, title, description and selection state.
 * Each public entry point builds an AspectJ join point and passes it to a static companion method.
 * That method does the work, then logs the execution and any result to the telemetry manager when
 * McDTelemetryManager returns one. Setting the item ORs bit 1 into dirtyFlags, and invalidateAll
 * sets the flags to 2. Both then request a rebind, and executeBindings takes and clears the flags
 * under the instance lock, refreshing the views when any bit in mask 3 is set.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.readyonarrival.view.adapters.FulfillmentSelectionRVAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PodSelectionListItemBindingImpl : PodSelectionListItemBinding {

    /**
     * Pending-change bits read by hasPendingBindings and consumed by updateViews. They start at -1
     * so a new binding reports pending work. Every access in this class is wrapped in synchronized
     * on the instance, so reads and updates from different threads don't interleave.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Collects 9 views. Slots 4–8 are located by the ids listed in viewIndexes and slots 0–3 by
     * the layout's binding tags; includes is null, so no included layouts are mapped.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIndexes))

    /**
     * Casts each mapped slot to the type the superclass expects. A slot with no view stays null
     * through the nullable casts, while a view of another type would throw ClassCastException.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
            super(
                component, view, 0, os[4] as LinearLayout?, os[7] as LottieAnimationView?, os[3] as ImageView?,
                os[0] as RelativeLayout?, os[6] as RelativeLayout?, os[2] as McDTextView?, os[5] as McDTextView?,
                os[1] as McDTextView?, os[8] as View?
            ) {
        // Clears the binding tags on the four views the refresh writes to, then tags the root with
        // this binding before everything is marked dirty.
        podIcon.setTag(null)
        descriptionLayout.setTag(null)
        tvPodDesOpt.setTag(null)
        tvPodTitleOpt.setTag(null)
        setRootTag(view)
        // Comes last, after the views are assigned, because the refresh it schedules writes to
        // them.
        invalidateAll()
    }

    /**
     * Rebind pass; the actual view refresh is updateViews, reached through executeBindingsAspect.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Both ids are boxed into the join point's argument array so telemetry sees them. The answer
     * from onFieldChangeInternal is unboxed back, and it is false for any input.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePoint, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True whenever dirtyFlags is nonzero, including the -1 a new instance starts with.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Sets dirtyFlags to 2 and requests a rebind, so the next executeBindings refreshes every view
     * even if no item was ever set.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the item, ORs bit 1 into dirtyFlags, notifies observers of BR.AvailablePODItem and
     * requests a rebind. A null item is accepted and clears the row on the next pass.
     */
    override fun setAvailablePODItem(AvailablePODItem: AvailablePOD?) {
        val point = Factory.makeJP(setAvailablePODItemPoint, this, this, AvailablePODItem)
        bindPodItemAspect(this, AvailablePODItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only for BR.AvailablePODItem, which it forwards to setAvailablePODItem. Any
     * other id returns false and changes nothing, and a non-null value of another type for that id
     * throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Lets the static bindPodItem reach the superclass requestRebind through the instance.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Join point descriptions shared by all instances and set by initJoinPoints in the first
         * init block. Each entry point reads one on every call, and reading one before it is set
         * throws UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setAvailablePODItemPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Null, so mapBindings maps no included layouts for this row.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val viewIndexes: SparseIntArray = SparseIntArray()

        init {
            // Slot numbers must match the indices the secondary constructor reads, e.g. slot 7 is
            // cast to LottieAnimationView and slot 8 to View.
            viewIndexes.put(R.id.first_pod_text_layout_opt, 4)
            viewIndexes.put(R.id.tv_pod_order_lane_title, 5)
            viewIndexes.put(R.id.rl_pod_image, 6)
            viewIndexes.put(R.id.fulfillment_selection_indicator_anim, 7)
            viewIndexes.put(R.id.view_divider, 8)
        }

        // Runs invalidateAll and reports the execution to telemetry
        @JvmStatic
        fun invalidateAllAspect(
            impl: PodSelectionListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Dirty marking happens first; the logged result is null because invalidateAll returns
            // nothing.
            markAllDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Static join point descriptions of the woven methods
        fun initJoinPoints() {
            // Each makeSJP pairs the method-execution kind with a method signature built from
            // modifiers, name, declaring type, parameter types and names, exceptions and return
            // type. These must stay in step with the entry points that pass them to
            // Factory.makeJP.
            val factory = Factory("PodSelectionListItemBindingImpl.java", PodSelectionListItemBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll", "com.ralnotra.order.databinding.PodSelectionListItemBindingImpl", "",
                    "", "", "void"
                ), 55
            )
            hasPendingBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings", "com.ralnotra.order.databinding.PodSelectionListItemBindingImpl",
                    "", "", "", "boolean"
                ), 63
            )
            setVariablePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable", "com.ralnotra.order.databinding.PodSelectionListItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"
                ), 73
            )
            setAvailablePODItemPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setAvailablePODItem", "com.ralnotra.order.databinding.PodSelectionListItemBindingImpl",
                    "com.ralnotra.order.model.AvailablePOD", "AvailablePODItem", "", "void"
                ), 84
            )
            onFieldChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange", "com.ralnotra.order.databinding.PodSelectionListItemBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"
                ), 94
            )
            executeBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings", "com.ralnotra.order.databinding.PodSelectionListItemBindingImpl", "",
                    "", "", "void"
                ), 101
            )
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            impl: PodSelectionListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the flag check once so the same Boolean is logged and returned;
            // hasPendingBindings unboxes it.
            val result = Conversions.booleanObject(isAnyDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markAllDirty(impl: PodSelectionListItemBindingImpl, point: JoinPoint?) {
            // Overwrites rather than ORs, so a pending bit 1 is dropped; 2 still falls in mask 3,
            // so the next pass rebinds everything.
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAspect(
            impl: PodSelectionListItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Views are refreshed before the execution is logged, with a null result.
            updateViews(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isAnyDirty(impl: PodSelectionListItemBindingImpl, point: JoinPoint?): Boolean {
            // Read under the lock so it sees the latest value written by the setters and by
            // updateViews.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(
            impl: PodSelectionListItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Always false here, so the binding never reacts to field changes; the result is still
            // logged and returned.
            val result = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun bindPodItemAspect(
            impl: PodSelectionListItemBindingImpl, pod: AvailablePOD?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            bindPodItem(impl, pod, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAspect(
            impl: PodSelectionListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result given to setVariable and to telemetry is whether bindVariable recognised
            // the id.
            val result = Conversions.booleanObject(bindVariable(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun bindVariable(impl: PodSelectionListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val handled: Boolean
            if (BR.AvailablePODItem == variableId) {
                impl.setAvailablePODItem(variable as AvailablePOD?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun bindPodItem(impl: PodSelectionListItemBindingImpl, pod: AvailablePOD?, point: JoinPoint?) {
            // The item is stored before its bit is set, so a pass that sees bit 1 also reads the
            // new item.
            impl.availablePODItem = pod
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Property observers are notified before the rebind is requested.
            impl.notifyPropertyChanged(BR.AvailablePODItem)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun updateViews(impl: PodSelectionListItemBindingImpl, point: JoinPoint?) {
            // Snapshots and clears the flags in one locked step. A setter that runs after this
            // keeps its bit for the next pass instead of losing it.
            val flags = synchronized(impl) {
                val current = impl.dirtyFlags
                impl.dirtyFlags = 0L
                current
            }
            val pod = impl.availablePODItem
            var podIcon = 0
            var podDes: String? = null
            // Only bits 1 and 2 matter. The starting -1 gives 3, 1 after a set gives 1, and 2
            // after invalidateAll gives 2, so each refreshes; 0 gives 0 and leaves the views
            // untouched.
            val changed = flags and 3L
            val podTitle: String?
            val isPodSelected: Boolean
            // A dirty pass with a null item takes the else branch. With the defaults above it sets
            // image resource 0, null texts and unselected styling, clearing the row.
            if (changed != 0L && pod != null) {
                podDes = pod.description
                podTitle = pod.title
                podIcon = pod.imageRes
                isPodSelected = pod.isPodSelected
            } else {
                podTitle = null
                isPodSelected = false
            }
            if (changed != 0L) {
                impl.podIcon.setImageResource(podIcon)
                // Selection state drives both the accessibility header on the description layout
                // and the title style, through static helpers on FulfillmentSelectionRVAdapter.
                FulfillmentSelectionRVAdapter.setAccessibilityHeader(impl.descriptionLayout, isPodSelected)
                TextViewBindingAdapter.setText(impl.tvPodDesOpt, podDes)
                TextViewBindingAdapter.setText(impl.tvPodTitleOpt, podTitle)
                FulfillmentSelectionRVAdapter.setTitleStyle(impl.tvPodTitleOpt, isPodSelected)
            }
        }

        @JvmStatic
        fun onFieldChangeInternal(
            impl: PodSelectionListItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // No observable fields are tracked, so every field change is reported as not handled.
            return false
        }
    }
}
