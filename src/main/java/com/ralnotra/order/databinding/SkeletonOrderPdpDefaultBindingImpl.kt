/*
 * Binds a skeleton placeholder layout of shimmer views to an OrderPDPViewModel, and passes that
 * view model's top-margin LiveData to OrderPDPViewModel.bindFloatValue for the root
 * ConstraintLayout. Changes come in through setVariable, setRootPdpViewModel or the observed
 * LiveData, and each of them ORs a bit into pendingFlags. executeBindings later takes and clears
 * those bits under the instance lock and applies the margin. Each public binding method builds an
 * AspectJ join point and hands it to a companion wrapper of the same name, which runs the matching
 * Orig method and then logs the call when a telemetry manager is present. The companion init must
 * finish before any instance exists, because it fills the join-point statics and the view-id table
 * that the constructor and public methods read.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds one observed local field, slot 0, which is the top-margin LiveData. The dirty bits are 1
 * for that LiveData, 2 for a new view model and 4 for a full invalidate, and executeBindings
 * treats any of the three (mask 7) the same way.
 */
open class SkeletonOrderPdpDefaultBindingImpl : SkeletonOrderPdpDefaultBinding {
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first pass;
     * the constructor then replaces it with 4 through invalidateAll. All reads and writes happen
     * inside synchronized(this).
     */
    @JvmField
    var pendingFlags = -1L

    /**
     * Slot 0 of the mapped view array, and the only view that executeBindings passes on.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    companion object {
        /**
         * Static join-point parts, one per wrapped method. They are lateinit, so initJoinPoints
         * must assign them before any instance method builds a join point.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setRootPdpViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeTopMarginJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        /**
         * With no included layouts, mapBindings resolves only this layout's own views.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each child view id to its index in the array returned by mapBindings. Index 0 holds
         * the root, and indexes 1 to 8 must match the casts in the three-argument constructor.
         */
        @JvmField
        val viewIdToIndex = SparseIntArray()

        // Each wrapper runs the binding work and then reports the call to telemetry.
        @JvmStatic
        fun executeBindings(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The binding work runs before the telemetry lookup, so the views are updated even
            // when no telemetry manager exists. The join point is logged with zero for both long
            // arguments and null as the result, because the call returns nothing.
            skeletonOrderPdpDefaultBindingImpl.executeBindingsOrig()
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindings(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so telemetry and the caller see the same value;
            // hasPendingBindings unboxes it with Conversions.booleanValue.
            val hasPendingBindingsOrig = skeletonOrderPdpDefaultBindingImpl.hasPendingBindingsOrig()
            val valueOf = Conversions.booleanObject(hasPendingBindingsOrig)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun invalidateAll(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // invalidateAllOrig has already reset the flags and requested a rebind by the time
            // telemetry is logged.
            skeletonOrderPdpDefaultBindingImpl.invalidateAllOrig()
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRootPdpViewModel(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, orderPDPViewModel: OrderPDPViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is logged only after the Orig method has stored the view model, set bit 2
            // and requested a rebind.
            skeletonOrderPdpDefaultBindingImpl.setRootPdpViewModelOrig(orderPDPViewModel)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariable(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // For a matching id, setVariableOrig calls the public setRootPdpViewModel, so a single
            // setVariable call logs two entries: setRootPdpViewModel first, then setVariable.
            val variableOrig = skeletonOrderPdpDefaultBindingImpl.setVariableOrig(variableId, variable)
            val valueOf = Conversions.booleanObject(variableOrig)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun onChangeRootPdpViewModelGetTopMarginDataForImmersive(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, topMarginData: MutableLiveData<Int>?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The boolean goes back through onFieldChangeOrig as the result of onFieldChange, and
            // true means bit 1 was set.
            val onChangeRootPdpViewModelGetTopMarginDataForImmersiveOrig = skeletonOrderPdpDefaultBindingImpl.onChangeRootPdpViewModelGetTopMarginDataForImmersiveOrig(topMarginData, fieldId)
            val valueOf = Conversions.booleanObject(onChangeRootPdpViewModelGetTopMarginDataForImmersiveOrig)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun onFieldChange(skeletonOrderPdpDefaultBindingImpl: SkeletonOrderPdpDefaultBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val onFieldChangeOrig = skeletonOrderPdpDefaultBindingImpl.onFieldChangeOrig(localFieldId, obj, fieldId)
            val valueOf = Conversions.booleanObject(onFieldChangeOrig)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        /**
         * Builds one static join-point part per wrapped method from a Factory tied to this class.
         * The modifier strings follow java.lang.reflect.Modifier (1 public, 4 protected, 2
         * private), and parameter types and names are colon-separated.
         */
        fun initJoinPoints() {
            val pJFactory = Factory("SkeletonOrderPdpDefaultBindingImpl.java", SkeletonOrderPdpDefaultBindingImpl::class.java)
            invalidateAllJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl", "", "", "", "void"),
                57
            )
            hasPendingBindingsJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl", "", "", "", "boolean"),
                65
            )
            setVariableJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"),
                75
            )
            setRootPdpViewModelJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "1",
                    "setRootPdpViewModel",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel",
                    "RootPdpViewModel",
                    "",
                    "void"
                ),
                86
            )
            onFieldChangeJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"),
                96
            )
            onChangeTopMarginJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "2",
                    "onChangeRootPdpViewModelGetTopMarginDataForImmersive",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "RootPdpViewModelGetTopMarginDataForImmersive:fieldId",
                    "",
                    "boolean"
                ),
                103
            )
            executeBindingsJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl", "", "", "", "void"),
                114
            )
        }

        /**
         * Runs once when the class loads, before the first constructor call reads viewIdToIndex.
         */
        init {
            initJoinPoints()
            // The guideline goes to slot 1, which the constructor casts to Guideline. The oval
            // placeholder in slot 3 is cast to a plain View, and the other children to
            // ShimmerFrameLayout.
            viewIdToIndex.put(R.id.guideline, 1)
            viewIdToIndex.put(R.id.skeletonOvalView, 2)
            viewIdToIndex.put(R.id.skeletonOvalViewplaceholder, 3)
            viewIdToIndex.put(R.id.skeletonRectView1, 4)
            viewIdToIndex.put(R.id.skeletonRectView2, 5)
            viewIdToIndex.put(R.id.skeletonRectView3, 6)
            viewIdToIndex.put(R.id.skeletonRectView4, 7)
            viewIdToIndex.put(R.id.skeletonRectView5, 8)
        }
    }

    /**
     * Asks mapBindings for a 9-slot array, the root at index 0 plus eight mapped children, and
     * hands it to the three-argument constructor.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIdToIndex))

    /**
     * The 1 passed to the superclass is the count of observable local fields, which matches the
     * single LiveData registered at slot 0 in executeBindings.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(dataBindingComponent, view, 1, objArr[1] as Guideline?, objArr[2] as ShimmerFrameLayout?, objArr[3] as View?, objArr[4] as ShimmerFrameLayout?, objArr[5] as ShimmerFrameLayout?, objArr[6] as ShimmerFrameLayout?, objArr[7] as ShimmerFrameLayout?, objArr[8] as ShimmerFrameLayout?) {
        rootLayout = objArr[0] as ConstraintLayout
        // Clears the root's tag before setRootTag ties this binding to the view.
        rootLayout.tag = null
        setRootTag(view)
        // Sets pendingFlags to 4 and requests a rebind, so the first pass applies a margin even
        // before any view model is set.
        invalidateAll()
    }

    public override fun executeBindings() {
        // The binding is passed as both this and target, and no arguments are recorded.
        val pJ = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindings(this, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The arguments are boxed into an array so the join point records them, and the wrapper's
        // boxed boolean is unboxed for the caller.
        val pJ = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChange(this, localFieldId, obj, fieldId, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val pJ = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindings(this, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val pJ = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAll(this, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint)
    }

    /**
     * This is not an override; it is reached from onFieldChangeOrig for local field 0.
     */
    fun onChangeRootPdpViewModelGetTopMarginDataForImmersive(topMarginData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        val pJ = Factory.makeJP(onChangeTopMarginJoinPoint, this, this, topMarginData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRootPdpViewModelGetTopMarginDataForImmersive(this, topMarginData, fieldId, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    override fun setRootPdpViewModel(orderPDPViewModel: OrderPDPViewModel?) {
        val pJ = Factory.makeJP(setRootPdpViewModelJoinPoint, this, this, orderPDPViewModel)
        setRootPdpViewModel(this, orderPDPViewModel, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val pJ = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariable(this, variableId, variable, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    fun executeBindingsOrig() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = pendingFlags
            pendingFlags = 0L
        }
        // Reading the model once into a local means the whole pass uses a single view model.
        val orderPDPViewModel = mPdpViewModel
        var topMargin = 0
        // Any of bits 1, 2 or 4 triggers the same refresh. For example, flags 2 after a new view
        // model gives 2 and 7 = 2, so the margin is read again and rebound.
        val changedFlags = dirtyFlags and 7L
        if (changedFlags != 0L) {
            val topMarginData: LiveData<Int>? = if (orderPDPViewModel != null) {
                orderPDPViewModel.getTopMarginDataForImmersive()
            } else {
                null
            }
            // Registers the current LiveData at slot 0 so that its later changes call
            // onFieldChange with localFieldId 0. Passing null when there is no view model drops
            // the earlier registration.
            updateLiveDataRegistration(0, topMarginData)
            // safeUnbox turns a null LiveData or a null value into 0, so with no view model the
            // bound margin is 0.0, while a value of 24 gives 24.0.
            topMargin = ViewDataBinding.safeUnbox(if (topMarginData != null) topMarginData.value else null)
        }
        if (changedFlags != 0L) {
            // The margin is passed as a float, and how rootLayout uses it is decided inside
            // bindFloatValue.
            OrderPDPViewModel.bindFloatValue(rootLayout, topMargin.toFloat())
        }
    }

    /**
     * Returns true whenever any dirty bit is set, including the initial -1.
     */
    fun hasPendingBindingsOrig(): Boolean {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true
            }
            return false
        }
    }

    fun invalidateAllOrig() {
        synchronized(this) {
            // Overwrites rather than ORs, which drops bits 1 and 2; nothing is lost, because
            // executeBindings handles every bit in mask 7 alike.
            pendingFlags = 4L
        }
        requestRebind()
    }

    fun setRootPdpViewModelOrig(orderPDPViewModel: OrderPDPViewModel?) {
        // The model is stored before bit 2 is set and the rebind requested, so the pass that
        // follows reads this model.
        mPdpViewModel = orderPDPViewModel
        synchronized(this) { pendingFlags = pendingFlags or 2L }
        // Observers of this binding's rootPdpViewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.rootPdpViewModel)
        super.requestRebind()
    }

    fun setVariableOrig(variableId: Int, variable: Any?): Boolean {
        var z = true
        // Only BR.rootPdpViewModel is accepted, and any other id returns false and changes
        // nothing. The variable is cast to OrderPDPViewModel?, so null clears the model.
        if (BR.rootPdpViewModel == variableId) {
            setRootPdpViewModel(variable as OrderPDPViewModel?)
        } else {
            z = false
        }
        return z
    }

    fun onFieldChangeOrig(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field 0, the top-margin LiveData, is the only observed field, and any other id
        // returns false.
        return if (localFieldId != 0) {
            false
        } else onChangeRootPdpViewModelGetTopMarginDataForImmersive(obj as MutableLiveData<Int>?, fieldId)
    }

    fun onChangeRootPdpViewModelGetTopMarginDataForImmersiveOrig(topMarginData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only a whole-object change, BR._all, marks bit 1; other field ids return false and leave
        // the flags alone.
        if (fieldId != BR._all) {
            return false
        }
        // This only sets the bit, and the rebind is left to whoever receives the true result.
        synchronized(this) { pendingFlags = pendingFlags or 1L }
        return true
    }
}
