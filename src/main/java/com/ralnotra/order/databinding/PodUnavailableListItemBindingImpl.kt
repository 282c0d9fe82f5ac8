/*
 * Binds an AvailablePOD, set through setUnavailablePODItem, to a list row, showing its image
 * resource, title and description, with no selection styling. Each public entry point builds an
 * AspectJ join point and hands it to a static companion method. That method does the work, then
 * logs the execution and any result when McDTelemetryManager returns a telemetry manager. Setting
 * the item ORs bit 1 into dirtyFlags and invalidateAll sets them to 2, each followed by a rebind
 * request. executeBindings then reads and zeroes the flags under the instance lock and rewrites
 * the three bound views if mask 3 finds a bit.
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
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PodUnavailableListItemBindingImpl : PodUnavailableListItemBinding {

    // dirtyFlag
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Collects 11 views. Slots 4–10 come from the ids in viewIndexes and slots 0–3 from the
     * layout's binding tags; includes is null, so no included layouts are mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIndexes))

    /**
     * Each slot is cast to the type the superclass expects, e.g. slots 4, 5 and 8 to LinearLayout
     * and slot 10 to RelativeLayout. An absent view stays null, and a mismatched one throws
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(bindingComponent, root, 0, bindings[4] as LinearLayout?, bindings[5] as LinearLayout?, bindings[8] as LinearLayout?, bindings[3] as ImageView?, bindings[0] as RelativeLayout?, bindings[10] as RelativeLayout?, bindings[9] as McDTextView?, bindings[6] as McDTextView?, bindings[2] as McDTextView?, bindings[1] as McDTextView?, bindings[7] as McDTextView?) {
        // Clears binding tags on the four views the refresh writes to and tags the root with this
        // binding. invalidateAll comes last so its scheduled refresh finds the views assigned.
        this.unavailableIcon.setTag(null)
        this.closedLayout.setTag(null)
        this.tvPodHours.setTag(null)
        this.tvPodTitleOpt.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Rebind pass; updateViews does the work through executeBindingsAspect, which logs afterwards.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Both ids are boxed into the join point arguments for telemetry; the unboxed answer is false
     * for any input.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(
            onFieldChangePoint, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Nonzero dirtyFlags means pending, so a new instance, starting at -1, reports true.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Overwrites dirtyFlags with 2 and requests a rebind, which rewrites all three bound views.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Only setter for the row's item. It stores the item, ORs bit 1 into dirtyFlags, notifies
     * BR.UnavailablePODItem observers and requests a rebind; a null item is allowed and blanks the
     * row on the next pass.
     */
    override fun setUnavailablePODItem(UnavailablePODItem: AvailablePOD?) {
        val joinPoint = Factory.makeJP(setUnavailablePODItemPoint, this, this, UnavailablePODItem)
        bindPodItemAspect(this, UnavailablePODItem, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Accepts only BR.UnavailablePODItem; other ids return false and change nothing. A non-null
     * value that is not an AvailablePOD throws ClassCastException from the cast in bindVariable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Gives the static bindPodItem access to the superclass requestRebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Set by initJoinPoints in the first companion init block. Entry points read them on every
         * call, and reading one before then throws UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setUnavailablePODItemPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * No included layouts are mapped for this row.
         */
        private val includes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val viewIndexes: SparseIntArray = SparseIntArray()

        init {
            // E.g. tv_pod_unavailable_error goes to slot 7, which the constructor casts to
            // McDTextView.
            viewIndexes.put(R.id.first_pod_text_layout_opt, 4)
            viewIndexes.put(R.id.linearlayout_closed_pod, 5)
            viewIndexes.put(R.id.tv_pod_closed_text, 6)
            viewIndexes.put(R.id.tv_pod_unavailable_error, 7)
            viewIndexes.put(R.id.linearlayout_error_pod, 8)
            viewIndexes.put(R.id.tv_error_pod, 9)
            viewIndexes.put(R.id.rl_pod_image, 10)
        }

        // Runs invalidateAll and reports the execution to telemetry
        @JvmStatic
        fun invalidateAllAspect(impl: PodUnavailableListItemBindingImpl, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Dirty marking happens before logging; the logged result is null because
            // invalidateAll returns nothing.
            markAllDirty(impl, joinPoint)
            val gTelemetryAspectInstance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTelemetryAspectInstance != null) {
                gTelemetryAspectInstance.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Static join point descriptions of the woven methods
        fun initJoinPoints() {
            // Signature strings give modifiers, method name, declaring class, parameter types and
            // names, exceptions and return type. They must stay in step with the entry points that
            // pass these parts to Factory.makeJP.
            val factory = Factory("PodUnavailableListItemBindingImpl.java", PodUnavailableListItemBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl", "",
                    "", "", "void"), 59)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl", "", "", "", "boolean"), 67)
            setVariablePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 77)
            setUnavailablePODItemPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUnavailablePODItem",
                    "com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl",
                    "com.ralnotra.order.model.AvailablePOD", "UnavailablePODItem", "", "void"), 88)
            onFieldChangePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 98)
            executeBindingsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl",
                    "", "", "", "void"), 105)
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: PodUnavailableListItemBindingImpl, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boxed Boolean is both logged and returned for hasPendingBindings to unbox.
            val result = Conversions.booleanObject(isAnyDirty(impl, joinPoint))
            val gTelemetryAspectInstance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTelemetryAspectInstance != null) {
                gTelemetryAspectInstance.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markAllDirty(impl: PodUnavailableListItemBindingImpl, point: JoinPoint?) {
            // Overwrites any pending bit 1; bit 2 alone still passes mask 3 in updateViews.
            synchronized(impl) { impl.dirtyFlags = 2L }
            impl.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAspect(impl: PodUnavailableListItemBindingImpl, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Views are refreshed before the execution is logged.
            updateViews(impl, joinPoint)
            val gTelemetryAspectInstance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTelemetryAspectInstance != null) {
                gTelemetryAspectInstance.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isAnyDirty(impl: PodUnavailableListItemBindingImpl, point: JoinPoint?): Boolean {
            // The lock pairs with the writes in markAllDirty, bindPodItem and updateViews, so this
            // read sees their latest value.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: PodUnavailableListItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Field changes are never handled here; the false result is still logged.
            val result = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val gTelemetryAspectInstance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTelemetryAspectInstance != null) {
                gTelemetryAspectInstance.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun bindPodItemAspect(impl: PodUnavailableListItemBindingImpl, UnavailablePODItem: AvailablePOD?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            bindPodItem(impl, UnavailablePODItem, joinPoint)
            val gTelemetryAspectInstance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTelemetryAspectInstance != null) {
                gTelemetryAspectInstance.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAspect(impl: PodUnavailableListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Reports whether bindVariable recognised the id, both to telemetry and to
            // setVariable.
            val result = Conversions.booleanObject(bindVariable(impl, variableId, variable, joinPoint))
            val gTelemetryAspectInstance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTelemetryAspectInstance != null) {
                gTelemetryAspectInstance.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun bindVariable(impl: PodUnavailableListItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val handled: Boolean
            if (BR.UnavailablePODItem == variableId) {
                impl.setUnavailablePODItem(variable as AvailablePOD?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun bindPodItem(impl: PodUnavailableListItemBindingImpl, UnavailablePODItem: AvailablePOD?, point: JoinPoint?) {
            // The item is stored before its dirty bit is set, so a pass that finds bit 1 reads the
            // new item.
            impl.unavailablePODItem = UnavailablePODItem
            synchronized(impl) { impl.dirtyFlags = impl.dirtyFlags or 1L }
            impl.notifyPropertyChanged(BR.UnavailablePODItem)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun updateViews(impl: PodUnavailableListItemBindingImpl, point: JoinPoint?) {
            // Reads and zeroes the flags in one locked step, so a set that lands during the
            // refresh leaves its bit for the next pass.
            val storedDirtyFlags = synchronized(impl) {
                val current = impl.dirtyFlags
                impl.dirtyFlags = 0L
                current
            }
            // status on pod item
            var icon = 0
            val unavailablePODItem = impl.unavailablePODItem
            var textViewText: String? = null
            // Only bits 1 and 2 count. Flags -1 at start give 3, 1 after a set gives 1 and 2 after
            // invalidateAll gives 2, so each refreshes; 0 gives 0 and skips all writes.
            val changed = storedDirtyFlags and 3L
            val itemTitle: String?
            if (changed != 0L && unavailablePODItem != null) {
                textViewText = unavailablePODItem.description
                itemTitle = unavailablePODItem.title
                icon = unavailablePODItem.imageRes
            } else {
                itemTitle = null
            }
            if (changed != 0L) {
                impl.unavailableIcon.setImageResource(icon)
                // The description goes into tvPodHours and the title into tvPodTitleOpt. The other
                // mapped views, such as the closed and error layouts, are not written by this
                // binding.
                TextViewBindingAdapter.setText(impl.tvPodHours, textViewText)
                TextViewBindingAdapter.setText(impl.tvPodTitleOpt, itemTitle)
            }
        }

        @JvmStatic
        fun onFieldChangeInternal(impl: PodUnavailableListItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // No observable fields are tracked, so no field change is ever handled.
            return false
        }
    }

}
