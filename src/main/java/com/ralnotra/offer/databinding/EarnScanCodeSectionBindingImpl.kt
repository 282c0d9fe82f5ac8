/*
 * Connects a scan-code section layout to its views and to three nested layout bindings, and sends
 * every binding call through a logging and telemetry wrapper. Each public override builds an
 * AspectJ join point and hands it to a static advice function in the companion. The advice runs
 * the matching Body function, then passes the join point and any boolean result to the telemetry
 * manager. The only mutable state is mDirtyFlags, read and written while holding the binding
 * instance's lock. Change callbacks from the nested bindings OR in one bit each, invalidateAll
 * replaces the flags with the full-rebind bit, and executeBindings clears them and then runs the
 * nested bindings.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The class is open and every override goes through a join point, so a subclass that overrides
 * these methods also bypasses the telemetry call unless it calls super.
 */
open class EarnScanCodeSectionBindingImpl : EarnScanCodeSectionBinding {
    // Bit 0..2: included bindings changed, bit 4: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 15-slot array, indices 0 to 14. It uses sIncludes for the nested layouts
     * (slots 3 to 5) and sViewsWithIds for plain views found by ID (slots 6 to 14). That array
     * size must stay in step with the highest slot used in the companion tables.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds))

    /**
     * The 3 is the number of observed local fields, one for each nested binding, which matches
     * localFieldId 0 to 2 in onFieldChangeBody. Each array slot is cast to the type of its
     * matching view. For example, slot 9 comes from R.id.qr_code and is cast to
     * AppCompatImageView, and slot 3 is the included voice-code binding.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 3, bindings[0] as ConstraintLayout?, bindings[6] as ConstraintLayout?, bindings[12] as Guideline?, bindings[8] as View?, bindings[2] as FrameLayout?, bindings[14] as ConstraintLayout?, bindings[4] as ArchPassErrorViewBinding?, bindings[5] as LinkedPaymentViewSectionBinding?, bindings[9] as AppCompatImageView?, bindings[11] as Guideline?, bindings[13] as Guideline?, bindings[7] as LinearLayout?, bindings[1] as ConstraintLayout?, bindings[10] as Guideline?, bindings[3] as EarnVoiceCodeSectionBinding?) {
        // mapBindings locates these views by their tags, so the tags are cleared once the lookup
        // is done.
        scanCodeContainer.tag = null
        barcodeFrame.tag = null
        voiceCodeContainer.tag = null
        setRootTag(view)
        // This call passes through the logging wrapper, so constructing an instance already
        // produces one telemetry record. It also replaces the initial -1 flags with only the
        // full-rebind bit.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Builds a join point with no arguments. Its static descriptor comes from the companion,
        // which is set up during class initialisation, before any constructor can run.
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The two Int arguments are boxed with Conversions.intObject so they fit in the join
        // point's Object argument array.
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        // The advice returns Any?, so the Boolean it boxed is unboxed here. A null return would
        // fail at this point, but the boolean advice functions never return null.
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onChangeErrorView(ErrorView: ArchPassErrorViewBinding?, fieldId: Int): Boolean {
        // Here the arguments are passed one by one instead of as an array, so the join point
        // records the binding and the boxed fieldId as its two arguments.
        val point = Factory.makeJP(onChangeErrorViewStaticPart, this, this, ErrorView, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeErrorViewAdvice(this, ErrorView, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun onChangeLinkedPaymentSection(LinkedPaymentSection: LinkedPaymentViewSectionBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeLinkedPaymentSectionStaticPart, this, this, LinkedPaymentSection, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeLinkedPaymentSectionAdvice(this, LinkedPaymentSection, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun onChangeVoiceCodeSection(VoiceCodeSection: EarnVoiceCodeSectionBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeVoiceCodeSectionStaticPart, this, this, VoiceCodeSection, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeVoiceCodeSectionAdvice(this, VoiceCodeSection, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Public entry that records a join point around storing the view model. setVariable also
     * reaches the model through this method.
     */
    fun setIdAtCODViewModel(IdAtCODViewModel: IDAtCODQRCodeViewModel?) {
        val point = Factory.makeJP(setIdAtCODViewModelStaticPart, this, this, IdAtCODViewModel)
        setIdAtCODViewModelAdvice(this, IdAtCODViewModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This override's body cannot call super from the companion's static code, so it goes through
     * superSetLifecycleOwner below.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerStaticPart, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only when variableId names the view model this layout declares. The advice
     * below decides this.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * This private bridge lets the static setLifecycleOwnerBody reach the parent class's
     * setLifecycleOwner.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        // Join point descriptors of the logged methods
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setIdAtCODViewModelStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLifecycleOwnerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeLinkedPaymentSectionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeVoiceCodeSectionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onChangeErrorViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Table of nested layouts, built once in init and read by every constructor call through
         * mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // This must run before any instance exists, because every wrapper reads these static
            // parts. Running it as the first statement of the companion init ensures that.
            initStaticParts()
            // The capacity 15 matches the slot count passed to mapBindings.
            val includes = ViewDataBinding.IncludedLayouts(15)
            sIncludes = includes
            // Parent slot 0 (the root) holds the linked payment include, and that binding goes
            // into slot 5.
            includes.setIncludes(0, arrayOf("linked_payment_view_section"), intArrayOf(5), intArrayOf(R.layout.linked_payment_view_section))
            // Parent slot 1 holds the voice-code include, which becomes slot 3. The error view
            // below sits in parent slot 2 and becomes slot 4.
            includes.setIncludes(1, arrayOf("earn_voice_code_section"), intArrayOf(3), intArrayOf(R.layout.earn_voice_code_section))
            includes.setIncludes(2, arrayOf("arch_pass_error_view"), intArrayOf(4), intArrayOf(R.layout.arch_pass_error_view))
            // Maps view IDs to binding slots for the views that carry no layout tag. Each slot
            // here must match the cast used in the constructor.
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            viewsWithIds.put(R.id.earn_section_parent_layout, 6)
            viewsWithIds.put(R.id.scan_title_layout, 7)
            viewsWithIds.put(R.id.end_line, 8)
            viewsWithIds.put(R.id.qr_code, 9)
            viewsWithIds.put(R.id.title_end_guideline, 10)
            viewsWithIds.put(R.id.qr_end_guideline, 11)
            viewsWithIds.put(R.id.earn_start_guideline, 12)
            viewsWithIds.put(R.id.qr_start_guideline, 13)
            // The spinner ID goes to slot 14, which the constructor casts to ConstraintLayout.
            viewsWithIds.put(R.id.spinner, 14)
        }

        @JvmStatic
        fun initStaticParts() {
            // One Factory is shared by every descriptor so that they all refer to this class.
            val factory = Factory("EarnScanCodeSectionBindingImpl.java", EarnScanCodeSectionBindingImpl::class.java)
            // Each descriptor records the join point kind, the method name, its declaring class,
            // the parameter types and names, and the return type. A descriptor must match the
            // wrapper that uses it, or telemetry reports the wrong method.
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "", "", "", "void"), 76)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "", "", "", "boolean"), 87)
            // Multiple parameter types and names are joined with colons, here an int and an
            // Object.
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 106)
            setIdAtCODViewModelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdAtCODViewModel", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel", "IdAtCODViewModel", "", "void"), 117)
            setLifecycleOwnerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 122)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 130)
            onChangeLinkedPaymentSectionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeLinkedPaymentSection", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding:int", "LinkedPaymentSection:fieldId", "", "boolean"), 141)
            onChangeVoiceCodeSectionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeVoiceCodeSection", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding:int", "VoiceCodeSection:fieldId", "", "boolean"), 150)
            onChangeErrorViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeErrorView", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "com.ralnotra.offer.databinding.ArchPassErrorViewBinding:int", "ErrorView:fieldId", "", "boolean"), 159)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl", "", "", "", "void"), 170)
        }

        // Logging advice around each method: runs the body, then reports the join point and its result
        @JvmStatic
        fun invalidateAllAdvice(impl: EarnScanCodeSectionBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first. If it throws, the exception propagates and trackExecution is
            // never reached, so failed calls are not recorded.
            invalidateAllBody(impl, joinPoint)
            // getTelemetryManager may return null. In that case the call is skipped, and the body
            // has already had its effect.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            // Void methods always return null, and their wrappers ignore the value.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(impl: EarnScanCodeSectionBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the boolean so that the same Any? value can be passed to telemetry and
            // returned to the wrapper.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            // The same boxed Boolean is returned, and the wrapper unboxes it.
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(impl: EarnScanCodeSectionBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onChangeErrorViewAdvice(impl: EarnScanCodeSectionBindingImpl, ErrorView: ArchPassErrorViewBinding?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeErrorViewBody(impl, ErrorView, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onChangeLinkedPaymentSectionAdvice(impl: EarnScanCodeSectionBindingImpl, LinkedPaymentSection: LinkedPaymentViewSectionBinding?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeLinkedPaymentSectionBody(impl, LinkedPaymentSection, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onChangeVoiceCodeSectionAdvice(impl: EarnScanCodeSectionBindingImpl, VoiceCodeSection: EarnVoiceCodeSectionBinding?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeVoiceCodeSectionBody(impl, VoiceCodeSection, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onFieldChangeAdvice(impl: EarnScanCodeSectionBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setIdAtCODViewModelAdvice(impl: EarnScanCodeSectionBindingImpl, IdAtCODViewModel: IDAtCODQRCodeViewModel?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setIdAtCODViewModelBody(impl, IdAtCODViewModel, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setLifecycleOwnerAdvice(impl: EarnScanCodeSectionBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerBody(impl, lifecycleOwner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setVariableAdvice(impl: EarnScanCodeSectionBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A nested setIdAtCODViewModel call made by the body is tracked as well. For a view
            // model id, one setVariable call therefore produces two telemetry records: the inner
            // one first, then this one.
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: EarnScanCodeSectionBindingImpl, point: JoinPoint?) {
            // The assignment is made under the instance lock that every other flag access uses. It
            // replaces the flags instead of ORing into them. For example, flags of 2 (voice
            // section dirty) become 16.
            synchronized(impl) {
                impl.mDirtyFlags = 16L
            }

            // Each nested binding is invalidated before requestRebind. That way the scheduled pass
            // finds them all dirty when executeBindings forwards to them.
            impl.voiceCodeSection.invalidateAll()
            impl.archPassError.invalidateAll()
            impl.linkedPaymentSection.invalidateAll()
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: EarnScanCodeSectionBindingImpl, point: JoinPoint?): Boolean {
            // Only the local flag read is done under the lock. The nested bindings are queried
            // after the lock is released.
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            // Checks short-circuit in the order voice, error, linked payment. The first nested
            // binding with pending work ends the search.
            if (impl.voiceCodeSection.hasPendingBindings()) {
                return true
            }
            if (impl.archPassError.hasPendingBindings()) {
                return true
            }
            if (impl.linkedPaymentSection.hasPendingBindings()) {
                return true
            }
            // Returns false only when the local flags are 0 and none of the three nested bindings
            // has pending work.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: EarnScanCodeSectionBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            val handled: Boolean
            // Any other variable id falls through to false without touching the variable.
            if (BR.IdAtCODViewModel == variableId) {
                // If the value has the wrong type, this cast throws ClassCastException. A null
                // value is accepted and clears the model.
                impl.setIdAtCODViewModel(variable as IDAtCODQRCodeViewModel?)
                handled = true
            } else {
                handled = false
            }
            return handled
        }

        @JvmStatic
        fun setIdAtCODViewModelBody(impl: EarnScanCodeSectionBindingImpl, IdAtCODViewModel: IDAtCODQRCodeViewModel?, point: JoinPoint?) {
            // This only assigns the field. It sets no dirty bit and requests no rebind.
            impl.mIdAtCODViewModel = IdAtCODViewModel
        }

        @JvmStatic
        fun setLifecycleOwnerBody(impl: EarnScanCodeSectionBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint?) {
            // The parent is updated first, then each nested binding receives the same owner.
            // Passing null detaches all four.
            impl.superSetLifecycleOwner(lifecycleOwner)
            impl.voiceCodeSection.setLifecycleOwner(lifecycleOwner)
            impl.archPassError.setLifecycleOwner(lifecycleOwner)
            impl.linkedPaymentSection.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        fun onFieldChangeBody(impl: EarnScanCodeSectionBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // The local field id chooses which nested binding reported a change. The bit each case
            // sets is 1 shl localFieldId: 0 sets 1, 1 sets 2, and 2 sets 4.
            when (localFieldId) {
                0 -> {
                    return impl.onChangeLinkedPaymentSection(obj as LinkedPaymentViewSectionBinding?, fieldId)
                }
                1 -> {
                    return impl.onChangeVoiceCodeSection(obj as EarnVoiceCodeSectionBinding?, fieldId)
                }
                2 -> {
                    // The cast must match the binding registered under this local field id.
                    // Otherwise it throws.
                    return impl.onChangeErrorView(obj as ArchPassErrorViewBinding?, fieldId)
                }
                else -> return false
            }
        }

        @JvmStatic
        fun onChangeLinkedPaymentSectionBody(impl: EarnScanCodeSectionBindingImpl, LinkedPaymentSection: LinkedPaymentViewSectionBinding?, fieldId: Int, point: JoinPoint?): Boolean {
            // Only a whole-binding change (BR._all) marks this section dirty. Any other field id
            // returns false and leaves the flags as they are.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    // Setting the linked payment bit: flags of 4 become 5, so hasPendingBindings
                    // reports true.
                    impl.mDirtyFlags = impl.mDirtyFlags or 1L
                    return true
                }
            } else {
                return false
            }
        }

        @JvmStatic
        fun onChangeVoiceCodeSectionBody(impl: EarnScanCodeSectionBindingImpl, VoiceCodeSection: EarnVoiceCodeSectionBinding?, fieldId: Int, point: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    // Setting the voice-code bit: flags of 0 become 2.
                    impl.mDirtyFlags = impl.mDirtyFlags or 2L
                    return true
                }
            } else {
                return false
            }
        }

        @JvmStatic
        fun onChangeErrorViewBody(impl: EarnScanCodeSectionBindingImpl, ErrorView: ArchPassErrorViewBinding?, fieldId: Int, point: JoinPoint?): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    // Setting the error-view bit: flags of 16 become 20, with the full-rebind bit
                    // kept.
                    impl.mDirtyFlags = impl.mDirtyFlags or 4L
                    return true
                }
            } else {
                return false
            }
        }

        @JvmStatic
        fun executeBindingsBody(impl: EarnScanCodeSectionBindingImpl, point: JoinPoint?) {
            // The flags are read and cleared in one locked step. A change reported after the lock
            // is released sets a fresh bit for the next pass.
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }

            // The nested bindings run in the fixed order voice, error, linked payment. Each
            // executeBindingsOn call runs only the work that binding has pending.
            ViewDataBinding.executeBindingsOn(impl.voiceCodeSection)
            ViewDataBinding.executeBindingsOn(impl.archPassError)
            ViewDataBinding.executeBindingsOn(impl.linkedPaymentSection)
        }
    }
}
