/*
 * Binds the order total summary layout. Its only bound child is an included add_bag_fee layout,
 * and staleness is tracked in a small bit mask guarded by the binding's own lock. Each public
 * binding callback builds an AspectJ join point from a static part created once in the companion.
 * It then hands that join point to a private advice method, which runs the matching Internal
 * method and, when a telemetry manager exists, logs the execution together with the result. Field
 * changes flow from onFieldChange through onChangeRoaOrderSummaryAddBagLayout into a dirty bit,
 * and executeBindings clears the mask and rebinds the include.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

// Binding for the ROA order total summary screen. Every binding callback runs through an
// AspectLogging join point and reports its execution to telemetry.
class FragmentRoaOrderTotalSummaryBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRoaOrderTotalSummaryBinding(bindingComponent, root, 1,
    bindings[66] as ImageView?,
    bindings[65] as LinearLayout?,
    bindings[64] as LinearLayout?,
    bindings[63] as McDTextView?,
    bindings[67] as McDTextView?,
    bindings[3] as ScrollView?,
    bindings[6] as Guideline?,
    bindings[27] as Guideline?,
    bindings[7] as Guideline?,
    bindings[28] as Guideline?,
    bindings[9] as Guideline?,
    bindings[8] as Guideline?,
    bindings[10] as Guideline?,
    bindings[5] as Guideline?,
    bindings[2] as AddBagFeeBinding?,
    bindings[81] as McDTextView?,
    bindings[4] as ConstraintLayout?,
    bindings[29] as ConstraintLayout?,
    bindings[72] as Space?,
    bindings[39] as FrameLayout?,
    bindings[42] as FrameLayout?,
    bindings[78] as FrameLayout?,
    bindings[49] as FrameLayout?,
    bindings[45] as FrameLayout?,
    bindings[52] as FrameLayout?,
    bindings[19] as RecyclerView?,
    bindings[20] as ImageView?,
    bindings[69] as ImageView?,
    bindings[57] as ImageView?,
    bindings[15] as ImageView?,
    bindings[70] as ImageView?,
    bindings[26] as ImageView?,
    bindings[23] as ImageView?,
    bindings[48] as LinearLayout?,
    bindings[36] as RelativeLayout?,
    bindings[74] as LinearLayout?,
    bindings[14] as LinearLayout?,
    bindings[0] as RelativeLayout?,
    bindings[60] as Space?,
    bindings[61] as McDTextView?,
    bindings[62] as ListView?,
    bindings[68] as RelativeLayout?,
    bindings[56] as RelativeLayout?,
    bindings[1] as ConstraintLayout?,
    bindings[80] as Button?,
    bindings[24] as RelativeLayout?,
    bindings[79] as Button?,
    bindings[21] as RelativeLayout?,
    bindings[31] as ImageView?,
    bindings[34] as McDTextView?,
    bindings[30] as ImageView?,
    bindings[58] as McDTextView?,
    bindings[40] as McDTextView?,
    bindings[41] as McDTextView?,
    bindings[73] as McDTextView?,
    bindings[75] as McDTextView?,
    bindings[76] as McDTextView?,
    bindings[71] as McDTextView?,
    bindings[16] as McDTextView?,
    bindings[43] as McDTextView?,
    bindings[44] as McDTextView?,
    bindings[59] as McDTextView?,
    bindings[18] as McDTextView?,
    bindings[17] as McDTextView?,
    bindings[12] as McDTextView?,
    bindings[35] as McDTextView?,
    bindings[11] as McDTextView?,
    bindings[50] as McDTextView?,
    bindings[51] as McDTextView?,
    bindings[55] as McDTextView?,
    bindings[25] as McDTextView?,
    bindings[13] as McDTextView?,
    bindings[37] as McDTextView?,
    bindings[38] as McDTextView?,
    bindings[22] as McDTextView?,
    bindings[46] as McDTextView?,
    bindings[47] as McDTextView?,
    bindings[33] as McDTextView?,
    bindings[32] as McDTextView?,
    bindings[53] as McDTextView?,
    bindings[54] as McDTextView?,
    bindings[77] as McDTextView?) {

    // mapBindings walks the inflated root and fills an 82-slot array. Views with ids go to the
    // slot given by sViewsWithIds, and the add_bag_fee include becomes an AddBagFeeBinding in slot
    // 2 per sIncludes. The primary constructor then casts each slot. For example,
    // fragment_roa_order_summary_scroll_view maps to 3, and bindings[3] is passed as the
    // ScrollView.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds))

    // Bit 0x1 is set when the included binding reports a change, and bit 0x2 is set by
    // invalidateAll. Starting at -1 sets every bit, so the binding counts as pending until the
    // init block replaces the mask with 0x2. Every read and write shown here holds
    // synchronized(this).
    @JvmField
    var dirtyFlags: Long = -1L

    init {
        // Clears the tags on the two containers. setRootTag then ties the root view to this
        // binding, and invalidateAll marks everything dirty and requests the first rebind. Because
        // invalidateAll goes through its logging wrapper, it also reads a companion join point
        // part.
        fulfillmentContainer.setTag(null)
        cancellationContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        // The join point carries no arguments. The advice runs executeBindingsInternal and logs a
        // null result.
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The three arguments are packed into an array so the logged join point holds them. The
        // returned boolean is whatever onFieldChangeInternal decided: true only when the included
        // binding's change set a dirty bit.
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this,
            arrayOf(localFieldId, obj, fieldId))
        return onFieldChangeAdvice(this, localFieldId, obj, fieldId, joinPoint,
            AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        // Logs the boolean it returns, so telemetry records whether a rebind was pending at that
        // moment.
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return hasPendingBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun invalidateAll() {
        // Wraps invalidateAllInternal. It is also reached from the init block, so every instance
        // logs at least one invalidation.
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun onChangeRoaOrderSummaryAddBagLayout(binding: AddBagFeeBinding?, fieldId: Int): Boolean {
        // Reached from onFieldChangeInternal as well as from outside. Each call, including nested
        // ones, builds its own join point and is logged separately.
        val joinPoint = Factory.makeJP(onChangeAddBagLayoutPoint, this, this, binding, fieldId)
        return onChangeAddBagLayoutAdvice(this, binding, fieldId, joinPoint,
            AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is passed both as a join point argument and to the advice, which forwards it
        // to this binding and the include.
        val joinPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAdvice(this, lifecycleOwner, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The variable id and value are recorded on the join point. The result comes from
        // setVariableInternal unchanged.
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, variableId, variable)
        return setVariableAdvice(this, variableId, variable, joinPoint,
            AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // The wrapped method runs first, and logging follows only if it returns normally, so a thrown
    // exception skips telemetry. When getTelemetryManager returns null, the call still completes
    // and nothing is logged.
    private fun executeBindingsAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                      ajc_thisJoinPoint: JoinPoint,
                                      aspectLoggingInstance: AspectLogging,
                                      ajc_joinPoint: ProceedingJoinPoint) {
        impl.executeBindingsInternal()
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, null)
        }
    }

    private fun hasPendingBindingsAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                         ajc_thisJoinPoint: JoinPoint,
                                         aspectLoggingInstance: AspectLogging,
                                         ajc_joinPoint: ProceedingJoinPoint): Boolean {
        // The result is captured before logging so the same value is both reported and returned.
        val result = impl.hasPendingBindingsInternal()
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun invalidateAllAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                    ajc_thisJoinPoint: JoinPoint,
                                    aspectLoggingInstance: AspectLogging,
                                    ajc_joinPoint: ProceedingJoinPoint) {
        // Same order as the other advice methods: invalidate first, then log with a null result
        // because the method returns nothing.
        impl.invalidateAllInternal()
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, null)
        }
    }

    private fun onChangeAddBagLayoutAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                           binding: AddBagFeeBinding?,
                                           fieldId: Int,
                                           ajc_thisJoinPoint: JoinPoint,
                                           aspectLoggingInstance: AspectLogging,
                                           ajc_joinPoint: ProceedingJoinPoint): Boolean {
        // Telemetry receives the join point built in onChangeRoaOrderSummaryAddBagLayout,
        // including the binding and fieldId passed to it.
        val result = impl.onChangeAddBagLayoutInternal(binding, fieldId)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun onFieldChangeAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                    localFieldId: Int,
                                    obj: Any?,
                                    fieldId: Int,
                                    ajc_thisJoinPoint: JoinPoint,
                                    aspectLoggingInstance: AspectLogging,
                                    ajc_joinPoint: ProceedingJoinPoint): Boolean {
        // The result is the decision from onFieldChangeInternal. Logging never changes it.
        val result = impl.onFieldChangeInternal(localFieldId, obj, fieldId)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun setLifecycleOwnerAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                        lifecycleOwner: LifecycleOwner?,
                                        ajc_thisJoinPoint: JoinPoint,
                                        aspectLoggingInstance: AspectLogging,
                                        ajc_joinPoint: ProceedingJoinPoint) {
        // The lifecycle owner reaches both bindings before the execution is logged.
        impl.setLifecycleOwnerInternal(lifecycleOwner)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, null)
        }
    }

    private fun setVariableAdvice(impl: FragmentRoaOrderTotalSummaryBindingImpl,
                                  variableId: Int,
                                  variable: Any?,
                                  ajc_thisJoinPoint: JoinPoint,
                                  aspectLoggingInstance: AspectLogging,
                                  ajc_joinPoint: ProceedingJoinPoint): Boolean {
        // Because setVariableInternal returns true for any id, every logged setVariable call
        // records true.
        val result = impl.setVariableInternal(variableId, variable)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logMethodExecution(ajc_joinPoint, 0L, 0L, result)
        }
        return result
    }

    private fun executeBindingsInternal() {
        var dirty: Long
        // The mask is copied and zeroed under the lock. A change that arrives while the include is
        // being rebound sets a fresh bit, and that bit survives for the next pass.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        // The only view work here is rebinding the included add_bag_fee layout. This layout's own
        // views are not assigned values.
        ViewDataBinding.executeBindingsOn(addBagFee)
    }

    private fun hasPendingBindingsInternal(): Boolean {
        // The lock covers only the mask. The include is asked outside it.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the include counts as pending for this binding. For example, a mask of 0
        // with a stale include still returns true.
        if (addBagFee.hasPendingBindings()) {
            return true
        }
        return false
    }

    private fun invalidateAllInternal() {
        synchronized(this) {
            // This assignment overwrites the whole mask instead of OR-ing into it, so a pending
            // 0x1 becomes 0x2.
            dirtyFlags = 0x2
        }
        // The include is invalidated after the mask is set, and requestRebind then schedules the
        // next executeBindings.
        addBagFee.invalidateAll()
        requestRebind()
    }

    private fun onChangeAddBagLayoutInternal(binding: AddBagFeeBinding?, fieldId: Int): Boolean {
        // Only BR._all counts as a change. Any other fieldId returns false and leaves the mask
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                // OR keeps earlier bits. A mask of 0x2 becomes 0x3, and a mask of 0 becomes 0x1.
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun setLifecycleOwnerInternal(lifecycleOwner: LifecycleOwner?) {
        // The superclass receives the owner first, then the include, so both bindings observe the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner)
        addBagFee.setLifecycleOwner(lifecycleOwner)
    }

    private fun onFieldChangeInternal(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field 0 is the only field observed here, matching the count of 1 passed to the
        // superclass. Any other id is ignored.
        if (localFieldId != 0) {
            return false
        }
        // obj is cast to AddBagFeeBinding?, so a non-null object of another type throws
        // ClassCastException.
        return onChangeRoaOrderSummaryAddBagLayout(obj as AddBagFeeBinding?, fieldId)
    }

    private fun setVariableInternal(variableId: Int, variable: Any?): Boolean {
        // Returns true for every id without storing the value, so callers are told the variable
        // was accepted.
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = run {
            // The 82 slots match the count given to mapBindings. The include sits inside slot 1,
            // which is the ConstraintLayout passed as bindings[1], and becomes slot 2 with layout
            // R.layout.add_bag_fee.
            val includes = ViewDataBinding.IncludedLayouts(82)
            includes.setIncludes(1, arrayOf("add_bag_fee"), intArrayOf(2), intArrayOf(R.layout.add_bag_fee))
            includes
        }

        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.fragment_roa_order_summary_scroll_view, 3)
            put(R.id.roa_order_summary_child_layout, 4)
            put(R.id.guideline_title_top, 5)
            put(R.id.guideline_screen_left, 6)
            put(R.id.guideline_screen_right, 7)
            put(R.id.guideline_screen_right_address_heading, 8)
            put(R.id.guideline_screen_right_address, 9)
            put(R.id.guideline_screen_right_order_summary, 10)
            put(R.id.roa_order_summary_tv_pickup_details_heading, 11)
            put(R.id.roa_order_summary_tv_fulfilment_store_address, 12)
            put(R.id.roa_order_summary_tv_store_status, 13)
            put(R.id.roa_order_summary_ll_pod_closed, 14)
            put(R.id.roa_order_summary_iv_pod_closed_warning_symbol, 15)
            put(R.id.roa_order_summary_tv_closed_pod_header_msg, 16)
            put(R.id.roa_order_summary_tv_fulfillment_pod_availability, 17)
            put(R.id.roa_order_summary_tv_fulfillment_description, 18)
            put(R.id.roa_order_summary_fulfilment_recyclerview, 19)
            put(R.id.roa_order_summary_iv_arrow_divider, 20)
            put(R.id.roa_order_summary_table_service_half_screen, 21)
            put(R.id.roa_order_summary_tv_table_service, 22)
            put(R.id.roa_order_summary_iv_table_table__service_image, 23)
            put(R.id.roa_order_summary_spot_picker_half_screen, 24)
            put(R.id.roa_order_summary_tv_spot_picker, 25)
            put(R.id.roa_order_summary_iv_spot_picker_image, 26)
            put(R.id.guideline_screen_left1, 27)
            put(R.id.guideline_screen_right1, 28)
            put(R.id.roa_order_summary_constraint_layout_tool_tip, 29)
            put(R.id.roa_order_summary_tool_unavailable_error, 30)
            put(R.id.roa_order_summary_tool_tip_iv_forward_arrow, 31)
            put(R.id.roa_order_summary_tv_tool_tip_title, 32)
            put(R.id.roa_order_summary_tv_tool_tip_description, 33)
            put(R.id.roa_order_summary_tool_tip_tv_pod_number, 34)
            put(R.id.roa_order_summary_tv_order_summary_heading, 35)
            put(R.id.roa_order_summary_layout_container_subtotal, 36)
            put(R.id.roa_order_summary_tv_subtotal_label, 37)
            put(R.id.roa_order_summary_tv_subtotal_value, 38)
            put(R.id.roa_order_summary_frame_layout_bag_fee, 39)
            put(R.id.roa_order_summary_tv_bag_fee_label, 40)
            put(R.id.roa_order_summary_tv_bag_fee_value, 41)
            put(R.id.roa_order_summary_frame_layout_discount, 42)
            put(R.id.roa_order_summary_tv_discount, 43)
            put(R.id.roa_order_summary_tv_discount_value, 44)
            put(R.id.roa_order_summary_frame_layout_taxes, 45)
            put(R.id.roa_order_summary_tv_taxes_label, 46)
            put(R.id.roa_order_summary_tv_taxes_value, 47)
            put(R.id.roa_order_summary_layout_container_all_taxes, 48)
            put(R.id.roa_order_summary_frame_layout_rmhc, 49)
            put(R.id.roa_order_summary_tv_rmhc_donation_label, 50)
            put(R.id.roa_order_summary_tv_rmhc_donation_value, 51)
            put(R.id.roa_order_summary_frame_layout_total, 52)
            put(R.id.roa_order_summary_tv_total_label, 53)
            put(R.id.roa_order_summary_tv_total_value, 54)
            put(R.id.roa_order_summary_tv_rmhc_title, 55)
            put(R.id.roa_order_summary_rl_add_donation, 56)
            put(R.id.roa_order_summary_iv_donation_forward_arrow, 57)
            put(R.id.roa_order_summary_tv_add_donation_label, 58)
            put(R.id.roa_order_summary_tv_donation_amount, 59)
            put(R.id.roa_order_summary_no_pay_space, 60)
            put(R.id.roa_order_summary_no_payment_needed_card, 61)
            put(R.id.roa_order_summary_partial_paid_card_list, 62)
            put(R.id.description_add_a_final_payment_method_txt, 63)
            put(R.id.choose_payment_method_layout, 64)
            put(R.id.alert_layout, 65)
            put(R.id.alert_icon, 66)
            put(R.id.error_msg, 67)
            put(R.id.roa_order_summary_rl_add_card, 68)
            put(R.id.roa_order_summary_iv_card_add_payment, 69)
            put(R.id.roa_order_summary_iv_right_arrow, 70)
            put(R.id.roa_order_summary_tv_choose_payment_method, 71)
            put(R.id.roa_order_summary_disclaimer_space, 72)
            put(R.id.roa_order_summary_tv_cancel_partial_payment, 73)
            put(R.id.roa_order_summary_ll_cancellation_policy, 74)
            put(R.id.roa_order_summary_tv_cancellation_policy_header, 75)
            put(R.id.roa_order_summary_tv_cancellation_policy_review, 76)
            put(R.id.roa_view_cancellation_policy_link, 77)
            put(R.id.roa_order_summary_frame_layout_pay_and_place_order, 78)
            put(R.id.roa_order_summary_table_service_button, 79)
            put(R.id.roa_order_summary_spot_picker_button, 80)
            put(R.id.roa_order_summary_btn_pay_and_place_order, 81)
        }

        // Static join point parts of the logged binding methods.
        lateinit var invalidateAllPoint: JoinPoint.StaticPart

        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart

        lateinit var setVariablePoint: JoinPoint.StaticPart

        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart

        lateinit var onFieldChangePoint: JoinPoint.StaticPart

        lateinit var onChangeAddBagLayoutPoint: JoinPoint.StaticPart

        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        /**
         * Runs once when the companion is initialized, before any instance exists, so the lateinit
         * parts are set before any wrapper reads them. Reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            // The factory is tied to a source file name and this class. Each makeSJP pairs the
            // "method-execution" kind with a method signature built from modifiers, name,
            // declaring type, parameter types, parameter names, exceptions and return type, plus a
            // number.
            val factory = Factory("FragmentRoaOrderTotalSummaryBindingImpl.java",
                FragmentRoaOrderTotalSummaryBindingImpl::class.java)
            // Parameter type and name strings are colon-separated and empty for methods with no
            // parameters, as here for invalidateAll.
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "",
                "", "", "void"), 204)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "",
                "", "", "boolean"), 213)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "int:java.lang.Object",
                "variableId:variable", "", "boolean"), 226)
            setLifecycleOwnerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLifecycleOwner",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "androidx.lifecycle.LifecycleOwner",
                "lifecycleOwner", "", "void"), 232)
            // The three types and names are listed in the same order as onFieldChange's
            // parameters, and that order matches the array passed to makeJP.
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "int:java.lang.Object:int",
                "localFieldId:object:fieldId", "", "boolean"), 238)
            // The parameter list names the included binding type, so the logged signature
            // describes onChangeRoaOrderSummaryAddBagLayout's two arguments.
            onChangeAddBagLayoutPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeRoaOrderSummaryAddBagLayout",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "com.ralnotra.order.databinding.AddBagFeeBinding:int",
                "RoaOrderSummaryAddBagLayout:fieldId", "", "boolean"), 245)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings",
                "com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl", "",
                "", "", "void"), 256)
        }
    }
}
