/*
 * Binds the views of the new-order summary layout for Android data binding and sends each binding
 * lifecycle call through an AspectJ join point that reports to telemetry. The companion maps 71
 * view ids to slots in a 73-entry array that mapBindings fills, and the secondary constructor
 * casts each slot into a superclass field. Each public override builds a join point from a static
 * part prepared by initFactory, then calls the matching advice method, which does the work through
 * a helper and reports the join point and any boolean result to the telemetry manager when one
 * exists. mDirtyFlags, guarded by the binding's monitor, is the only shared state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class FragmentNewOrderSummaryBindingImpl : FragmentNewOrderSummaryBinding {

    companion object {

        /**
         * Join point descriptors that initFactory assigns once. Each public override reads its own
         * descriptor when it builds a join point, so all of them must be set before any binding is
         * constructed. The first init block makes sure of that.
         */
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart

        /**
         * Runs before sViewsWithIds is filled, because companion initializers run in textual
         * order. initFactory uses none of the later fields, so this order is fine.
         */
        init {
            initFactory()
        }

        /**
         * The layout has no included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its index in the bindings array. Indices 0 and 1 have no entry
         * here, so mapBindings finds those two views by their binding tags instead.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The indices run from 2 to 72 with no gaps or repeats, which fits the array size of
            // 73 passed to mapBindings. A new view needs a fresh index, a larger size and a
            // matching cast in the secondary constructor.
            sViewsWithIds.put(R.id.no_pay_needed_card, 2)
            sViewsWithIds.put(R.id.fragment_order_summary_scroll_view, 3)
            sViewsWithIds.put(R.id.guideline_title_top, 4)
            sViewsWithIds.put(R.id.guideline_screen_left, 5)
            sViewsWithIds.put(R.id.guideline_screen_right, 6)
            sViewsWithIds.put(R.id.guideline_screen_right_address_heading, 7)
            sViewsWithIds.put(R.id.guideline_screen_right_address, 8)
            sViewsWithIds.put(R.id.guideline_screen_right_order_summary, 9)
            sViewsWithIds.put(R.id.tvPickupDetailsHeading, 10)
            sViewsWithIds.put(R.id.addressLayout, 11)
            sViewsWithIds.put(R.id.pickupAddressTxt, 12)
            sViewsWithIds.put(R.id.tvAddress, 13)
            sViewsWithIds.put(R.id.store_status, 14)
            sViewsWithIds.put(R.id.editTxt, 15)
            sViewsWithIds.put(R.id.tvOrderSummaryHeading, 16)
            sViewsWithIds.put(R.id.layout_container_subtotal, 17)
            sViewsWithIds.put(R.id.subTotalLayout, 18)
            sViewsWithIds.put(R.id.tvSubtotal, 19)
            sViewsWithIds.put(R.id.tvSubtotalValue, 20)
            sViewsWithIds.put(R.id.bagFeeLayout, 21)
            sViewsWithIds.put(R.id.tvBagFee, 22)
            sViewsWithIds.put(R.id.tvBagFeeValue, 23)
            sViewsWithIds.put(R.id.discountLayout, 24)
            sViewsWithIds.put(R.id.tvDiscount, 25)
            sViewsWithIds.put(R.id.tvDiscountValue, 26)
            sViewsWithIds.put(R.id.layout_taxes, 27)
            sViewsWithIds.put(R.id.tvTaxes, 28)
            sViewsWithIds.put(R.id.tvTaxesValue, 29)
            sViewsWithIds.put(R.id.layout_container_all_taxes, 30)
            sViewsWithIds.put(R.id.layoutContainerRmhc, 31)
            sViewsWithIds.put(R.id.tvRMHCDDonation, 32)
            sViewsWithIds.put(R.id.tvRMHCDDonationValue, 33)
            sViewsWithIds.put(R.id.underline_view, 34)
            sViewsWithIds.put(R.id.totalLayout, 35)
            sViewsWithIds.put(R.id.tvTotal, 36)
            sViewsWithIds.put(R.id.tvTotalValue, 37)
            sViewsWithIds.put(R.id.rmhc_title, 38)
            sViewsWithIds.put(R.id.add_donation, 39)
            sViewsWithIds.put(R.id.add_donation_button_txt, 40)
            sViewsWithIds.put(R.id.donation_forward_arrow, 41)
            sViewsWithIds.put(R.id.donation_amount_txt, 42)
            sViewsWithIds.put(R.id.no_pay_space, 43)
            sViewsWithIds.put(R.id.partial_paid_card_list, 44)
            sViewsWithIds.put(R.id.description_add_a_final_payment_method_txt, 45)
            sViewsWithIds.put(R.id.payment_message_checkout, 46)
            sViewsWithIds.put(R.id.payment_guideline_screen_left, 47)
            sViewsWithIds.put(R.id.payment_text_guideline_screen_left, 48)
            sViewsWithIds.put(R.id.payment_guideline_screen_right, 49)
            sViewsWithIds.put(R.id.payment_guideline_grey_top, 50)
            sViewsWithIds.put(R.id.payment_guideline_grey_bottom, 51)
            sViewsWithIds.put(R.id.payment_checkout_view, 52)
            sViewsWithIds.put(R.id.checkout_card, 53)
            sViewsWithIds.put(R.id.payment_checkout_text, 54)
            sViewsWithIds.put(R.id.payment_checkout_barrier, 55)
            sViewsWithIds.put(R.id.payment_checkout_barrier_card, 56)
            sViewsWithIds.put(R.id.add_card, 57)
            sViewsWithIds.put(R.id.card_add_payment, 58)
            sViewsWithIds.put(R.id.add_new_card, 59)
            sViewsWithIds.put(R.id.imgv_add_payment, 60)
            sViewsWithIds.put(R.id.payment_checkout_barrier_partial, 61)
            sViewsWithIds.put(R.id.cancel_partial_payment_txt, 62)
            sViewsWithIds.put(R.id.desclaimerLayout, 63)
            sViewsWithIds.put(R.id.tvLearnMoreDesc, 64)
            sViewsWithIds.put(R.id.tvLearnMore, 65)
            sViewsWithIds.put(R.id.additional_nutritional_info_container, 66)
            sViewsWithIds.put(R.id.additional_nutritional_text, 67)
            sViewsWithIds.put(R.id.allergen_booklet_link_text, 68)
            sViewsWithIds.put(R.id.view_link_separator2, 69)
            sViewsWithIds.put(R.id.allergen_notice_link_text, 70)
            sViewsWithIds.put(R.id.continue_layout, 71)
            sViewsWithIds.put(R.id.btn_continue, 72)
        }

        // Builds the AspectJ join point descriptors for the logged binding methods
        @JvmStatic
        fun initFactory() {
            // Each makeSJP call records the kind, declaring class, parameter types, parameter
            // names and return type of one intercepted method, and the result is stored in the
            // matching static part.
            val factory: Factory = Factory("FragmentNewOrderSummaryBindingImpl.java", FragmentNewOrderSummaryBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBindingImpl", "", "", "", "void"), 183)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBindingImpl", "", "", "", "boolean"), 191)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 201)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 207)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.FragmentNewOrderSummaryBindingImpl", "", "", "", "void"), 214)
        }

        /**
         * Marks the binding dirty, then reports the execution with a null result because
         * invalidateAll returns nothing. The caller ignores the returned null.
         */
        @JvmStatic
        fun invalidateAllAdvice(binding: FragmentNewOrderSummaryBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markDirty(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        /**
         * Boxes the dirty check so the same telemetry call can record it, and returns the box for
         * hasPendingBindings to unbox. For example, right after construction mDirtyFlags is 1, so
         * the result is true.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(binding: FragmentNewOrderSummaryBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDirty(binding, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        /**
         * Only clears the dirty flag and touches no view. After this call, hasPendingBindings
         * reports false until the next invalidateAll.
         */
        @JvmStatic
        fun executeBindingsAdvice(binding: FragmentNewOrderSummaryBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            clearDirtyFlag(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        /**
         * Writes 1 under the binding's monitor so that concurrent isDirty and clearDirtyFlag calls
         * see a consistent value. It then calls requestRebind after the lock is released, which
         * schedules executeBindings.
         */
        @JvmStatic
        fun markDirty(binding: FragmentNewOrderSummaryBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                binding.mDirtyFlags = 1L
            }

            binding.requestRebind()
        }

        /**
         * Any nonzero value counts as dirty, including the initial -1. The return inside
         * synchronized leaves the block normally because synchronized is inline, so the monitor is
         * still released.
         */
        @JvmStatic
        fun isDirty(binding: FragmentNewOrderSummaryBindingImpl, point: JoinPoint): Boolean {
            synchronized(binding) {
                if (binding.mDirtyFlags != 0L) {
                    return true
                }
            }

            return false
        }

        /**
         * Uses the same pattern as setVariableAdvice: the boxed result of onFieldChangeImpl is
         * both reported and returned. With the current helper, every call reports false.
         */
        @JvmStatic
        fun onFieldChangeAdvice(binding: FragmentNewOrderSummaryBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeImpl(binding, localFieldId, obj, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        /**
         * Delegates to setVariableImpl and reports its boxed result. Because the helper returns
         * true for any id, callers are told that every variable was accepted.
         */
        @JvmStatic
        fun setVariableAdvice(binding: FragmentNewOrderSummaryBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableImpl(binding, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        /**
         * Resets the flag to 0 under the same monitor that markDirty and isDirty lock.
         */
        @JvmStatic
        fun clearDirtyFlag(binding: FragmentNewOrderSummaryBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                val dirtyFlags: Long = binding.mDirtyFlags
                binding.mDirtyFlags = 0L
            }
        }

        /**
         * Returns false for every field id, so the library never requests a rebind because of a
         * field change.
         */
        @JvmStatic
        fun onFieldChangeImpl(binding: FragmentNewOrderSummaryBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint): Boolean {
            return false
        }

        /**
         * Accepts any variable id and value without storing either of them.
         */
        @JvmStatic
        fun setVariableImpl(binding: FragmentNewOrderSummaryBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            return true
        }
    }

    /**
     * Starts at -1, so the binding counts as dirty even before the constructor's invalidateAll
     * runs. Companion helpers write it only inside synchronized(binding).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Passes 73 as the binding count so that indices 0 to 72 exist, then hands the filled array to
     * the secondary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds))

    /**
     * The 0 passed to the superclass is its local field count, so no observable fields are
     * registered. Each slot is cast to the view type of its superclass field, so changing a view's
     * type in the layout means changing its cast here. A slot that mapBindings left null stays
     * null, because every cast is nullable.
     */
    constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(component, root, 0, bindings[57] as RelativeLayout?, bindings[39] as RelativeLayout?, bindings[40] as McDTextView?, bindings[59] as McDTextView?, bindings[66] as LinearLayout?, bindings[67] as McDTextView?, bindings[11] as LinearLayout?, bindings[68] as McDTextView?, bindings[70] as McDTextView?, bindings[21] as FrameLayout?, bindings[72] as McDTextView?, bindings[62] as McDTextView?, bindings[58] as ImageView?, bindings[53] as ImageView?, bindings[1] as ConstraintLayout?, bindings[0] as RelativeLayout?, bindings[71] as LinearLayout?, bindings[63] as LinearLayout?, bindings[45] as McDTextView?, bindings[24] as FrameLayout?, bindings[42] as McDTextView?, bindings[41] as ImageView?, bindings[15] as McDTextView?, bindings[3] as ScrollView?, bindings[5] as Guideline?, bindings[6] as Guideline?, bindings[8] as Guideline?, bindings[7] as Guideline?, bindings[9] as Guideline?, bindings[4] as Guideline?, bindings[60] as ImageView?, bindings[30] as LinearLayout?, bindings[31] as FrameLayout?, bindings[27] as FrameLayout?, bindings[17] as LinearLayout?, bindings[2] as View?, bindings[43] as Space?, bindings[44] as ListView?, bindings[55] as Barrier?, bindings[56] as Barrier?, bindings[61] as Barrier?, bindings[54] as McDTextView?, bindings[52] as View?, bindings[51] as Guideline?, bindings[50] as Guideline?, bindings[47] as Guideline?, bindings[49] as Guideline?, bindings[46] as ConstraintLayout?, bindings[48] as Guideline?, bindings[12] as McDTextView?, bindings[38] as McDTextView?, bindings[14] as McDTextView?, bindings[18] as RelativeLayout?, bindings[35] as FrameLayout?, bindings[13] as McDTextView?, bindings[22] as McDTextView?, bindings[23] as McDTextView?, bindings[25] as McDTextView?, bindings[26] as McDTextView?, bindings[65] as McDTextView?, bindings[64] as McDTextView?, bindings[16] as McDTextView?, bindings[10] as McDTextView?, bindings[32] as McDTextView?, bindings[33] as McDTextView?, bindings[19] as McDTextView?, bindings[20] as McDTextView?, bindings[28] as McDTextView?, bindings[29] as McDTextView?, bindings[36] as McDTextView?, bindings[37] as McDTextView?, bindings[34] as View?, bindings[69] as View?) {
        // Clears the tags on these two views after mapping. setRootTag then links the root view to
        // this binding.
        this.pickupLayout.setTag(null)
        this.contentLayout.setTag(null)
        setRootTag(root)
        // Must come last, because it sets the dirty flag and requests the first rebind, which
        // should happen only after every field is assigned.
        invalidateAll()
    }

    /**
     * Each override follows the same order. It builds a join point from its static part with this
     * as both this and target, then runs the advice, which calls the helper and reports to
     * telemetry.
     */
    public override fun executeBindings() {
        val point: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Boxes both int arguments into the join point's argument array, in the order that the
     * signature in initFactory names them.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point: JoinPoint = Factory.makeJP(
            onFieldChangePoint,
            this,
            this,
            arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Unboxes the advice's Boolean. That value is never null here, because the advice always boxes
     * the result of isDirty.
     */
    public override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Unlike onFieldChange, this passes the two arguments to makeJP one by one rather than as an
     * array.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point: JoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}
