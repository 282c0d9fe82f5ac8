/*
 * Binds the redeem scan-code section layout and keeps its two included child bindings,
 * archPassError and linkedPaymentSection, in step with it. The constructor maps the inflated view
 * tree into 26 slots, hands them to the superclass, clears the tags on two views and schedules a
 * first rebind through invalidateAll. Each public override, and each of the two onChange methods,
 * builds an AspectJ join point from a prebuilt static part and passes it to a matching companion
 * Advice function. That function calls the Body function that does the work, then reports the call
 * and its result when a telemetry manager is available. The Body functions share one piece of
 * state, dirtyFlags, which is read and written only while holding the binding instance's lock.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class RedeemScanCodeSectionBindingImpl : RedeemScanCodeSectionBinding {

    /**
     * mapBindings walks root and fills a 26-entry array. It uses sIncludes to place the included
     * child bindings and sViewsWithIds to place views by id. The array then goes to the
     * three-argument constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            26,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 2 passed to super is the number of observed local fields, matching the two child
     * bindings that onFieldChangeBody tells apart as localFieldId 0 and 1. Each cast reads one
     * slot, and these indices must agree with the companion tables; for example, slot 3 holds the
     * linked_payment_view_section binding and slot 2 the arch_pass_error_view binding.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[15] as AppCompatImageView?
        ,bindings[25] as McDTextView?
        ,bindings[21] as McDTextView?
        ,bindings[8] as View?
        ,bindings[20] as View?
        ,bindings[9] as View?
        ,bindings[1] as FrameLayout?
        ,bindings[5] as ConstraintLayout?
        ,bindings[2] as ArchPassErrorViewBinding?
        ,bindings[3] as LinkedPaymentViewSectionBinding?
        ,bindings[4] as ConstraintLayout?
        ,bindings[23] as ConstraintLayout?
        ,bindings[24] as McDTextView?
        ,bindings[10] as AppCompatImageView?
        ,bindings[17] as McDTextView?
        ,bindings[19] as McDTextView?
        ,bindings[0] as ConstraintLayout?
        ,bindings[11] as ConstraintLayout?
        ,bindings[12] as ImageView?
        ,bindings[13] as McDTextView?
        ,bindings[16] as McDTextView?
        ,bindings[14] as McDTextView?
        ,bindings[18] as McDTextView?
        ,bindings[6] as LinearLayout?
        ,bindings[7] as LinearLayout?
        ,bindings[22] as ConstraintLayout?
        )
    {
        // Slots 0 and 1 are not listed in sViewsWithIds, so mapBindings finds them by their
        // binding tags. Once they are mapped, those tags are cleared from the live views.
        this.qrCodeContainer.setTag(null)
        this.headerLayout.setTag(null)
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root)
        // Sets dirtyFlags to 4, invalidates both children and requests a rebind, so an initial
        // executeBindings is scheduled.
        invalidateAll()
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The two ints are boxed with Conversions.intObject into the join point's argument array. The
     * boxed Boolean that the advice returns is unboxed with booleanValue.
     */
    public override fun onFieldChange(localFieldId: Int, objectArg: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), objectArg, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, objectArg, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True if this binding or either child still has work pending; see hasPendingBindingsBody for
     * the order of the checks.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from onFieldChangeBody for localFieldId 0. It returns true only when the child
     * reports BR._all, after setting dirty bit 1.
     */
    fun onChangeErrorView(ErrorView: ArchPassErrorViewBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onChangeErrorViewPart, this, this, ErrorView, Conversions.intObject(fieldId))
        return Conversions.booleanValue(
            onChangeErrorViewAdvice(this, ErrorView, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Reached from onFieldChangeBody for localFieldId 1. It returns true only for BR._all, after
     * setting dirty bit 2.
     */
    fun onChangeLinkedPaymentSection(LinkedPaymentSection: LinkedPaymentViewSectionBinding?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onChangeLinkedPaymentSectionPart,
            this,
            this,
            LinkedPaymentSection,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeLinkedPaymentSectionAdvice(
                this,
                LinkedPaymentSection,
                fieldId,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * setLifecycleOwnerBody applies the owner to this binding through superSetLifecycleOwner
     * first, then to archPassError and linkedPaymentSection.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point = Factory.makeJP(setLifecycleOwnerPart, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true for any variableId, because setVariableBody ignores both arguments.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    /**
     * The companion's static Body functions cannot use super on an instance. This bridge lets
     * setLifecycleOwnerBody reach the base ViewDataBinding.setLifecycleOwner without recursing
     * into the override.
     */
    private fun superSetLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
    }

    companion object {
        /**
         * Each StaticPart describes one intercepted method. All are lateinit, so they must be
         * assigned by initStaticParts before any instance calls an override.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var onChangeErrorViewPart: JoinPoint.StaticPart
        lateinit var onChangeLinkedPaymentSectionPart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart

        /**
         * Tells mapBindings which include tags lead to child bindings and which slot each child
         * occupies.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // Runs before the tables are built, and before any instance exists, so every lateinit
            // StaticPart is set before the first makeJP call.
            initStaticParts()
            // 26 matches the slot count that the constructor passes to mapBindings.
            val includes = ViewDataBinding.IncludedLayouts(26)
            // Inside the view in slot 0, the linked_payment_view_section include is bound into
            // slot 3. Inside slot 1's view, arch_pass_error_view is bound into slot 2.
            includes.setIncludes(0, arrayOf("linked_payment_view_section"), intArrayOf(3), intArrayOf(R.layout.linked_payment_view_section))
            includes.setIncludes(1, arrayOf("arch_pass_error_view"), intArrayOf(2), intArrayOf(R.layout.arch_pass_error_view))
            sIncludes = includes
            // Maps each view id to its slot and covers slots 4 to 25. Slots 0 to 3 are filled from
            // tags and includes instead, so every one of the 26 slots has exactly one source.
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.parent_layout, 4)
            viewsWithIds.put(R.id.error_section_parent, 5)
            viewsWithIds.put(R.id.scan_title_layout, 6)
            viewsWithIds.put(R.id.scan_title_layout_expanded, 7)
            viewsWithIds.put(R.id.divider, 8)
            viewsWithIds.put(R.id.end_line, 9)
            viewsWithIds.put(R.id.qr_code, 10)
            viewsWithIds.put(R.id.scan_cta, 11)
            viewsWithIds.put(R.id.scan_cta_img, 12)
            viewsWithIds.put(R.id.scan_cta_text, 13)
            viewsWithIds.put(R.id.scan_header_text, 14)
            viewsWithIds.put(R.id.bubble_info_img, 15)
            viewsWithIds.put(R.id.scan_header_sub_text, 16)
            viewsWithIds.put(R.id.redeem_scan_code, 17)
            viewsWithIds.put(R.id.scan_header_text_expanded, 18)
            viewsWithIds.put(R.id.redeem_scan_code_expanded, 19)
            viewsWithIds.put(R.id.divider_expanded, 20)
            viewsWithIds.put(R.id.close_qr_code, 21)
            viewsWithIds.put(R.id.spinner, 22)
            viewsWithIds.put(R.id.privacy_link_layout, 23)
            viewsWithIds.put(R.id.privacy_statement_link, 24)
            viewsWithIds.put(R.id.california_privacy_notice_link, 25)
            sViewsWithIds = viewsWithIds
        }

        // Builds the static join point descriptors used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // One factory builds all eight static parts. makeMethodSig takes the modifiers, name,
            // declaring type, colon-separated parameter types, matching parameter names,
            // exceptions and return type.
            val factory = Factory("RedeemScanCodeSectionBindingImpl.java", RedeemScanCodeSectionBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl", "",
                    "", "", "void"), 95
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "", "", "", "boolean"), 105
            )
            setVariablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 121
            )
            setLifecycleOwnerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 127
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 134
            )
            onChangeErrorViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeErrorView", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "com.ralnotra.offer.databinding.ArchPassErrorViewBinding:int", "ErrorView:fieldId", "", "boolean"),
                143
            )
            onChangeLinkedPaymentSectionPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "onChangeLinkedPaymentSection",
                    "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBinding:int", "LinkedPaymentSection:fieldId",
                    "", "boolean"), 152
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl",
                    "", "", "", "void"), 163
            )
        }

        // Around advice: runs the body, then reports the execution to the telemetry manager
        @JvmStatic
        fun invalidateAllAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body receives joinPoint rather than point, but both hold the same object that
            // the caller built.
            invalidateAllBody(impl, joinPoint)
            // Without a manager the call is not reported, and the body's effect is unchanged. The
            // two Long arguments are always 0L in this file.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // invalidateAll is void, so the advice returns null and the caller discards it.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed so that it can go to trackExecution and be returned through
            // Any?. hasPendingBindings then unboxes it.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // executeBindings is void, so only the execution is reported, with a null result.
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangeErrorViewAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            ErrorView: ArchPassErrorViewBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeErrorViewBody(impl, ErrorView, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeLinkedPaymentSectionAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            LinkedPaymentSection: LinkedPaymentViewSectionBinding?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeLinkedPaymentSectionBody(impl, LinkedPaymentSection, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            localFieldId: Int,
            objectArg: Any?,
            fieldId: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boxed result from onFieldChangeBody is returned as is, whichever branch produced
            // it.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, objectArg, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setLifecycleOwnerAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            lifecycleOwner: LifecycleOwner?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // setLifecycleOwner is void, so trackExecution receives null as its result.
            setLifecycleOwnerBody(impl, lifecycleOwner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: RedeemScanCodeSectionBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Dirty flag bits: 1 = error view, 2 = linked payment section, 4 = invalidate all
        @JvmStatic
        fun invalidateAllBody(impl: RedeemScanCodeSectionBindingImpl, point: JoinPoint) {
            synchronized(impl) {
                // Plain assignment rather than or drops any pending bits 1 and 2 and leaves only
                // 4.
                impl.dirtyFlags = 4L
            }
            // The children are invalidated outside the lock. requestRebind then schedules this
            // binding's executeBindings, which in turn executes both children.
            impl.archPassError.invalidateAll()
            impl.linkedPaymentSection.invalidateAll()
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: RedeemScanCodeSectionBindingImpl, point: JoinPoint): Boolean {
            // Checks its own flags first. After construction dirtyFlags is 4, so it returns true
            // without asking the children. Only when the flags are 0 are archPassError and then
            // linkedPaymentSection asked.
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            if (impl.archPassError.hasPendingBindings()) {
                return true
            }
            if (impl.linkedPaymentSection.hasPendingBindings()) {
                return true
            }
            return false
        }

        @JvmStatic
        fun setLifecycleOwnerBody(impl: RedeemScanCodeSectionBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint) {
            // The base owner is set before the children's, so all three end up observing the same
            // owner, and null clears it everywhere.
            impl.superSetLifecycleOwner(lifecycleOwner)
            impl.archPassError.setLifecycleOwner(lifecycleOwner)
            impl.linkedPaymentSection.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        fun onFieldChangeBody(
            impl: RedeemScanCodeSectionBindingImpl,
            localFieldId: Int,
            objectArg: Any?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // localFieldId 0 is the error view and 1 the linked payment section; any other id
            // returns false. Example: localFieldId 1 with fieldId BR._all sets bit 2 and returns
            // true.
            if (localFieldId != 0) {
                if (localFieldId != 1) {
                    return false
                }
                return impl.onChangeLinkedPaymentSection(objectArg as LinkedPaymentViewSectionBinding?, fieldId)
            }
            return impl.onChangeErrorView(objectArg as ArchPassErrorViewBinding?, fieldId)
        }

        @JvmStatic
        fun onChangeErrorViewBody(
            impl: RedeemScanCodeSectionBindingImpl,
            ErrorView: ArchPassErrorViewBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            // Only a whole-object change, BR._all, sets bit 1. A change to any specific field
            // returns false and leaves dirtyFlags unchanged.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangeLinkedPaymentSectionBody(
            impl: RedeemScanCodeSectionBindingImpl,
            LinkedPaymentSection: LinkedPaymentViewSectionBinding?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            if (fieldId == BR._all) {
                synchronized(impl) {
                    // The or keeps bits that are already set; for example, dirtyFlags 1 becomes 3.
                    impl.dirtyFlags = impl.dirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsBody(impl: RedeemScanCodeSectionBindingImpl, point: JoinPoint) {
            // Resets every bit under the lock, so this binding's own check reports nothing pending
            // until a later invalidation or child change.
            synchronized(impl) {
                val flags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            // The children run after the lock is released. executeBindingsOn runs a child's
            // pending bindings, and the error view runs before the linked payment section.
            ViewDataBinding.executeBindingsOn(impl.archPassError)
            ViewDataBinding.executeBindingsOn(impl.linkedPaymentSection)
        }

        @JvmStatic
        fun setVariableBody(impl: RedeemScanCodeSectionBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            // Accepts every variableId and value without storing anything.
            return true
        }
    }

    /**
     * The bit set shared by all Body functions, changed only inside synchronized(impl). The
     * initial -1 has every bit set until the constructor's invalidateAll replaces it with 4.
     */
    @JvmField
    var dirtyFlags: Long = -1L
}
