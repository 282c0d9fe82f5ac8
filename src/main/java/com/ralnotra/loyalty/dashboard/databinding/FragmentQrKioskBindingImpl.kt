/*
 * Keeps the QR kiosk screen's views in step with a QRCodeFragment, a QRCodeType and four
 * observable fields read from that fragment. Setters and observable-change callbacks OR bits into
 * mDirtyFlags while holding the binding's lock, then ask for a rebind. executeBindings takes and
 * clears those bits in one step, reads only the values the bits call for, and updates only the
 * matching views. Image-button clicks, start-order clicks and QR errors come back through numbered
 * callback objects and go to methods on the current fragment. Each public entry point builds an
 * AspectJ join point from static parts set up in the companion, runs the matching body, and then
 * logs the call to the telemetry manager when one is present.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.activity.QRCodeActivity
import com.ralnotra.loyalty.dashboard.adapter.QRCodeBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment
import com.ralnotra.loyalty.dashboard.generated.callback.ErrorInterface
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements both callback listener interfaces so the callback objects built in the constructor
 * can pass clicks and QR errors back to this binding. Their numeric source ids (1, 2, 3) choose
 * the action in onClickBody and onFailureBody.
 */
class FragmentQrKioskBindingImpl : FragmentQrKioskBinding, ErrorInterface.Listener, OnClickListener.Listener {

    // Bits 0x1-0x8: the fragment's observable fields, 0x10: fragment, 0x20: QR code type, 0x40: full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped bindings array. It is kept here
     * rather than passed to the superclass, and its tag is cleared so it is not mistaken for a
     * tagged bound view.
     */
    @JvmField
    val mRootView: ConstraintLayout

    /**
     * The image view taken from slot 4 of the bindings array. executeBindingsBody hands it to
     * QRCodeBindingAdapter.setQrCode whenever the fragment, its qrCode field or a full rebind is
     * dirty.
     */
    @JvmField
    val mBarcodeImageView: AppCompatImageView

    /**
     * The error callback built with source id 2. It is passed into QRCodeBindingAdapter.setQrCode
     * next to the image view, and a failure reported through it reaches onFailureBody.
     */
    @JvmField
    val mCallback2: QRCodeBindingAdapter.ErrorInterface

    /**
     * The click listener built with source id 1. It is attached to imageButton only on a full
     * rebind (bit 0x40), and onClickBody maps id 1 to the fragment's closeDialog.
     */
    @JvmField
    val mCallback1: View.OnClickListener

    /**
     * The click listener built with source id 3. It is attached to startOrder on a full rebind;
     * onClickBody then picks learn-more or start-order depending on the QR code type at the moment
     * of the click.
     */
    @JvmField
    val mCallback3: View.OnClickListener

    /**
     * Builds the array of bound views for this layout, 25 slots, and passes it to the other
     * constructor. The companion must already be set up, because sViewsWithIds tells the mapping
     * which view ids go into slots 7 to 24.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            25,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Casts each array slot to its expected view type and passes them to the superclass. The 4 is
     * the number of local observable fields, which matches the registration slots 0 to 3 used by
     * updateRegistration in executeBindingsBody. A layout whose views do not match these slot
     * types fails here with a ClassCastException.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) :
            super(
                bindingComponent, root, 4,
                bindings[1] as ImageButton,
                bindings[8] as Guideline,
                bindings[23] as Guideline,
                bindings[5] as McDAppCompatTextView,
                bindings[9] as Guideline,
                bindings[7] as McDAppCompatTextView,
                bindings[10] as Guideline,
                bindings[24] as Guideline,
                bindings[18] as Guideline,
                bindings[17] as Guideline,
                bindings[16] as Guideline,
                bindings[15] as Guideline,
                bindings[14] as Guideline,
                bindings[11] as Guideline,
                bindings[22] as Guideline,
                bindings[20] as Guideline,
                bindings[21] as Guideline,
                bindings[19] as ImageView,
                bindings[13] as McDAppCompatTextView,
                bindings[2] as McDAppCompatTextView,
                bindings[3] as McDAppCompatTextView,
                bindings[12] as CardView,
                bindings[6] as McDAppCompatTextView
            ) {
        // Clears the tags on the views this binding found by tag, so that those tags do not stay
        // on the live views after binding.
        this.imageButton.setTag(null)
        this.collectMsgTextView.setTag(null)
        this.mRootView = bindings[0] as ConstraintLayout
        this.mRootView.setTag(null)
        this.mBarcodeImageView =
            bindings[4] as AppCompatImageView
        this.mBarcodeImageView.setTag(null)
        this.sayYourCode.setTag(null)
        this.sayYourCodeTextView.setTag(null)
        this.startOrder.setTag(null)
        // Stores this binding on the root view so library lookups from the root can find it. This
        // runs before the callbacks and the first invalidation.
        setRootTag(root)
        // Each callback object keeps this binding and a source id. The ids are the values matched
        // by the when branches in onClickBody and the value ignored by onFailureBody.
        this.mCallback2 =
            ErrorInterface(this, 2)
        this.mCallback1 =
            OnClickListener(this, 1)
        this.mCallback3 =
            OnClickListener(this, 3)
        // Marks everything dirty (0x40) and requests a rebind, so the first executeBindings pass
        // fills every view and attaches both click listeners.
        invalidateAll()
    }

    /**
     * @see androidx.databinding.ViewDataBinding.hasPendingBindings
     */
    override fun hasPendingBindings(): Boolean {
        // Captures the receiver for the hasPendingBindings static part. The aspect helper runs the
        // real check and logs its result.
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_1`,
            this,
            this
        )
        // The aspect helper returns the result boxed as Any?, and this call unboxes it back to the
        // Boolean the override must return.
        return Conversions.booleanValue(
            hasPendingBindingsAspect(
                this,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * @see androidx.databinding.ViewDataBinding.invalidateAll
     */
    override fun invalidateAll() {
        // Builds the join point for invalidateAll. The work, which sets the full-rebind bit and
        // requests a rebind, happens in invalidateAllBody through invalidateAllAspect.
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_0`,
            this,
            this
        )
        invalidateAllAspect(
            this,
            aspectInvocationJoinPoint,
            AspectLogging.getInstance(),
            aspectInvocationJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * @see androidx.databinding.ViewDataBinding.setVariable
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // The variable id is boxed into the join point's argument list so the telemetry log
        // records which variable was offered. setVariableBody decides whether this binding accepts
        // it.
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_4`,
            this,
            this,
            Conversions.intObject(variableId),
            variable
        )
        return Conversions.booleanValue(
            setVariableAspect(
                this,
                variableId,
                variable,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * @param fragment is [com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment] .
     */
    override fun setFragment(fragment: QRCodeFragment?) {
        // Wraps setFragment so the assignment and dirty-marking in setFragmentBody are logged. A
        // null fragment is accepted, and later binding then treats every fragment field as null or
        // false.
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_5`,
            this,
            this,
            fragment
        )
        setFragmentAspect(
            this,
            fragment,
            aspectInvocationJoinPoint,
            AspectLogging.getInstance(),
            aspectInvocationJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Wraps setQrCodeType in the same way. setQrCodeTypeBody stores the type and marks bit 0x20,
     * which executeBindingsBody later uses to choose both button and prompt strings.
     */
    override fun setQrCodeType(qrCodeType: QRCodeActivity.QRCodeType?) {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_6`,
            this,
            this,
            qrCodeType
        )
        setQrCodeTypeAspect(
            this,
            qrCodeType,
            aspectInvocationJoinPoint,
            AspectLogging.getInstance(),
            aspectInvocationJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Entry point for the library's rebind pass. executeBindingsBody reads and clears the dirty
     * flags and updates only the views whose bits were set.
     */
    public override fun executeBindings() {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_7`,
            this,
            this
        )
        executeBindingsAspect(
            this,
            aspectInvocationJoinPoint,
            AspectLogging.getInstance(),
            aspectInvocationJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Called through mCallback2 with source id 2. onFailureBody ignores the id and tells the
     * current fragment, if there is one, that the QR code failed.
     */
    override fun _internalCallbackOnFailure(sourceId: Int) {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_10`,
            this,
            this,
            Conversions.intObject(sourceId)
        )
        onFailureAspect(
            this,
            sourceId,
            aspectInvocationJoinPoint,
            AspectLogging.getInstance(),
            aspectInvocationJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Called through mCallback1 or mCallback3. The source id and the clicked view are boxed into
     * the join point, and onClickBody chooses the fragment action from the id.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?
    ) {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_11`,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        onClickAspect(
            this,
            sourceId,
            callbackArg_0,
            aspectInvocationJoinPoint,
            AspectLogging.getInstance(),
            aspectInvocationJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Called by the library when an observable registered with updateRegistration changes.
     * localFieldId is the registration slot (0 to 3), and the result tells the library whether a
     * rebind is needed.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Three arguments are passed as an array here, while the other wrappers pass their
        // arguments directly, so the join point records all of them.
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_12`,
            this,
            this,
            arrayOf<Any?>(
                Conversions.intObject(localFieldId),
                `object`,
                Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(
                this,
                localFieldId,
                `object`,
                fieldId,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handles changes to registration slot 0. The body sets dirty bit 0x1 only for a whole-object
     * change notification.
     */
    fun onChangeFragmentIsCollectMessageTextVisible(
        fragmentIsCollectMessageTextVisible: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_13`,
            this,
            this,
            fragmentIsCollectMessageTextVisible,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeFragmentIsCollectMessageTextVisibleAspect(
                this,
                fragmentIsCollectMessageTextVisible,
                fieldId,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handles changes to registration slot 1 (the hex code text). It sets dirty bit 0x2, which
     * executeBindingsBody tests with mask 0x52.
     */
    fun onChangeFragmentHexCode(fragmentHexCode: ObservableField<String>?, fieldId: Int): Boolean {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_17`,
            this,
            this,
            fragmentHexCode,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeFragmentHexCodeAspect(
                this,
                fragmentHexCode,
                fieldId,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handles changes to registration slot 2. It sets bit 0x4, which controls the startOrder
     * visibility through mask 0x54.
     */
    fun onChangeFragmentIsShowBottomCTA(fragmentIsShowBottomCTA: ObservableField<Boolean>?, fieldId: Int): Boolean {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_20`,
            this,
            this,
            fragmentIsShowBottomCTA,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeFragmentIsShowBottomCTAAspect(
                this,
                fragmentIsShowBottomCTA,
                fieldId,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Handles changes to registration slot 3. It sets bit 0x8, which makes the QR image be set
     * again through mask 0x58.
     */
    fun onChangeFragmentQrCode(fragmentQrCode: ObservableField<String>?, fieldId: Int): Boolean {
        val aspectInvocationJoinPoint = Factory.makeJP(
            `ajc$tjp_23`,
            this,
            this,
            fragmentQrCode,
            Conversions.intObject(fieldId)
        )
        return Conversions.booleanValue(
            onChangeFragmentQrCodeAspect(
                this,
                fragmentQrCode,
                fieldId,
                aspectInvocationJoinPoint,
                AspectLogging.getInstance(),
                aspectInvocationJoinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Holds the join-point static parts, the id-to-slot table and the static bodies. Each instance
     * method above forwards to these bodies.
     */
    companion object {
        /**
         * These static parts are lateinit and are only filled in by the `ajc$preClinit` call. Any
         * instance method that ran before the companion init would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart // invalidateAll
        lateinit var `ajc$tjp_1`: JoinPoint.StaticPart // hasPendingBindings
        lateinit var `ajc$tjp_4`: JoinPoint.StaticPart // setVariable
        lateinit var `ajc$tjp_5`: JoinPoint.StaticPart // setFragment
        lateinit var `ajc$tjp_6`: JoinPoint.StaticPart // setQrCodeType
        lateinit var `ajc$tjp_7`: JoinPoint.StaticPart // executeBindings
        lateinit var `ajc$tjp_10`: JoinPoint.StaticPart // onFailure
        lateinit var `ajc$tjp_11`: JoinPoint.StaticPart // onClick
        lateinit var `ajc$tjp_12`: JoinPoint.StaticPart // onFieldChange
        lateinit var `ajc$tjp_13`: JoinPoint.StaticPart // onChangeFragment.isCollectMessageTextVisible
        lateinit var `ajc$tjp_17`: JoinPoint.StaticPart // onChangeFragment.hexCode
        lateinit var `ajc$tjp_20`: JoinPoint.StaticPart // onChangeFragment.isShowBottomCTA
        lateinit var `ajc$tjp_23`: JoinPoint.StaticPart // onChangeFragment.qrCode
        /**
         * Null because this layout has no included layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * The call to `ajc$preClinit` comes first, so the static parts exist before any instance
         * can build a join point. The table then maps each view id to its slot in the bindings
         * array read by the constructor.
         */
        init {
            // Must stay ahead of anything that could create a binding, because every public method
            // dereferences these static parts.
            `ajc$preClinit`()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.collect_point_text_view, 7)
            sViewsWithIds.put(R.id.close_dialog_left, 8)
            sViewsWithIds.put(R.id.collect_point_right, 9)
            sViewsWithIds.put(R.id.collect_point_top, 10)
            sViewsWithIds.put(R.id.guide_scan_view_top, 11)
            sViewsWithIds.put(R.id.scan_constraint_layout, 12)
            sViewsWithIds.put(R.id.or_scan_text_view, 13)
            sViewsWithIds.put(R.id.guide_scan_inner_view_top, 14)
            sViewsWithIds.put(R.id.guide_scan_inner_view_bottom, 15)
            sViewsWithIds.put(R.id.guide_say_code_top, 16)
            sViewsWithIds.put(R.id.guide_say_code_bottom, 17)
            sViewsWithIds.put(R.id.guide_qr_code_top, 18)
            sViewsWithIds.put(R.id.mc_group_image_view, 19)
            sViewsWithIds.put(R.id.guideline_collect_left, 20)
            sViewsWithIds.put(R.id.guideline_collect_right, 21)
            sViewsWithIds.put(R.id.guide_top_start_order, 22)
            sViewsWithIds.put(R.id.collect_guide_top, 23)
            sViewsWithIds.put(R.id.guide_bottom_image_view_top, 24)
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // One Factory for this class builds every static part below. Each one describes a
            // method execution by its name, declaring type, parameter types, parameter names and
            // return type.
            val factory = Factory(
                "FragmentQrKioskBindingImpl.java",
                FragmentQrKioskBindingImpl::class.java
            )
            // Static part for invalidateAll. It has no parameters and returns void, which matches
            // the join point built in invalidateAll().
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                100
            )
            `ajc$tjp_1` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                108
            )
            `ajc$tjp_7` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                201
            )
            `ajc$tjp_10` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnFailure",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "int",
                    "sourceId",
                    "",
                    "void"
                ),
                378
            )
            `ajc$tjp_11` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                392
            )
            `ajc$tjp_4` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                118
            )
            `ajc$tjp_5` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setFragment",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment",
                    "Fragment",
                    "",
                    "void"
                ),
                132
            )
            `ajc$tjp_6` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setQrCodeType",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "com.ralnotra.loyalty.dashboard.activity.QRCodeActivity\$QRCodeType",
                    "QrCodeType",
                    "",
                    "void"
                ),
                140
            )
            `ajc$tjp_12` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                150
            )
            `ajc$tjp_13` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeFragmentIsCollectMessageTextVisible",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "FragmentIsCollectMessageTextVisible:fieldId",
                    "",
                    "boolean"
                ),
                163
            )
            `ajc$tjp_17` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeFragmentHexCode",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "FragmentHexCode:fieldId",
                    "",
                    "boolean"
                ),
                172
            )
            `ajc$tjp_20` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeFragmentIsShowBottomCTA",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "FragmentIsShowBottomCTA:fieldId",
                    "",
                    "boolean"
                ),
                181
            )
            `ajc$tjp_23` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "onChangeFragmentQrCode",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentQrKioskBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "FragmentQrCode:fieldId",
                    "",
                    "boolean"
                ),
                190
            )
        }

        /**
         * Shared wrapper shape: run the body first, then log the execution only if a telemetry
         * manager exists. The result is returned as Any?, which is null for void bodies. An
         * exception from the body skips the logging.
         */
        @JvmStatic
        fun invalidateAllAspect(
            impl: FragmentQrKioskBindingImpl,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllBody(impl, aspectInvocationJoinPoint)
            // The telemetry manager can be absent, and then the call goes unlogged but still takes
            // effect.
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: FragmentQrKioskBindingImpl, point: JoinPoint?) {
            // Assigns rather than ORs, so any finer bits are replaced by 0x40. That is enough
            // because every mask tested in executeBindingsBody includes 0x40.
            synchronized(impl) {
                impl.mDirtyFlags = 0x40L
            }
            // Schedules a rebind instead of running one at once, so several invalidations before
            // the next pass collapse into a single executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            impl: FragmentQrKioskBindingImpl,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed before logging so the same object is both logged and returned.
            val methodReturn = Conversions.booleanObject(hasPendingBindingsBody(impl, aspectInvocationJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: FragmentQrKioskBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // True while any bit is set. executeBindingsBody clears the flags to 0 under the
                // same lock, so this turns false only once a pass has taken the pending bits.
                return impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun setVariableAspect(
            impl: FragmentQrKioskBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            val methodReturn = Conversions.booleanObject(
                setVariableBody(impl, variableId, variable, aspectInvocationJoinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        /**
         * Routes a generic variable by its BR id to the typed setter, so the work still runs
         * through that setter's own logging wrapper. A value of the wrong type for a matching id
         * fails the cast with a ClassCastException.
         */
        @JvmStatic
        fun setVariableBody(
            impl: FragmentQrKioskBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            var variableSet = true
            if (BR.fragment == variableId) {
                impl.setFragment(variable as QRCodeFragment?)
            } else if (BR.qrCodeType == variableId) {
                impl.setQrCodeType(variable as QRCodeActivity.QRCodeType?)
            } else {
                // Unknown variable ids are rejected without touching any state, and the caller
                // sees false.
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setFragmentAspect(
            impl: FragmentQrKioskBindingImpl,
            fragment: QRCodeFragment?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            setFragmentBody(impl, fragment, aspectInvocationJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setFragmentBody(
            impl: FragmentQrKioskBindingImpl,
            fragment: QRCodeFragment?,
            point: JoinPoint?
        ) {
            // The field is assigned before the dirty bit is set, so the next executeBindings pass
            // reads the new fragment.
            impl.fragment = fragment
            synchronized(impl) {
                // OR keeps bits already set by earlier changes. For example, flags 0x2 plus a new
                // fragment gives 0x12, and both the hex code and the fragment-dependent views are
                // rebound in one pass.
                impl.mDirtyFlags = impl.mDirtyFlags or 0x10L
            }
            // Tells the binding's own observers that the fragment property changed, then schedules
            // the view update.
            impl.notifyPropertyChanged(BR.fragment)
            impl.requestRebind()
        }

        @JvmStatic
        fun setQrCodeTypeAspect(
            impl: FragmentQrKioskBindingImpl,
            qrCodeType: QRCodeActivity.QRCodeType?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            setQrCodeTypeBody(impl, qrCodeType, aspectInvocationJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setQrCodeTypeBody(
            impl: FragmentQrKioskBindingImpl,
            qrCodeType: QRCodeActivity.QRCodeType?,
            point: JoinPoint?
        ) {
            // Storing a null type is allowed. executeBindingsBody then treats it as not
            // TYPE_SCAN_AT_KIOSK and shows the say-your-code and start-an-order strings.
            impl.qrCodeType = qrCodeType
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 0x20L
            }
            impl.notifyPropertyChanged(BR.qrCodeType)
            impl.requestRebind()
        }

        @JvmStatic
        fun executeBindingsAspect(
            impl: FragmentQrKioskBindingImpl,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, aspectInvocationJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun executeBindingsBody(impl: FragmentQrKioskBindingImpl, point: JoinPoint?) {
            // Takes the flags and resets them to 0 inside one lock. Changes that arrive while this
            // pass runs set fresh bits, and those bits trigger another pass instead of being lost.
            var dirtyFlags: Long = synchronized(impl) {
                // Pull out the flags, then clear them.
                val flags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
                flags
            }
            // Fragment and type are read once, outside the lock, and every view in this pass uses
            // these two values.
            val fragment = impl.fragment
            val qrCodeType = impl.qrCodeType
            var fragmentIsCollectMessageTextVisibleViewVISIBLEViewGONE: Int
            var fragmentHexCodeGet: String?
            var fragmentIsShowBottomCTAViewVISIBLEViewGONE: Int
            var fragmentQrCodeGet: String?
            if ((dirtyFlags and 0x5fL) != 0L) {
                // This branch runs when the fragment, any of its four fields or a full rebind is
                // dirty (0x5f is 0x40, 0x10 and 0xf combined). The bottom CTA starts out GONE (8)
                // and switches to VISIBLE (0) only when its value is true.
                fragmentIsShowBottomCTAViewVISIBLEViewGONE = 8
                // 0x51 is full rebind, fragment, or slot 0. For example, after setFragment the
                // flags are 0x10, and 0x10 AND 0x51 is 0x10, so this value is read again.
                val fragmentIsCollectMessageTextVisible = dirtyFlags and 0x51L
                if (fragmentIsCollectMessageTextVisible != 0L) {
                    // read fragment.isCollectMessageTextVisible
                    val isCollectMessageTextVisibleField = fragment?.isCollectMessageTextVisible
                    // Registers slot 0 on the current observable, so later changes to it arrive in
                    // onFieldChange with localFieldId 0. A null field drops the earlier
                    // registration.
                    impl.updateRegistration(0, isCollectMessageTextVisibleField)
                    // safeUnbox turns a missing fragment, field or value into false, so the
                    // collect message is then hidden.
                    val fragmentIsCollectMessageTextVisibleBoolean =
                        ViewDataBinding.safeUnbox(isCollectMessageTextVisibleField?.get())
                    if (fragmentIsCollectMessageTextVisible != 0L) {
                        dirtyFlags = dirtyFlags or (if (fragmentIsCollectMessageTextVisibleBoolean) 0x400L else 0x200L)
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    fragmentIsCollectMessageTextVisibleViewVISIBLEViewGONE =
                        if (fragmentIsCollectMessageTextVisibleBoolean) 0 else 8
                } else {
                    // Placeholder only. The collect message's visibility is applied only under
                    // mask 0x51, which is the branch above.
                    fragmentIsCollectMessageTextVisibleViewVISIBLEViewGONE = 0
                }
                // 0x52 is full rebind, fragment, or slot 1. When only the hex code changed (flags
                // 0x2), this is the only fragment field that is read again.
                if ((dirtyFlags and 0x52L) != 0L) {
                    // read fragment.hexCode
                    val hexCodeField = fragment?.hexCode
                    impl.updateRegistration(1, hexCodeField)
                    // May be null when the fragment or field is missing. setCode then receives
                    // null.
                    fragmentHexCodeGet = hexCodeField?.get()
                } else {
                    fragmentHexCodeGet = null
                }
                // 0x54 is full rebind, fragment, or slot 2. The same value is used below to decide
                // whether startOrder's visibility is applied.
                val fragmentIsShowBottomCTA = dirtyFlags and 0x54L
                if (fragmentIsShowBottomCTA != 0L) {
                    // read fragment.isShowBottomCTA
                    val isShowBottomCTAField = fragment?.isShowBottomCTA
                    // Slot 2 follows the current isShowBottomCTA observable, so toggling it later
                    // marks bit 0x4.
                    impl.updateRegistration(2, isShowBottomCTAField)
                    // A null or false value leaves the default of 8, so startOrder is hidden
                    // unless the fragment says to show it.
                    val fragmentIsShowBottomCTABoolean = ViewDataBinding.safeUnbox(isShowBottomCTAField?.get())
                    if (fragmentIsShowBottomCTA != 0L) {
                        dirtyFlags = dirtyFlags or (if (fragmentIsShowBottomCTABoolean) 0x4000L else 0x2000L)
                    }
                    if (fragmentIsShowBottomCTABoolean) {
                        fragmentIsShowBottomCTAViewVISIBLEViewGONE = 0
                    }
                } else {
                    // Placeholder. Visibility is applied only under mask 0x54, and that mask
                    // cannot be set in this else branch.
                    fragmentIsShowBottomCTAViewVISIBLEViewGONE = 0
                }
                // 0x58 is full rebind, fragment, or slot 3. It gates both reading the QR string
                // and handing it to the image adapter.
                if ((dirtyFlags and 0x58L) != 0L) {
                    // read fragment.qrCode
                    val qrCodeField = fragment?.qrCode
                    impl.updateRegistration(3, qrCodeField)
                    // A null value is still passed to setQrCode below whenever this mask is hit.
                    fragmentQrCodeGet = qrCodeField?.get()
                } else {
                    fragmentQrCodeGet = null
                }
            } else {
                // None of the fragment-related bits were set, so these defaults are never applied.
                // Every view setter below is guarded by a mask that includes those bits.
                fragmentQrCodeGet = null
                fragmentIsCollectMessageTextVisibleViewVISIBLEViewGONE = 0
                fragmentHexCodeGet = null
                fragmentIsShowBottomCTAViewVISIBLEViewGONE = 0
            }
            // 0x60 is full rebind or type changed. setFragment alone (0x10) gives 0 here, so the
            // strings are not fetched again.
            val qrCodeType2 = dirtyFlags and 0x60L
            val qrCodeTypeISTYPESCANATKIOSKJavaLangStringSayYourCodeContextSayYourCodeTypeTYPESCANATKIOSKIntegerRstringRememberScanAtKiosk: String?
            val qrCodeTypeISTYPESCANATKIOSKJavaLangStringStartOrderContextStartOrderQrCodeTypeTYPESCANATKIOSKIntegerRstringRememberLearnMore: String?
            if (qrCodeType2 != 0L) {
                // Identity comparison against the enum constant; null or any other type gives
                // false.
                val qrCodeTypeISTYPESCANATKIOSK =
                    qrCodeType === QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK
                if (qrCodeType2 != 0L) {
                    dirtyFlags = if (qrCodeTypeISTYPESCANATKIOSK) {
                        dirtyFlags or 0x100L or 0x1000L
                    } else {
                        dirtyFlags or 0x80L or 0x800L
                    }
                }
                // The prompt text comes from the view's own resources, so it follows that view's
                // current configuration.
                qrCodeTypeISTYPESCANATKIOSKJavaLangStringSayYourCodeContextSayYourCodeTypeTYPESCANATKIOSKIntegerRstringRememberScanAtKiosk =
                    impl.sayYourCode.resources.getString(
                        if (qrCodeTypeISTYPESCANATKIOSK) R.string.remember_scan_at_kiosk else R.string.loyalty_say_your_code
                    )
                // The button label changes with the type: learn-more for kiosk scanning,
                // start-an-order otherwise. onClickBody makes the matching choice when the button
                // is clicked.
                qrCodeTypeISTYPESCANATKIOSKJavaLangStringStartOrderContextStartOrderQrCodeTypeTYPESCANATKIOSKIntegerRstringRememberLearnMore =
                    impl.startOrder.resources.getString(
                        if (qrCodeTypeISTYPESCANATKIOSK) R.string.remember_learn_more else R.string.loyalty_start_an_order
                    )
            } else {
                // Not used when bit 0x60 is clear, because the setText calls below are guarded by
                // the same mask.
                qrCodeTypeISTYPESCANATKIOSKJavaLangStringStartOrderContextStartOrderQrCodeTypeTYPESCANATKIOSKIntegerRstringRememberLearnMore =
                    null
                qrCodeTypeISTYPESCANATKIOSKJavaLangStringSayYourCodeContextSayYourCodeTypeTYPESCANATKIOSKIntegerRstringRememberScanAtKiosk =
                    null
            }
            // Listeners are attached only on a full rebind. They read fragment and type when a
            // click happens, so later changes need no new listener.
            if ((dirtyFlags and 0x40L) != 0L) {
                impl.imageButton.setOnClickListener(impl.mCallback1)
                impl.startOrder.setOnClickListener(impl.mCallback3)
            }
            // Applies the visibility worked out under the same 0x51 mask, keeping reading and
            // applying in step.
            if ((dirtyFlags and 0x51L) != 0L) {
                impl.collectMsgTextView.setVisibility(fragmentIsCollectMessageTextVisibleViewVISIBLEViewGONE)
            }
            if ((dirtyFlags and 0x58L) != 0L) {
                // Passes the QR string, the target image view and the error callback together. A
                // QR failure can then reach onFailureBody through mCallback2.
                QRCodeBindingAdapter.setQrCode(impl.mBarcodeImageView, fragmentQrCodeGet, impl.mCallback2)
            }
            // Both texts depend only on the type, so they are updated together.
            if ((dirtyFlags and 0x60L) != 0L) {
                TextViewBindingAdapter.setText(
                    impl.sayYourCode,
                    qrCodeTypeISTYPESCANATKIOSKJavaLangStringSayYourCodeContextSayYourCodeTypeTYPESCANATKIOSKIntegerRstringRememberScanAtKiosk
                )
                TextViewBindingAdapter.setText(
                    impl.startOrder,
                    qrCodeTypeISTYPESCANATKIOSKJavaLangStringStartOrderContextStartOrderQrCodeTypeTYPESCANATKIOSKIntegerRstringRememberLearnMore
                )
            }
            // Passes the hex code text, possibly null, to the adapter that fills the say-your-code
            // text view.
            if ((dirtyFlags and 0x52L) != 0L) {
                QRCodeBindingAdapter.setCode(impl.sayYourCodeTextView, fragmentHexCodeGet)
            }
            // Uses the visibility computed above. For example, if isShowBottomCTA is true and only
            // bit 0x4 is dirty, then 0x4 AND 0x54 is non-zero and startOrder is set to VISIBLE
            // (0).
            if ((dirtyFlags and 0x54L) != 0L) {
                impl.startOrder.setVisibility(fragmentIsShowBottomCTAViewVISIBLEViewGONE)
            }
        }

        @JvmStatic
        fun onFailureAspect(
            impl: FragmentQrKioskBindingImpl,
            sourceId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the failure handling first and logs afterwards, like the other aspect helpers.
            onFailureBody(impl, sourceId, aspectInvocationJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFailureBody(impl: FragmentQrKioskBindingImpl, sourceId: Int, point: JoinPoint?) {
            // Reads the fragment at failure time. If none is set, the error is dropped without
            // notice.
            val fragment = impl.fragment
            if (fragment != null) {
                fragment.errorInQrCode()
            }
        }

        @JvmStatic
        fun onClickAspect(
            impl: FragmentQrKioskBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The click body runs before logging, so an exception thrown by a fragment action
            // means the click is not logged.
            onClickBody(impl, sourceId, callbackArg_0, aspectInvocationJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(
            impl: FragmentQrKioskBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint?
        ) {
            // Dispatches on the source id given to each callback object. Any other id, including
            // 2, does nothing.
            when (sourceId) {
                // The image button closes the dialog through the current fragment, if one is set.
                1 -> {
                    val fragment = impl.fragment
                    if (fragment != null) {
                        fragment.closeDialog()
                    }
                }
                // Type and fragment are read at click time, so the action follows the latest
                // values, even if a rebind has not yet updated the label.
                3 -> {
                    val qrCodeType = impl.qrCodeType
                    val fragment = impl.fragment
                    // Matches the label choice in executeBindingsBody: kiosk type goes to
                    // learn-more, and any other type, including null, starts an order.
                    if (qrCodeType === QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK) {
                        if (fragment != null) {
                            fragment.navigateToLearnMore()
                        }
                    } else {
                        if (fragment != null) {
                            fragment.startOrderClicked()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(
            impl: FragmentQrKioskBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean result tells the library whether to request a rebind, and it is also the
            // value logged.
            val methodReturn = Conversions.booleanObject(
                onFieldChangeBody(impl, localFieldId, `object`, fieldId, aspectInvocationJoinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeBody(
            impl: FragmentQrKioskBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // Slot numbers must match the first argument of each updateRegistration call in
            // executeBindingsBody. The casts are unchecked because the library passes the
            // observable as Any?.
            when (localFieldId) {
                0 -> return impl.onChangeFragmentIsCollectMessageTextVisible(
                    `object` as ObservableField<Boolean>?,
                    fieldId
                )
                1 -> return impl.onChangeFragmentHexCode(
                    `object` as ObservableField<String>?,
                    fieldId
                )
                2 -> return impl.onChangeFragmentIsShowBottomCTA(
                    `object` as ObservableField<Boolean>?,
                    fieldId
                )
                3 -> return impl.onChangeFragmentQrCode(
                    `object` as ObservableField<String>?,
                    fieldId
                )
            }

            // Unknown slots report no change, so no rebind follows.
            return false
        }

        @JvmStatic
        fun onChangeFragmentIsCollectMessageTextVisibleAspect(
            impl: FragmentQrKioskBindingImpl,
            fragmentIsCollectMessageTextVisible: ObservableField<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            val methodReturn = Conversions.booleanObject(
                onChangeFragmentIsCollectMessageTextVisibleBody(
                    impl, fragmentIsCollectMessageTextVisible, fieldId, aspectInvocationJoinPoint
                )
            )
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        @JvmStatic
        fun onChangeFragmentIsCollectMessageTextVisibleBody(
            impl: FragmentQrKioskBindingImpl,
            fragmentIsCollectMessageTextVisible: ObservableField<Boolean>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // Only a whole-object notification counts, which is what an ObservableField reports
            // when its value is set. Other field ids are ignored.
            when (fieldId) {
                // Sets bit 0x1, which executeBindingsBody tests through masks 0x5f and 0x51, so
                // only the collect-message visibility is read and applied again.
                BR._all -> {
                    synchronized(impl) {
                        impl.mDirtyFlags = impl.mDirtyFlags or 0x1L
                    }
                    return true
                }
            }
            // Returning false tells the library that nothing changed for this binding.
            return false
        }

        @JvmStatic
        fun onChangeFragmentHexCodeAspect(
            impl: FragmentQrKioskBindingImpl,
            fragmentHexCode: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            val methodReturn = Conversions.booleanObject(
                onChangeFragmentHexCodeBody(impl, fragmentHexCode, fieldId, aspectInvocationJoinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        @JvmStatic
        fun onChangeFragmentHexCodeBody(
            impl: FragmentQrKioskBindingImpl,
            fragmentHexCode: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // Same rule as slot 0, but it sets bit 0x2, which reaches the hex code through mask
            // 0x52.
            when (fieldId) {
                BR._all -> {
                    synchronized(impl) {
                        impl.mDirtyFlags = impl.mDirtyFlags or 0x2L
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangeFragmentIsShowBottomCTAAspect(
            impl: FragmentQrKioskBindingImpl,
            fragmentIsShowBottomCTA: ObservableField<Boolean>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            val methodReturn = Conversions.booleanObject(
                onChangeFragmentIsShowBottomCTABody(impl, fragmentIsShowBottomCTA, fieldId, aspectInvocationJoinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        @JvmStatic
        fun onChangeFragmentIsShowBottomCTABody(
            impl: FragmentQrKioskBindingImpl,
            fragmentIsShowBottomCTA: ObservableField<Boolean>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // Same rule; bit 0x4 drives the startOrder visibility through mask 0x54.
            when (fieldId) {
                BR._all -> {
                    synchronized(impl) {
                        impl.mDirtyFlags = impl.mDirtyFlags or 0x4L
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onChangeFragmentQrCodeAspect(
            impl: FragmentQrKioskBindingImpl,
            fragmentQrCode: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            aspectInvocationJoinPoint: ProceedingJoinPoint
        ): Any? {
            val methodReturn = Conversions.booleanObject(
                onChangeFragmentQrCodeBody(impl, fragmentQrCode, fieldId, aspectInvocationJoinPoint)
            )
            val telemetryManager: GTManager? = McDTelemetryManager.telemetryManager
            if (telemetryManager != null)
                telemetryManager.logMethodExecution(aspectInvocationJoinPoint, 0L, 0L, methodReturn)
            return methodReturn
        }

        @JvmStatic
        fun onChangeFragmentQrCodeBody(
            impl: FragmentQrKioskBindingImpl,
            fragmentQrCode: ObservableField<String>?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // Same rule; bit 0x8 makes the QR string be read again and the image be set again
            // through mask 0x58.
            when (fieldId) {
                BR._all -> {
                    synchronized(impl) {
                        impl.mDirtyFlags = impl.mDirtyFlags or 0x8L
                    }
                    return true
                }
            }
            return false
        }
    }
}
