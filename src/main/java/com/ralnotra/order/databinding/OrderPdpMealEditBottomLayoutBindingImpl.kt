/*
 * Binds a layout made of a root ConstraintLayout and two McDTextView buttons, removeOrder and
 * saveChanges, to an OrderPDPMealFragment and an OrderPDPMealViewModel. Each overridden binding
 * method builds an AspectJ join point and hands off to a companion advice, which runs a matching
 * Body function and then passes the join point and any result to McDTelemetryManager. State flows
 * through the dirtyFlags bit mask. Setters, invalidateAll and LiveData changes set bits, and
 * requestRebind schedules executeBindings. executeBindings clears the mask and updates only the
 * views whose bits were set. The enabled state of saveChanges follows the view model's
 * getCanAddToBag LiveData, and clicks are routed by callback id to the fragment or the view model.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The super call passes 1 as the count of observed local fields, which matches the single LiveData
 * slot 0 registered in executeBindingsBody. It takes mapped views 1 and 2 as removeOrder and
 * saveChanges.
 */
class OrderPdpMealEditBottomLayoutBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : OrderPdpMealEditBottomLayoutBinding(component, view, 1, bindings[1] as McDTextView, bindings[2] as McDTextView), OnClickListener.Listener {

    /**
     * Mapped view 0, which is the same view passed in as the root.
     */
    val rootLayout: ConstraintLayout
    /**
     * Generated click listeners carrying ids 1 and 2. Both route back into
     * _internalCallbackOnClick, where onClickBody picks the target from that id. They are attached
     * to the buttons only during a pass in which bit 0x8 is set.
     */
    val removeOrderCallback: View.OnClickListener?
    val saveChangesCallback: View.OnClickListener?
    var dirtyFlags: Long = -1L

    /**
     * Maps the three tagged views, the root plus the two buttons, out of the inflated hierarchy.
     * Because includedLayouts and includedViews are null, no included layouts or extra id-only
     * views are mapped.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, includedViews))

    init {
        this.rootLayout = bindings[0] as ConstraintLayout
        // The tags are reset once the views are held in fields, and setRootTag then marks the root
        // so the binding can be looked up from its view.
        this.rootLayout.tag = null
        this.removeOrder.tag = null
        this.saveChanges.tag = null
        setRootTag(view)
        // The callbacks are created before invalidateAll, so they already exist when the first
        // pass attaches them under bit 0x8.
        this.removeOrderCallback = OnClickListener(this, 1)
        this.saveChangesCallback = OnClickListener(this, 2)
        // Replaces the initial -1L with 0x8 and requests the first pass. Until that pass runs,
        // hasPendingBindings reports true, and the pass both attaches the listeners and reads
        // canAddToBag.
        invalidateAll()
    }

    /**
     * sourceId is the id given to the OnClickListener: 1 for remove and 2 for save. Any other id
     * does nothing in onClickBody.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint: JoinPoint = Factory.makeJP(onClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        onClickAdvice(this, sourceId, callbackArg_0,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint)
    }

    /**
     * The binding framework calls this when an observed field changes; localFieldId 0 is the
     * canAddToBag LiveData. Returning true means a dirty bit was set and a rebind should follow.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is set. It turns false only after executeBindings has consumed the
     * mask and no new bit has arrived since.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, joinPoint, AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val joinPoint: JoinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint)
    }

    override fun executeBindings() {
        val joinPoint: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint)
    }

    /**
     * Setting only the fragment sets bit 0x2, which neither mask in executeBindingsBody tests. The
     * fragment is read at click time, so no view has to change.
     */
    override fun setRootMealFragment(mealFragment: OrderPDPMealFragment?) {
        val joinPoint: JoinPoint = Factory.makeJP(setRootMealFragmentPoint, this, this, mealFragment)
        setRootMealFragmentAdvice(this,mealFragment,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint)
    }

    override fun setRootMealViewModel(mealViewModel: OrderPDPMealViewModel?) {
        val joinPoint: JoinPoint = Factory.makeJP(setRootMealViewModelPoint, this, this, mealViewModel)
        setRootMealViewModelAdvice(this,mealViewModel,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns true for BR.rootMealFragment or BR.rootMealViewModel and false for any other id, so
     * callers can tell unknown variables apart. A value of the wrong type fails the cast instead
     * of being ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this,variableId,variable,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reached from onFieldChangeBody for local field 0. It returns true only for a whole-object
     * change (BR._all), in which case it adds bit 0x1.
     */
    fun onChangeRootMealViewModelGetCanAddToBag(RootMealViewModelGetCanAddToBag: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(onChangeRootMealViewModelGetCanAddToBagPoint, this, this, RootMealViewModelGetCanAddToBag, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRootMealViewModelGetCanAddToBagAdvice(this,RootMealViewModelGetCanAddToBag,fieldId,joinPoint,AspectLogging.getInstance(),joinPoint as ProceedingJoinPoint))
    }

    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        val includedViews: SparseIntArray? = null
        /**
         * Static join point descriptors, one per wrapped method. They are lateinit, so reading one
         * before initJoinPoints runs throws. The companion init calls initJoinPoints when the
         * class loads, before any instance can reach a wrapper.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setRootMealFragmentPoint: JoinPoint.StaticPart
        lateinit var setRootMealViewModelPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeRootMealViewModelGetCanAddToBagPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        fun initJoinPoints() {
            // Each makeSJP call records the kind "method-execution" and a method signature: name,
            // declaring type, parameter types and names, and return type. The wrappers hand these
            // static parts to Factory.makeJP on every call.
            val factory = Factory("OrderPdpMealEditBottomLayoutBindingImpl.java", OrderPdpMealEditBottomLayoutBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "", "", "", "void"), 51)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "", "", "", "boolean"), 59)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 69)
            setRootMealFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealFragment", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 83)
            setRootMealViewModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealViewModel", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel", "RootMealViewModel", "", "void"), 91)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101)
            onChangeRootMealViewModelGetCanAddToBagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRootMealViewModelGetCanAddToBag", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "androidx.lifecycle.MutableLiveData:int", "RootMealViewModelGetCanAddToBag:fieldId", "", "boolean"), 108)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "", "", "", "void"), 119)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 166)
        }

        // Each advice runs the method body, then reports the join point and its result to telemetry.
        fun invalidateAllAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so the execution is recorded only after it completes; if the
            // body throws, nothing is recorded.
            invalidateAllBody(`object`,proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            // When getTelemetryManager returns null, recording is skipped, but the advice still
            // returns normally. Void methods report null as their result.
            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,null)
            return null
        }

        fun invalidateAllBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl,thisJoinPoint: JoinPoint){
            // This is an assignment, not an OR, so pending bits 0x1, 0x2 and 0x4 are replaced.
            // Nothing is lost, because 0x8 falls inside both masks tested by executeBindingsBody
            // (13 and 8), so the next pass refreshes everything those bits would have triggered.
            synchronized(`object`) { `object`.dirtyFlags = 0x8 }
            `object`.requestRebind()
        }

        fun hasPendingBindingsAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(`object`,proceedingJoinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,result)
            return result
        }

        fun hasPendingBindingsBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl,thisJoinPoint: JoinPoint): Boolean {
            synchronized(`object`) {
                // The mask is read under the same lock its writers use, so a bit set on another
                // thread is seen here.
                return `object`.dirtyFlags != 0L
            }
        }

        fun executeBindingsAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(`object`,proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,null)
            return null
        }

        fun executeBindingsBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl,thisJoinPoint: JoinPoint){
            // Reads and clears the mask in one locked step. A change that arrives while the views
            // are being updated sets fresh bits and requests another pass, rather than being wiped
            // by a later clear.
            val dirtyFlags = synchronized(`object`) {
                val flags = `object`.dirtyFlags
                `object`.dirtyFlags = 0
                flags
            }
            // Stays false when no refresh is needed. It is read only under the same 13 mask that
            // assigns it, so the value used is always the one computed in this pass.
            var safeUnbox = false
            val mealFragment = `object`.mMealFragment
            val mealViewModel = `object`.mMealViewModel
            // 13 is 0x1 | 0x4 | 0x8: a LiveData change, a new view model, or a full invalidate.
            // For example, after setRootMealViewModel on a clean binding the mask is 0x4: 4 and 13
            // gives 4, so this block runs, while 4 and 8 gives 0, so the listener block is
            // skipped. A mask of 0x2 from the fragment setter gives 0 for both.
            if (dirtyFlags and 13L != 0L) {
                val updateLiveDataRegistration = mealViewModel?.getCanAddToBag()
                // Registers the current LiveData in local slot 0 so its changes reach
                // onFieldChange. Passing null when the view model is null drops whatever was
                // registered in that slot before.
                `object`.updateLiveDataRegistration(0, updateLiveDataRegistration)
                // safeUnbox turns a null Boolean into false, so saveChanges ends up disabled when
                // there is no view model or no value yet.
                safeUnbox = ViewDataBinding.safeUnbox(updateLiveDataRegistration?.value)
            }
            // The listeners are fixed objects created in init, so they are reattached only on a
            // full invalidate.
            if (dirtyFlags and 8L != 0L) {
                `object`.removeOrder.setOnClickListener(`object`.removeOrderCallback)
                `object`.saveChanges.setOnClickListener(`object`.saveChangesCallback)
            }
            if (dirtyFlags and 13L != 0L) {
                `object`.saveChanges.isEnabled = safeUnbox
            }
        }

        fun onChangeRootMealViewModelGetCanAddToBagAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, RootMealViewModelGetCanAddToBag: MutableLiveData<Boolean>?, fieldId: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeRootMealViewModelGetCanAddToBagBody(`object`,RootMealViewModelGetCanAddToBag,fieldId,proceedingJoinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,result)
            return result
        }

        fun onChangeRootMealViewModelGetCanAddToBagBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl,RootMealViewModelGetCanAddToBag: MutableLiveData<Boolean>?, fieldId: Int,thisJoinPoint: JoinPoint): Boolean {
            // Any specific property id returns false without setting a bit; only BR._all marks the
            // binding dirty.
            if (fieldId != BR._all) {
                return false
            }
            synchronized(`object`) {
                `object`.dirtyFlags = `object`.dirtyFlags or 0x1
                return true
            }
        }

        fun onClickAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, localFieldId: Int, view: View?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(`object`,localFieldId,view,proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,null)
            return null
        }

        fun onClickBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl, localFieldId: Int, view: View?,thisJoinPoint: JoinPoint){
            // Id 1 goes to the fragment's remove action and id 2 to the view model's save action.
            // If the matching target is null, the click is dropped without effect.
            if (localFieldId == 1) {
                `object`.mMealFragment?.onRemoveOrderClick()
            } else if (localFieldId == 2) {
                `object`.mMealViewModel?.onSaveChangesClick()
            }
        }

        fun onFieldChangeAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, localFieldId: Int, changedObject: Any?, fieldId: Int, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(`object`,localFieldId,changedObject,fieldId,proceedingJoinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,result)
            return result
        }

        fun onFieldChangeBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl, localFieldId: Int, changedObject: Any?, fieldId: Int,thisJoinPoint: JoinPoint): Boolean {
            return when (localFieldId) {
                // Only slot 0 is observed, and any other id returns false. The cast matches the
                // LiveData that executeBindingsBody registered in slot 0.
                0 -> `object`.onChangeRootMealViewModelGetCanAddToBag(changedObject as MutableLiveData<Boolean>?, fieldId)
                else -> false
            }
        }

        fun setRootMealFragmentAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, mealFragment: OrderPDPMealFragment?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setRootMealFragmentBody(`object`,mealFragment,proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,null)
            return null
        }

        fun setRootMealFragmentBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl,mealFragment: OrderPDPMealFragment?,thisJoinPoint: JoinPoint) {
            // The field is written before the bit is set and the rebind is requested, so the
            // scheduled pass reads the new fragment.
            `object`.mMealFragment = mealFragment
            synchronized(`object`) {
                `object`.dirtyFlags = `object`.dirtyFlags or 0x2
            }
            // notifyPropertyChanged informs listeners of this binding's own property.
            // requestRebind schedules executeBindings instead of running it immediately, so
            // several setter calls can share one pass.
            `object`.notifyPropertyChanged(BR.rootMealFragment)
            `object`.requestRebind()
        }

        fun setRootMealViewModelAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, mealViewModel: OrderPDPMealViewModel?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setRootMealViewModelBody(`object`,mealViewModel,proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,null)
            return null
        }

        fun setRootMealViewModelBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl,mealViewModel: OrderPDPMealViewModel?,thisJoinPoint: JoinPoint) {
            `object`.mMealViewModel = mealViewModel
            synchronized(`object`) {
                // Bit 0x4 is inside the 13 mask, so the next pass re-registers the new model's
                // canAddToBag and recomputes whether saveChanges is enabled.
                `object`.dirtyFlags = `object`.dirtyFlags or 0x4
            }
            `object`.notifyPropertyChanged(BR.rootMealViewModel)
            `object`.requestRebind()
        }

        fun setVariableAdvice(`object`: OrderPdpMealEditBottomLayoutBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(`object`,variableId,variable,proceedingJoinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()

            telemetryManager?.recordExecution(proceedingJoinPoint, 0L, 0L,result)
            return result
        }

        fun setVariableBody(`object`: OrderPdpMealEditBottomLayoutBindingImpl, variableId: Int, variable: Any?,thisJoinPoint: JoinPoint): Boolean {
            // The value is handed to the public setters, so each goes through its own wrapper and
            // produces its own telemetry record in addition to the one for setVariable.
            var variableSet = true
            when {
                BR.rootMealFragment == variableId -> `object`.setRootMealFragment(variable as OrderPDPMealFragment?)
                BR.rootMealViewModel == variableId -> `object`.setRootMealViewModel(variable as OrderPDPMealViewModel?)
                else -> variableSet = false
            }
            return variableSet
        }

    }
}
