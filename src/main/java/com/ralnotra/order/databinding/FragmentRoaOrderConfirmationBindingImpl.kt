/*
 * Binds the order confirmation fragment's layout. It pulls the 47 mapped views out of the inflated
 * tree into the parent binding's typed view fields, and it tracks whether a rebind is pending with
 * one dirty-flag word. Each of the five binding entry points builds an AspectJ join point from a
 * static part prepared when the companion loads. It then hands that join point to a matching
 * Around helper, which runs the plain Body helper and reports the call and its result to the
 * telemetry manager when one exists. The companion must finish its setup before any instance
 * exists, because the constructor's call to invalidateAll already needs its join point.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no bound variables of its own: its only state is mDirtyFlags, and the view fields it fills
 * are passed up to FragmentRoaOrderConfirmationBinding.
 */
class FragmentRoaOrderConfirmationBindingImpl : FragmentRoaOrderConfirmationBinding {
    /**
     * Bit word of pending binding work, guarded by synchronizing on this instance. It starts at -1
     * (all bits set), the constructor's invalidateAll sets it to 1, and executeBindings resets it
     * to 0. So hasPendingBindings answers true right after construction and false after the first
     * executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Inflation entry: mapBindings walks root and fills a 47-slot array, placing each view whose
     * id appears in sViewsWithIds at that id's slot. The array size must stay one above the
     * largest slot in the table, or slot 46 would not fit.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds))

    /**
     * Unpacks the slots into the parent constructor's typed view parameters in the parent's order,
     * which is why the indices jump around. Each cast is nullable, so an empty slot yields a null
     * view instead of failing. The 0 before them is the observable-field count, matching
     * onFieldChange, which never reports a change.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent,
            root,
            0,
            bindings[46] as Button?,
            bindings[5] as McDTextView?,
            bindings[4] as McDTextView?,
            bindings[3] as LinearLayout?,
            bindings[38] as McDTextView?,
            bindings[44] as ImageView?,
            bindings[20] as ImageView?,
            bindings[16] as ImageView?,
            bindings[41] as ImageView?,
            bindings[23] as ImageView?,
            bindings[15] as ImageView?,
            bindings[1] as ScrollView?,
            bindings[36] as RecyclerView?,
            bindings[14] as RelativeLayout?,
            bindings[11] as McDTextView?,
            bindings[12] as McDTextView?,
            bindings[13] as McDTextView?,
            bindings[39] as McDTextView?,
            bindings[27] as McDTextView?,
            bindings[35] as McDTextView?,
            bindings[17] as McDTextView?,
            bindings[26] as McDTextView?,
            bindings[18] as McDTextView?,
            bindings[37] as McDTextView?,
            bindings[42] as McDTextView?,
            bindings[25] as McDTextView?,
            bindings[45] as McDTextView?,
            bindings[30] as LinearLayout?,
            bindings[6] as LinearLayout?,
            bindings[10] as LinearLayout?,
            bindings[34] as LinearLayout?,
            bindings[19] as RelativeLayout?,
            bindings[40] as RelativeLayout?,
            bindings[43] as RelativeLayout?,
            bindings[22] as RelativeLayout?,
            bindings[2] as RelativeLayout?,
            bindings[0] as RelativeLayout?,
            bindings[28] as RelativeLayout?,
            bindings[8] as McDTextView?,
            bindings[7] as McDTextView?,
            bindings[29] as ImageView?,
            bindings[32] as McDTextView?,
            bindings[31] as McDTextView?,
            bindings[21] as McDTextView?,
            bindings[24] as McDTextView?,
            bindings[33] as View?,
            bindings[9] as View?) {
        // Runs after the super call has filled the view fields, so relativeLayout7 is already set
        // here.
        relativeLayout7.tag = null
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root)
        // Marks the flags dirty and requests a rebind through the join-point path, so it relies on
        // the companion join points already being initialized.
        invalidateAll()
    }

    /**
     * Like the other four entry points, wraps the call in a join point with this as both caller
     * and target, then lets executeBindingsAround run executeBindingsBody and log it.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsJoinPoint,
                this,
                this)
        executeBindingsAround(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    /**
     * Boxes the two int ids with Conversions so they fit the join point's argument array, and
     * unboxes the Boolean that the Around helper returns.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeJoinPoint,
                this,
                this,
                arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    /**
     * The answer comes from hasPendingBindingsBody; the Around helper boxes it for telemetry and
     * it is unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint,
                this,
                this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    /**
     * Returns nothing; the Around helper yields null, which is dropped here.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllJoinPoint,
                this,
                this)
        invalidateAllAround(this, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    /**
     * Every variable id is accepted, since setVariableBody answers true whatever is passed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableJoinPoint,
                this,
                this,
                Conversions.intObject(variableId),
                variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint))
    }

    /**
     * Statics initialize in declaration order when the class loads: join points first, then the
     * empty include set, then the id table and its entries.
     */
    companion object {
        /**
         * Each StaticPart describes one method's signature once and is reused for every call. They
         * are lateinit and filled by initJoinPoints, so reading one before the first init block
         * runs would throw.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * No included layouts, so mapBindings maps only views of this layout itself.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps a layout view id to its slot in the bindings array that the constructor reads. For
         * example, btn_continue_with_curbside_TS goes to slot 46 and becomes the first view
         * argument of the parent constructor. Slot 0 has no entry here.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * The puts need the table already built, which placing this block after the sViewsWithIds
         * declaration guarantees.
         */
        init {
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_parent,
                    1)
            sViewsWithIds.put(R.id.rl_upper_part,
                    2)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_btn_layout,
                    3)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_btn_get_direction,
                    4)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_btn_already_here,
                    5)
            sViewsWithIds.put(R.id.ll_curbside_table_service_layout,
                    6)
            sViewsWithIds.put(R.id.tv_curbside_table_service_order_confirmation_title,
                    7)
            sViewsWithIds.put(R.id.tv_curbside_table_service_description,
                    8)
            sViewsWithIds.put(R.id.view_extra_margin_curbside,
                    9)
            sViewsWithIds.put(R.id.ll_drive_thru_and_counter_layout,
                    10)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter,
                    11)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_code,
                    12)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_status,
                    13)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tracker_layout,
                    14)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_iv_tracker,
                    15)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_iv_map,
                    16)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_order_received,
                    17)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_order_thank_you_text,
                    18)
            sViewsWithIds.put(R.id.rl_curbside_spot_picker_img,
                    19)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_iv_curbside,
                    20)
            sViewsWithIds.put(R.id.tv_spot_picker_curbside_number,
                    21)
            sViewsWithIds.put(R.id.rl_table_service_spot_picker_img,
                    22)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_iv_table_service,
                    23)
            sViewsWithIds.put(R.id.tv_spot_picker_table_service_number,
                    24)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_store_address,
                    25)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_order_status,
                    26)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_link,
                    27)
            sViewsWithIds.put(R.id.roa_summary_instructions,
                    28)
            sViewsWithIds.put(R.id.tv_pod_selected_image,
                    29)
            sViewsWithIds.put(R.id.layout_instruction,
                    30)
            sViewsWithIds.put(R.id.tv_roa_instruction_header,
                    31)
            sViewsWithIds.put(R.id.tv_pod_selection_title,
                    32)
            sViewsWithIds.put(R.id.view_divider,
                    33)
            sViewsWithIds.put(R.id.ll_lower_part_order_tracker,
                    34)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_order_number,
                    35)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_recycler_view_product_items,
                    36)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_payment_details,
                    37)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_btn_order_details,
                    38)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_get_help,
                    39)
            sViewsWithIds.put(R.id.rl_roa_order_confirmation_spot_picker_half_screen,
                    40)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_iv_spot_picker_image,
                    41)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_spot_picker,
                    42)
            sViewsWithIds.put(R.id.rl_roa_table_service_spot_picker_half_screen,
                    43)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_img_table_service,
                    44)
            sViewsWithIds.put(R.id.fragment_roa_order_confirmation_tv_take_a_seat,
                    45)
            sViewsWithIds.put(R.id.btn_continue_with_curbside_TS,
                    46)
        }

        // Builds the static join point descriptions used by the logging aspect.
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here become part of the source location that each join
            // point reports.
            val factory = Factory("FragmentRoaOrderConfirmationBindingImpl.java",
                    FragmentRoaOrderConfirmationBindingImpl::class.java)
            // Each signature names the method, declaring type, parameter types and names, and
            // return type as strings, so renaming a method or changing its parameters means
            // updating the matching strings here.
            invalidateAllJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                            "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBindingImpl", "", "", "", "void"), 131)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                            "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBindingImpl", "", "", "", "boolean"), 139)
            setVariableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBindingImpl",
                            "int:java.lang.Object", "variableId:variable", "", "boolean"), 149)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                            "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBindingImpl", "int:java.lang.Object:int",
                            "localFieldId:object:fieldId", "", "boolean"), 155)
            executeBindingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                            "com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBindingImpl", "", "", "", "void"), 162)
        }

        // Runs the method body and reports the call to telemetry.
        @JvmStatic
        fun invalidateAllAround(impl: FragmentRoaOrderConfirmationBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Body first, then telemetry: if the body throws, the call is not tracked.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Reported with 0L for both numeric arguments and a null result, since
                // invalidateAll returns nothing.
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            // The null return becomes the discarded result of the void invalidateAll.
            return null
        }

        /**
         * Same pattern as invalidateAllAround, except the body's Boolean is boxed once so the same
         * object goes to telemetry and back to hasPendingBindings.
         */
        @JvmStatic
        fun hasPendingBindingsAround(impl: FragmentRoaOrderConfirmationBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Runs executeBindingsBody and reports it, skipping the report when getTelemetryManager
         * returns null.
         */
        @JvmStatic
        fun executeBindingsAround(impl: FragmentRoaOrderConfirmationBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Forwards all three arguments to onFieldChangeBody; the boxed result, false here, is both
         * tracked and returned.
         */
        @JvmStatic
        fun onFieldChangeAround(impl: FragmentRoaOrderConfirmationBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Forwards the id and value to setVariableBody, then tracks and returns the boxed true it
         * gets back.
         */
        @JvmStatic
        fun setVariableAround(impl: FragmentRoaOrderConfirmationBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: FragmentRoaOrderConfirmationBindingImpl, point: JoinPoint?) {
            // Locks on the instance so this write cannot interleave with executeBindingsBody
            // clearing the flags or hasPendingBindingsBody reading them.
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            // Called outside the lock; asks the library to schedule a rebind after the flag is
            // set.
            impl.requestRebind()
        }

        /**
         * Reads under the same lock as the writers; any nonzero value, including the initial -1,
         * counts as pending.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: FragmentRoaOrderConfirmationBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                return impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun executeBindingsBody(impl: FragmentRoaOrderConfirmationBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                // Captures and clears the flags in one locked step, so a flag set by invalidateAll
                // after this block survives for the next pass.
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        /**
         * Reports no change for any observed field, in line with the zero observable-field count
         * given to the parent constructor.
         */
        @JvmStatic
        fun onFieldChangeBody(impl: FragmentRoaOrderConfirmationBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?): Boolean {
            return false
        }

        /**
         * Answers true for any id and value without storing either.
         */
        @JvmStatic
        fun setVariableBody(impl: FragmentRoaOrderConfirmationBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint?): Boolean {
            return true
        }
    }
}
