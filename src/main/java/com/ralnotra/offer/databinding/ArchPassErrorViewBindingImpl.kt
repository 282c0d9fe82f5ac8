/*
 * Binds the error view layout, which exposes one variable: an IDAtCODQRCodeViewModel set under
 * BR.IdAtCODViewModel. Construction maps the root's views into a seven-slot array through
 * viewIndexMap, hands the typed views to the superclass, tags the root and calls invalidateAll.
 * Each overridden entry point, and setIdAtCODViewModel, builds an AspectJ join point from a static
 * part made in the companion init. An aspect function then runs the matching Impl body and logs it
 * to McDTelemetryManager when a manager is available. The shared state is dirtyFlags, guarded by
 * locking on the binding: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ArchPassErrorViewBindingImpl : ArchPassErrorViewBinding {

        /**
         * Holds the last model passed to setIdAtCODViewModel, null included.
         */
        private var mIdAtCODViewModel: IDAtCODQRCodeViewModel? = null

        public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
            // Both ints are boxed with Conversions.intObject, and with three arguments the array
            // form of makeJP is used.
            val joinPoint = Factory.makeJP(onFieldChangePointcut, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), any, Conversions.intObject(
                    fieldId)))
            return aspectOnFieldChange(this, localFieldId, any , fieldId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            ) as Boolean
        }

    /**
     * Returns false, so a field change never asks for a rebind. The constructor tells the
     * superclass there are zero observed fields.
     */
    fun onFieldChangeImpl(localFieldId: Int, any: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        return false
    }

        /**
         * Starts at -1, all bits set, so a new binding counts as pending. Example: the value is -1
         * before the constructor body, 2 after its invalidateAll, and 0 after executeBindings, at
         * which point hasPendingBindings returns false.
         */
        var dirtyFlags: Long = -1

        override fun hasPendingBindings(): Boolean {
            val joinPoint = Factory.makeJP(hasPendingBindingsPointcut, this, this)
            return aspectHasPendingBindings(this, joinPoint,
                    AspectLogging.aspectOf(), joinPoint as
                    ProceedingJoinPoint) as Boolean
        }

        override fun invalidateAll() {
            val joinPoint = Factory.makeJP(invalidateAllPointcut, this, this)
            aspectInvalidateAll(this, joinPoint,
                    AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        override fun setVariable(variableId: Int, variable: Any?): Boolean {
            val joinPoint = Factory.makeJP(setVariablePointcut, this, this,
                    Conversions.intObject(variableId), variable)
            return aspectSetVariable(this, variableId, variable, joinPoint, AspectLogging.aspectOf(),
                    joinPoint as ProceedingJoinPoint) as Boolean

        }

        fun setVariableImpl(variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            // Only BR.IdAtCODViewModel is accepted, and any other id returns false and leaves the
            // binding unchanged. A value of another type fails the cast with ClassCastException,
            // while null is stored as null.
            return if (BR.IdAtCODViewModel == variableId) {
                setIdAtCODViewModel(variable as IDAtCODQRCodeViewModel?)
                true
            } else {
                false
            }
        }

        /**
         * Wrapped like the overrides, so setVariable with this id can log two entries, the inner
         * one for this call.
         */
        fun setIdAtCODViewModel(idAtCODViewModel: IDAtCODQRCodeViewModel?) {
            val joinPoint = Factory.makeJP(setIdAtCODViewModelPointcut, this,
                    this, idAtCODViewModel)
            aspectSetIdAtCODViewModel(this, idAtCODViewModel, joinPoint, AspectLogging.aspectOf(),
                    joinPoint as ProceedingJoinPoint)
        }

    fun setIdAtCODViewModelImpl(idAtCODViewModel: IDAtCODQRCodeViewModel?, joinPoint: JoinPoint) {
        // Only stores the model: dirtyFlags is not touched and no rebind is requested here.
        mIdAtCODViewModel = idAtCODViewModel
    }
    companion object {

        /**
         * The static parts start null and are filled by initJoinPoints from the first companion
         * init block.
         */
        var invalidateAllPointcut: JoinPoint.StaticPart? = null

        var hasPendingBindingsPointcut: JoinPoint.StaticPart? = null

        // Runs the body, then reports the join point and its result to telemetry
        fun aspectHasPendingBindings(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl,joinPoint: JoinPoint,
                                             aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val hasPendingBindingsImpl = hasPendingBindingsImpl(archPassErrorViewBindingImpl, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, hasPendingBindingsImpl)
            }
            return hasPendingBindingsImpl
        }

        fun hasPendingBindingsImpl(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, joinPoint: JoinPoint): Boolean {
            // Uses the same lock as invalidateAllImpl and executeBindingsImpl, so reads and writes
            // of the 64-bit flags from different threads are ordered and seen whole.
            synchronized(archPassErrorViewBindingImpl) {
                return archPassErrorViewBindingImpl.dirtyFlags != 0L
            }
        }

        var setVariablePointcut: JoinPoint.StaticPart? = null

        var setIdAtCODViewModelPointcut: JoinPoint.StaticPart? = null

        var onFieldChangePointcut: JoinPoint.StaticPart? = null

        var executeBindingsPointcut: JoinPoint.StaticPart? = null

        fun aspectInvalidateAll(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl,
                                        joinPoint: JoinPoint, aspectLogging: AspectLogging,
                                        proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllImpl(archPassErrorViewBindingImpl, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager == null) {
                return null
            }
            gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun invalidateAllImpl(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, joinPoint: JoinPoint) {
            synchronized(archPassErrorViewBindingImpl) {
                archPassErrorViewBindingImpl.dirtyFlags = 0x2L
            }
            // Called after the lock is released. requestRebind asks ViewDataBinding to schedule a
            // binding pass, which ends in executeBindings.
            archPassErrorViewBindingImpl.requestRebind()
        }

        fun initJoinPoints() {
            // The static parts name this class and its source file. Each one records the method
            // name, declaring class, colon-separated parameter types and names, return type and a
            // line number.
            val factory = Factory("ArchPassErrorViewBindingImpl.java", ArchPassErrorViewBindingImpl::class.java)
            invalidateAllPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl", "", "", "", "void"), 51)
            hasPendingBindingsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl", "", "", "", "boolean"), 59)
            setVariablePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 69)
            setIdAtCODViewModelPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdAtCODViewModel", "com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel", "IdAtCODViewModel", "", "void"), 80)
            onFieldChangePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85)
            executeBindingsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl", "", "", "", "void"), 92)
        }

        fun aspectOnFieldChange(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, i: Int, any: Any?, i2: Int,
                              joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // onFieldChangeImpl is an instance method, so it is called on the binding, unlike the
            // companion Impl functions.
            val onFieldChangeImpl = archPassErrorViewBindingImpl.onFieldChangeImpl(i, any, i2, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, onFieldChangeImpl)
            }
            return onFieldChangeImpl
        }

        /**
         * Runs during class initialization, before any constructor. This matters because the
         * constructor's invalidateAll builds a join point from invalidateAllPointcut.
         */
        init {
            initJoinPoints()
        }

        /**
         * Maps layout ids to slots 1 to 6 of the array that mapBindings fills. It is declared
         * before the init block below that fills it, since companion members initialize in order.
         */
        val viewIndexMap: SparseIntArray = SparseIntArray()

        fun aspectSetVariable(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, i: Int, any: Any?,
                                   joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val variableImpl = archPassErrorViewBindingImpl.setVariableImpl( i, any, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, variableImpl)
            }
            return variableImpl
        }

        fun aspectSetIdAtCODViewModel(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, idAtCODViewModel: IDAtCODQRCodeViewModel?,
                                      joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            archPassErrorViewBindingImpl.setIdAtCODViewModelImpl(idAtCODViewModel, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager == null) {
                return null
            }
            gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }


        fun aspectExecuteBindings(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, joinPoint: JoinPoint,
                                 aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsImpl(archPassErrorViewBindingImpl, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager == null) {
                return null
            }
            gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }
        fun executeBindingsImpl(archPassErrorViewBindingImpl: ArchPassErrorViewBindingImpl, joinPoint: JoinPoint) {
            synchronized(archPassErrorViewBindingImpl) {
                // Clears all flags under the lock, so hasPendingBindings returns false until
                // invalidateAll runs again. No view is written from the model here.
                val j = archPassErrorViewBindingImpl.dirtyFlags
                archPassErrorViewBindingImpl.dirtyFlags = 0x0L
            }
        }
        /**
         * Null, so mapBindings maps no included layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null


        init {
            viewIndexMap.put(R.id.left_guideline, 1)
            viewIndexMap.put(R.id.right_guideline, 2)
            viewIndexMap.put(R.id.text_retry_later, 3)
            viewIndexMap.put(R.id.refresh_container, 4)
            viewIndexMap.put(R.id.refreshText, 5)
            viewIndexMap.put(R.id.refresh_icon, 6)
        }
    }

    /**
     * Wrapped like the other entry points; the wrapped body only resets dirtyFlags.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPointcut, this, this)
        aspectExecuteBindings(this, joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Asks for seven slots: slot 0 is not in viewIndexMap, and slots 1 to 6 come from it. The
     * filled array goes to the constructor below.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIndexMap))

    /**
     * Each cast must match the layout's view type: slot 0 a ConstraintLayout, 1 and 2 the left and
     * right guidelines, 3 text_retry_later and 5 refreshText as McDTextView, 4 refresh_container
     * as LinearLayout, and 6 refresh_icon as CheckBox. The superclass takes them in the order 0,
     * 1, 4, 6, 5, 2, 3, after an observed field count of 0.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(bindingComponent, view, 0,
        objArr[0] as ConstraintLayout?, objArr[1] as Guideline?,
        objArr[4] as LinearLayout?, objArr[6] as CheckBox?, objArr[5] as McDTextView?,
        objArr[2] as Guideline?, objArr[3] as McDTextView?) {
        // Clears this view's tag. setRootTag then attaches this binding to the root, and
        // invalidateAll marks it dirty and schedules the first binding pass.
        errorContainer.tag = null
        setRootTag(view)
        invalidateAll()
    }
}
