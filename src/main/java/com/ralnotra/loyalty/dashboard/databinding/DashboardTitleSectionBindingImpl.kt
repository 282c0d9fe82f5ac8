/*
 * Binds the dashboard title section: a card root with a header container, logo and icon images, a
 * point balance ticker with its label, a title group and a separator. One PointModuleViewModel
 * variable is accepted. Each lifecycle call and the view model setter build an AspectJ join point
 * and are routed through a companion advice method, which does the work and then logs the call to
 * telemetry. setVariable dispatches matching ids to setPointModuleViewModel, so that path is
 * logged twice. Dirty state lives in mDirtyFlags under the instance lock: set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.ui.CustomTickerView
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The indices follow sViewsWithIds. For example, point_balance was registered as 6, so bindings[6]
 * is cast to the CustomTickerView, and separator_ccpa was registered as 9, so bindings[9] is cast
 * to a plain View. Slot 0 is the CardView root. Any view absent from the layout is null, and the
 * nullable casts allow that.
 */
open class DashboardTitleSectionBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : DashboardTitleSectionBinding(bindingComponent, root, 0, bindings[1] as ConstraintLayout?, bindings[4] as ImageView?, bindings[2] as ImageView?, bindings[6] as CustomTickerView?, bindings[5] as ConstraintLayout?, bindings[7] as McDTextView?, bindings[9] as View?, bindings[0] as CardView?, bindings[8] as Group?, bindings[3] as ImageView?) {
    //  databinding flag fields
    @JvmField var mDirtyFlags: Long = -1L

    /**
     * Ten slots are mapped: the root at 0 plus the nine ids registered in the companion init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        val thisJoinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)
        // The boxed Boolean from the advice is unboxed here. Its value is true whenever
        // mDirtyFlags is nonzero.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint)))
    }

    public override fun executeBindings() {
        val thisJoinPoint = Factory.makeJP(executeBindingsPart, this, this)
        // Running this advice is the only path that resets the flags to 0L.
        executeBindingsAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint))
    }

    fun setPointModuleViewModel(aPointModuleViewModel: PointModuleViewModel?) {
        // The view model is passed as the single join point argument, so telemetry can see the
        // value being set.
        val thisJoinPoint = Factory.makeJP(setPointModuleViewModelPart, this, this, aPointModuleViewModel)
        // Any view model, including null, is stored as given through storePointModuleViewModel.
        setPointModuleViewModelAdvice(this, aPointModuleViewModel, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val thisJoinPoint = Factory.makeJP(invalidateAllPart, this, this)
        // Invoked from the instance init once every view field is assigned, and callable later to
        // force a full rebind.
        invalidateAllAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The boxed variableId and the variable travel together as the join point's arguments.
        val thisJoinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint)))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are packed into one array for the join point.
        val thisJoinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint)))
    }

    companion object {
        // Join-point static parts used by the woven logging advice
        @JvmField var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField var setPointModuleViewModelPart: JoinPoint.StaticPart? = null
        @JvmField var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField var executeBindingsPart: JoinPoint.StaticPart? = null
        /**
         * Null because this layout includes no other binding layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its bindings array slot. Slot 0 is reserved for the root, so the
         * numbering starts at 1.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The static parts are created before any instance exists, so every makeJP call in
            // this class receives a non-null part.
            initStaticParts()
            sViewsWithIds.put(R.id.header_container_dashboard, 1)
            sViewsWithIds.put(R.id.my_mcd_logo, 2)
            sViewsWithIds.put(R.id.toolbar_qr_code, 3)
            sViewsWithIds.put(R.id.my_mcd_archie_icon, 4)
            sViewsWithIds.put(R.id.point_balance_container, 5)
            sViewsWithIds.put(R.id.point_balance, 6)
            sViewsWithIds.put(R.id.pts_text, 7)
            sViewsWithIds.put(R.id.titleGroup, 8)
            sViewsWithIds.put(R.id.separator_ccpa, 9)
        }

        @JvmStatic
        fun initStaticParts() {
            // The factory ties the six signatures below to this class, so telemetry reports calls
            // under this binding's name.
            val factory = Factory("DashboardTitleSectionBindingImpl.java", DashboardTitleSectionBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl", "", "", "", "void"), 57)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl", "", "", "", "boolean"),
                    65)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 75)
            setPointModuleViewModelPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPointModuleViewModel",
                    "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl",
                    "com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel", "PointModuleViewModel", "", "void"),
                    86)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl", "", "", "", "void"), 98)
        }

        // The advice methods run the original body in place of proceed() and report the call to telemetry
        @JvmStatic
        fun invalidateAllAdvice(bind: DashboardTitleSectionBindingImpl, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The flags are marked before logging, so the rebind request does not depend on a
            // telemetry manager being present.
            markAllDirty(bind, pjd)
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager returns null, the call is simply not logged.
            lTelManager?.logMethodExecution(pjd, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun markAllDirty(bind: DashboardTitleSectionBindingImpl, pjd: JoinPoint?) {
            // The same monitor guards every read and write of mDirtyFlags in this class.
            synchronized(bind) {
                bind.mDirtyFlags = 2L
            }
            // The rebind is requested after the lock is released.
            bind.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(bind: DashboardTitleSectionBindingImpl, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // Any nonzero value gives true. The starting -1L and the 2L set by markAllDirty are
            // both pending, and only 0L is not.
            val thisResult = Conversions.booleanObject(isDirty(bind, pjd))
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, thisResult)
            return thisResult
        }

        @JvmStatic
        fun isDirty(bind: DashboardTitleSectionBindingImpl, pjd: JoinPoint?): Boolean {
            synchronized(bind) {
                // The read happens under the instance lock, so it cannot observe a write from
                // markAllDirty or clearDirty that is only part done.
                return if (bind.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(bind: DashboardTitleSectionBindingImpl, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The flags are reset to 0L before logging, so hasPendingBindings answers false until
            // the next invalidateAll.
            clearDirty(bind, pjd)
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clearDirty(bind: DashboardTitleSectionBindingImpl, pjd: JoinPoint?) {
            // The reset shares a monitor with markAllDirty, so the two never interleave.
            synchronized(bind) {
                val dirtyFlags = bind.mDirtyFlags
                bind.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun setVariableAdvice(bind: DashboardTitleSectionBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The Boolean is boxed once, and that same object is both logged and returned.
            val thisResult = Conversions.booleanObject(handleSetVariable(bind, variableId, variable, pjd))
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, thisResult)
            return thisResult
        }

        @JvmStatic
        fun handleSetVariable(bind: DashboardTitleSectionBindingImpl, variableId: Int, variable: Any?, pjd: JoinPoint?): Boolean {
            var variableSet = true
            // Only the id generated for pointModuleViewModel is accepted. For example, an
            // unrelated id leaves variableSet at false, and the caller learns the variable does
            // not belong to this layout.
            if (BR.pointModuleViewModel == variableId) {
                // The cast throws if the id matches but the value is another type. The setter it
                // calls builds its own join point, so telemetry records both setVariable and
                // setPointModuleViewModel.
                bind.setPointModuleViewModel(variable as com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAdvice(bind: DashboardTitleSectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // handleFieldChange gives false for every input, so no observed field triggers a
            // rebind through this path.
            val thisResult = Conversions.booleanObject(handleFieldChange(bind, localFieldId, `object`, fieldId, pjd))
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, thisResult)
            return thisResult
        }

        @JvmStatic
        fun handleFieldChange(bind: DashboardTitleSectionBindingImpl?, localFieldId: Int, `object`: Any?, fieldId: Int, pjd: JoinPoint?): Boolean {
            // This binding registers no observable fields, so every field id reports no change.
            return false
        }

        @JvmStatic
        fun setPointModuleViewModelAdvice(bind: DashboardTitleSectionBindingImpl, aPointModuleViewModel: PointModuleViewModel?, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The store runs before logging, so the field is updated even when no telemetry
            // manager exists.
            storePointModuleViewModel(bind, aPointModuleViewModel, pjd)
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun storePointModuleViewModel(bind: DashboardTitleSectionBindingImpl, aPointModuleViewModel: PointModuleViewModel?, pjd: JoinPoint?) {
            // This assigns the pointModuleViewModel field declared in the
            // DashboardTitleSectionBinding base class.
            bind.pointModuleViewModel = aPointModuleViewModel
        }
    }

    /**
     * badgeCard is the root view at index 0. Its tag is cleared before setRootTag, and
     * invalidateAll runs after every view field has been assigned.
     */
    init {
        this.badgeCard.setTag(null)
        setRootTag(root)
        // mDirtyFlags is initialized above this block, and Kotlin runs initializers in textual
        // order. invalidateAll therefore overwrites -1L with 2L rather than being overwritten by
        // it.
        invalidateAll()
    }
}
