/*
 * Binds a QR-code screen layout to a QRCodeFragment: it collects the inflated views into fields,
 * watches four observable fields of the fragment, and pushes their values into the views when
 * bindings execute. Every public entry point builds an AspectJ join point and passes it to a
 * static around helper in the companion, which runs the real body and then reports the call to the
 * telemetry manager when one exists. State is shared through dirtyFlags: setters and change
 * callbacks set bits under the instance lock, and executeBindingsNow takes and clears them, then
 * updates only the views whose bits were set. Clicks and QR errors come back through callback
 * objects with numeric source ids and are forwarded to the fragment.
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
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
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
 * Receives the 23-slot view array from mapBindings and casts slots to the superclass's typed view
 * fields, so a slot holding the wrong view type throws ClassCastException during construction. The
 * 4 passed up is the number of observable fields this binding may register, matching local ids 0
 * to 3 in dispatchFieldChange.
 */
class FragmentQrCodeBindingImpl(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : FragmentQrCodeBinding(bindingComponent, view, 4, bindings[1] as ImageButton, bindings[7] as Guideline, bindings[21] as Guideline, bindings[4] as McDAppCompatTextView, bindings[8] as Guideline, bindings[6] as McDAppCompatTextView, bindings[9] as Guideline, bindings[22] as Guideline, bindings[16] as Guideline, bindings[15] as Guideline, bindings[14] as Guideline, bindings[10] as Guideline, bindings[20] as Guideline, bindings[18] as Guideline, bindings[19] as Guideline, bindings[17] as ImageView, bindings[13] as McDAppCompatTextView, bindings[12] as McDAppCompatTextView, bindings[2] as McDAppCompatTextView, bindings[11] as CardView, bindings[5] as McDAppCompatTextView), ErrorInterface.Listener, OnClickListener.Listener {
    /**
     * Click callback with source id 3; executeBindingsNow attaches it to startOrder, and
     * handleItemClick routes id 3 to the fragment's startOrderClicked.
     */
    @JvmField val accessibilityModePoint: View.OnClickListener?
    @JvmField val accessibilityOnOffPoint: View.OnClickListener?
    @JvmField val constraintRoot: ConstraintLayout
    /**
     * Image view taken from slot 3; QRCodeBindingAdapter.setQrCode receives it together with each
     * new QR code value.
     */
    @JvmField val denyHalfSheetPoint: AppCompatImageView
    /**
     * Error callback created with source id 2 and this binding as its listener; it is handed to
     * setQrCode on every QR update.
     */
    @JvmField val errorListener: QRCodeBindingAdapter.ErrorInterface?

    // 0x1-0x8: observable fields of the fragment, 0x10: fragment, 0x20: listeners (full invalidation)
    @JvmField var dirtyFlags = -1L

    /**
     * The join point carries the fragment as its argument, and aroundSetFragment runs
     * assignFragment before reporting telemetry. applyVariable also lands here when the fragment
     * is set by BR id.
     */
    override fun setFragment(fragment: QRCodeFragment?) {
        val point = Factory.makeJP(backStackChangedPoint, this, this, fragment)
        aroundSetFragment(this, fragment, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * sourceId tells which click callback fired: 1 and 3 come from the listeners built in init.
     * handleItemClick ignores any other id.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(callbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        aroundOnItemClick(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The source id is stored in the join point, but notifyErrorInQrCode does not read it.
     */
    override fun onError(sourceId: Int) {
        val point = Factory.makeJP(addressInfoForEtaPoint, this, this, Conversions.intObject(sourceId))
        aroundOnError(this, sourceId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only when variableId is BR.fragment, so callers can tell that an unknown
     * variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(reloadBasketPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(aroundSetVariable(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Reached through dispatchFieldChange for local id 0; true means the change was recorded as
     * dirty bit 0x1.
     */
    fun onChangeFragmentIsCollectMessageTextVisible(observable: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(flexTryDialogPoint, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeCollectMessage(this, observable, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Local id 1, dirty bit 0x2.
     */
    fun onChangeFragmentQrCode(observable: ObservableField<String?>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(flexTryConsentDialogPoint, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeQrCode(this, observable, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Local id 2, dirty bit 0x4.
     */
    fun onChangeFragmentHexCode(observable: ObservableField<String?>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(handleGenericValidationException, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeHexCode(this, observable, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Local id 3, dirty bit 0x8.
     */
    fun onChangeFragmentIsShowBottomCTA(observable: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        val point = Factory.makeJP(deal2BagFlowPoint, this, this, observable, Conversions.intObject(fieldId))
        return Conversions.booleanValue(aroundOnChangeShowBottomCta(this, observable, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Full invalidation through markAllDirty, which sets dirtyFlags to 0x20. The join point uses
     * backPressedPoint, whose signature names invalidateAll.
     */
    override fun g() {
        val point = Factory.makeJP(backPressedPoint, this, this)
        aroundInvalidateAll(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * True while any dirty bit is set; delegates to hasPendingUpdates.
     */
    override fun f(): Boolean {
        val point = Factory.makeJP(backForChangeAddressPoint, this, this)
        return Conversions.booleanValue(aroundHasPendingBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Called when an observable registered by updateRegistration changes; localFieldId is the slot
     * given there, 0 to 3. Unlike the other wrappers, the three arguments are packed into one
     * array for the join point.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(etaFeeFailureDialogPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(aroundOnFieldChange(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Runs executeBindingsNow through its around helper; this is the only place where dirty bits
     * turn into view updates.
     */
    override fun a() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        aroundExecuteBindings(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 23-slot array. The ids in
     * outSideMcDeliveryPoint place views in slots 6 to 22; slots 0 to 5 hold the views this
     * binding updates directly.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includedLayouts, outSideMcDeliveryPoint))

    /**
     * Clears the tags left on the updated views after mapping and builds the three callbacks. The
     * callbacks must exist before the first executeBindings pass, which attaches the click
     * listeners to the views.
     */
    init {
        backButton.setTag(null)
        collectMsgTextView.setTag(null)
        constraintRoot = bindings[0] as ConstraintLayout
        constraintRoot.setTag(null)
        denyHalfSheetPoint = bindings[3] as AppCompatImageView
        denyHalfSheetPoint.setTag(null)
        sayYourCodeTextView.setTag(null)
        startOrder.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // Source ids must stay distinct because handleItemClick switches on them: 1 and 3 are the
        // click paths and 2 is the error path.
        errorListener = ErrorInterface(this, 2)
        accessibilityModePoint = OnClickListener(this, 3)
        accessibilityOnOffPoint = OnClickListener(this, 1)
        // Replaces the starting value of -1 with 0x20, so the first pass runs every block of
        // executeBindingsNow and attaches the listeners.
        g()
    }

    companion object {
        /**
         * The static parts are assigned by the init block at the end of this object, which runs at
         * class initialization, before any wrapper reads them.
         */
        lateinit var addressInfoForEtaPoint: JoinPoint.StaticPart
        lateinit var backForChangeAddressPoint: JoinPoint.StaticPart
        lateinit var backPressedPoint: JoinPoint.StaticPart
        lateinit var backStackChangedPoint: JoinPoint.StaticPart
        lateinit var callbackOnClickPoint: JoinPoint.StaticPart
        lateinit var deal2BagFlowPoint: JoinPoint.StaticPart
        lateinit var etaFeeFailureDialogPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var flexTryConsentDialogPoint: JoinPoint.StaticPart
        lateinit var flexTryDialogPoint: JoinPoint.StaticPart
        lateinit var handleGenericValidationException: JoinPoint.StaticPart
        lateinit var reloadBasketPoint: JoinPoint.StaticPart
        /**
         * No included layouts, so mapBindings considers only this layout's own views.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Each id's slot must match the index the primary constructor casts. For example,
         * R.id.mc_group_image_view maps to slot 17, which is cast to ImageView, and
         * R.id.scan_constraint_layout maps to 11, which is cast to CardView.
         */
        @JvmField val outSideMcDeliveryPoint: SparseIntArray = SparseIntArray().apply {
            put(R.id.collect_point_text_view, 6)
            put(R.id.close_dialog_left, 7)
            put(R.id.collect_point_right, 8)
            put(R.id.collect_point_top, 9)
            put(R.id.guide_scan_view_top, 10)
            put(R.id.scan_constraint_layout, 11)
            put(R.id.say_your_code, 12)
            put(R.id.or_scan_text_view, 13)
            put(R.id.guide_scan_inner_view_top, 14)
            put(R.id.guide_say_code_top, 15)
            put(R.id.guide_qr_code_top, 16)
            put(R.id.mc_group_image_view, 17)
            put(R.id.guideline_collect_left, 18)
            put(R.id.guideline_collect_right, 19)
            put(R.id.guide_top_start_order, 20)
            put(R.id.collect_guide_top, 21)
            put(R.id.guide_bottom_image_view_top, 22)
        }

        // Around advice: runs the method body and reports the join point to telemetry
        @JvmStatic
        fun aroundExecuteBindings(instance: FragmentQrCodeBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first. If it throws, the telemetry call is skipped and the exception
            // reaches the caller.
            executeBindingsNow(instance, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * The result is boxed once so the same object is both tracked and returned. f() unboxes it
         * again with Conversions.booleanValue.
         */
        @JvmStatic
        fun aroundHasPendingBindings(instance: FragmentQrCodeBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(hasPendingUpdates(instance, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        /**
         * Void methods report null as their result to telemetry; boolean ones report the boxed
         * value.
         */
        @JvmStatic
        fun aroundInvalidateAll(instance: FragmentQrCodeBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(instance, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * All four change handlers follow the same pattern: the mark helper's boolean is boxed,
         * tracked and returned to dispatchFieldChange.
         */
        @JvmStatic
        fun aroundOnChangeCollectMessage(instance: FragmentQrCodeBindingImpl, observable: ObservableField<Boolean?>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(markCollectMessageChanged(instance, observable, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        @JvmStatic
        fun aroundOnChangeHexCode(instance: FragmentQrCodeBindingImpl, observable: ObservableField<String?>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(markHexCodeChanged(instance, observable, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        @JvmStatic
        fun aroundOnChangeQrCode(instance: FragmentQrCodeBindingImpl, observable: ObservableField<String?>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(markQrCodeChanged(instance, observable, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        @JvmStatic
        fun aroundOnChangeShowBottomCta(instance: FragmentQrCodeBindingImpl, observable: ObservableField<Boolean?>?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(markShowBottomCtaChanged(instance, observable, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        /**
         * The error reaches the fragment before telemetry records the call.
         */
        @JvmStatic
        fun aroundOnError(instance: FragmentQrCodeBindingImpl, sourceId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            notifyErrorInQrCode(instance, sourceId, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * False comes back for an unknown local id or for a field id other than BR._all.
         */
        @JvmStatic
        fun aroundOnFieldChange(instance: FragmentQrCodeBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(dispatchFieldChange(instance, localFieldId, `object`, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        /**
         * Click handling finishes before the call is tracked, so a throwing fragment method means
         * no telemetry for that click.
         */
        @JvmStatic
        fun aroundOnItemClick(instance: FragmentQrCodeBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleItemClick(instance, sourceId, callbackArg_0, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundSetFragment(instance: FragmentQrCodeBindingImpl, fragment: QRCodeFragment?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            assignFragment(instance, fragment, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        /**
         * Result is false for any variable id other than BR.fragment.
         */
        @JvmStatic
        fun aroundSetVariable(instance: FragmentQrCodeBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val aroundResult = Conversions.booleanObject(applyVariable(instance, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0, 0, aroundResult)
            return aroundResult
        }

        /**
         * Bit 0x10 is part of every field mask (0x31, 0x32, 0x34, 0x38). The next pass therefore
         * re-reads and re-registers all four observables from the new fragment. With null, the
         * views get defaults: hidden text and CTA, and null codes.
         */
        @JvmStatic
        fun assignFragment(instance: FragmentQrCodeBindingImpl, fragment: QRCodeFragment?, joinPoint: JoinPoint): Unit {
            instance.fragment = fragment
            // Every write to dirtyFlags happens under the instance lock, so the snapshot-and-clear
            // in executeBindingsNow cannot lose this bit.
            synchronized(instance) {
                instance.dirtyFlags = instance.dirtyFlags or 0x10L
            }
            // Tells observers of this binding that the fragment property changed.
            instance.notifyPropertyChanged(BR.fragment)
            instance.h()
        }

        @JvmStatic
        fun applyVariable(instance: FragmentQrCodeBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            var handled = false
            if (BR.fragment == variableId) {
                instance.setFragment(variable as QRCodeFragment?)
                handled = true
            }
            return handled
        }

        @JvmStatic
        fun dispatchFieldChange(instance: FragmentQrCodeBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return when (localFieldId) {
                0 -> instance.onChangeFragmentIsCollectMessageTextVisible(`object` as ObservableField<Boolean?>?, fieldId)
                1 -> instance.onChangeFragmentQrCode(`object` as ObservableField<String?>?, fieldId)
                2 -> instance.onChangeFragmentHexCode(`object` as ObservableField<String?>?, fieldId)
                3 -> instance.onChangeFragmentIsShowBottomCTA(`object` as ObservableField<Boolean?>?, fieldId)
                else -> false
            }
        }

        @JvmStatic
        fun executeBindingsNow(instance: FragmentQrCodeBindingImpl, joinPoint: JoinPoint): Unit {
            var localDirty = 0L
            synchronized(instance) {
                localDirty = instance.dirtyFlags
                instance.dirtyFlags = 0L
            }
            var ctaVisibilityViewVISIBLEGONE = 0
            var collectMessageTextVisibilityViewVISIBLEGONE = 0
            var code: String? = null
            var qrCode: String? = null
            val fragment = instance.fragment
            // 0x3f covers every input bit; if none is set, no observable is read or re-registered.
            if (localDirty and 0x3f != 0.toLong()) {
                if (localDirty and 0x31.toLong() != 0.toLong()) {
                    // Without a fragment, the field is null and updateRegistration drops any
                    // earlier registration in slot 0.
                    val fragmentIsCollectMessageTextVisibleObservableField = fragment?.getIsCollectMessageTextVisible()
                    instance.updateRegistration(0, fragmentIsCollectMessageTextVisibleObservableField)
                    // safeUnbox turns a null Boolean into false, so a missing fragment or an unset
                    // value hides the text; 0 below is View.VISIBLE.
                    val collectMessageTextVisibilityViewUnboxFragmentIsCollectMessageTextVisibleGetInt = ViewDataBinding.safeUnbox(fragmentIsCollectMessageTextVisibleObservableField?.get())
                    if (localDirty and 0x31.toLong() != 0.toLong()) {
                        localDirty = localDirty or if (collectMessageTextVisibilityViewUnboxFragmentIsCollectMessageTextVisibleGetInt) 0x80L else 0x40L
                    }
                    collectMessageTextVisibilityViewVISIBLEGONE = if (collectMessageTextVisibilityViewUnboxFragmentIsCollectMessageTextVisibleGetInt) 0 else View.GONE
                }

                if (localDirty and 0x32.toLong() != 0.toLong()) {
                    val fragmentQrCodeObservableField = fragment?.getQrCode()
                    // Registering again under id 1 on each pass keeps the listener on whichever
                    // field the current fragment holds.
                    instance.updateRegistration(1, fragmentQrCodeObservableField)
                    qrCode = fragmentQrCodeObservableField?.get()
                }

                if (localDirty and 0x34.toLong() != 0.toLong()) {
                    val fragmentHexCodeObservableField = fragment?.getHexCode()
                    instance.updateRegistration(2, fragmentHexCodeObservableField)
                    code = fragmentHexCodeObservableField?.get()
                }

                if (localDirty and 0x38.toLong() != 0.toLong()) {
                    val fragmentIsShowBottomCTAObservableField = fragment?.getIsShowBottomCTA()
                    instance.updateRegistration(3, fragmentIsShowBottomCTAObservableField)
                    // Same rule as the collect-message flag: null or false gives View.GONE for
                    // startOrder.
                    val ctaVisibilityViewUnboxFragmentIsShowBottomCTAGetInt = ViewDataBinding.safeUnbox(fragmentIsShowBottomCTAObservableField?.get())
                    if (localDirty and 0x38.toLong() != 0.toLong()) {
                        localDirty = localDirty or if (ctaVisibilityViewUnboxFragmentIsShowBottomCTAGetInt) 0x200L else 0x100L
                    }
                    ctaVisibilityViewVISIBLEGONE = if (ctaVisibilityViewUnboxFragmentIsShowBottomCTAGetInt) 0 else View.GONE
                }
            }
            // Listeners are attached only on full invalidation. A fragment swap alone does not
            // need them again, because handleItemClick reads the fragment at click time.
            if (localDirty and 0x20.toLong() != 0.toLong()) {
                instance.backButton.setOnClickListener(instance.accessibilityOnOffPoint)
                instance.startOrder.setOnClickListener(instance.accessibilityModePoint)
            }
            if (localDirty and 0x31.toLong() != 0.toLong()) {
                instance.collectMsgTextView.setVisibility(collectMessageTextVisibilityViewVISIBLEGONE)
            }
            if (localDirty and 0x32.toLong() != 0.toLong()) {
                // qrCode is null when the fragment or the field is missing.
                QRCodeBindingAdapter.setQrCode(instance.denyHalfSheetPoint, qrCode, instance.errorListener)
            }
            if (localDirty and 0x34.toLong() != 0.toLong()) {
                // Shows the hex code through the adapter; it is null without a fragment or value.
                QRCodeBindingAdapter.setCode(instance.sayYourCodeTextView, code)
            }
            if (localDirty and 0x38.toLong() != 0.toLong()) {
                // The value comes from the 0x38 block above, which runs under the same mask, so
                // startOrder never receives the unset default.
                instance.startOrder.setVisibility(ctaVisibilityViewVISIBLEGONE)
            }
        }

        @JvmStatic
        fun handleItemClick(instance: FragmentQrCodeBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint): Unit {
            val fragment = instance.fragment
            when (sourceId) {
                1 -> {
                    fragment?.closeDialog()
                }
                3 -> {
                    fragment?.startOrderClicked()
                }
            }
        }

        @JvmStatic
        fun hasPendingUpdates(instance: FragmentQrCodeBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(instance) {
                if (instance.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun markAllDirty(instance: FragmentQrCodeBindingImpl, joinPoint: JoinPoint): Unit {
            synchronized(instance) {
                instance.dirtyFlags = 0x20L
            }
            instance.h()
        }

        @JvmStatic
        fun markCollectMessageChanged(instance: FragmentQrCodeBindingImpl, sender: ObservableField<Boolean?>?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(instance) {
                    instance.dirtyFlags = instance.dirtyFlags or 0x1L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun markHexCodeChanged(instance: FragmentQrCodeBindingImpl, sender: ObservableField<String?>?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(instance) {
                    instance.dirtyFlags = instance.dirtyFlags or 0x4L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun markQrCodeChanged(instance: FragmentQrCodeBindingImpl, sender: ObservableField<String?>?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(instance) {
                    instance.dirtyFlags = instance.dirtyFlags or 0x2L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun markShowBottomCtaChanged(instance: FragmentQrCodeBindingImpl, sender: ObservableField<Boolean?>?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(instance) {
                    instance.dirtyFlags = instance.dirtyFlags or 0x8L
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun notifyErrorInQrCode(instance: FragmentQrCodeBindingImpl, error: Int, joinPoint: JoinPoint): Unit {
            instance.fragment?.errorInQrCode()
        }
        /**
         * Builds one static part per wrapped method, describing that method's signature for the
         * join points made in the wrappers. Each property pairs with the method named in its
         * signature string, not with its own name. For example, reloadBasketPoint describes
         * setVariable and executeBindingsPoint describes executeBindings, used by a().
         */
        init {
            Factory("FragmentQrCodeBindingImpl.java", FragmentQrCodeBindingImpl::class.java).let {
                backPressedPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "", "", "", "void"), 96)
                backForChangeAddressPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "", "", "", "boolean"), 104)
                addressInfoForEtaPoint = it.makeSJP("method-execution", it.makeMethodSig("11", "_internalCallbackOnFailure", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "int", "sourceId", "", "void"), 330)
                callbackOnClickPoint = it.makeSJP("method-execution", it.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 344)
                reloadBasketPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 114)
                backStackChangedPoint = it.makeSJP("method-execution", it.makeMethodSig("1", "setFragment", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "com.ralnotra.loyalty.dashboard.fragments.QRCodeFragment", "Fragment", "", "void"), 125)
                etaFeeFailureDialogPoint = it.makeSJP("method-execution", it.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 135)
                flexTryDialogPoint = it.makeSJP("method-execution", it.makeMethodSig("2", "onChangeFragmentIsCollectMessageTextVisible", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "androidx.databinding.ObservableField:int", "FragmentIsCollectMessageTextVisible:fieldId", "", "boolean"), 148)
                flexTryConsentDialogPoint = it.makeSJP("method-execution", it.makeMethodSig("2", "onChangeFragmentQrCode", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "androidx.databinding.ObservableField:int", "FragmentQrCode:fieldId", "", "boolean"), 157)
                handleGenericValidationException = it.makeSJP("method-execution", it.makeMethodSig("2", "onChangeFragmentHexCode", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "androidx.databinding.ObservableField:int", "FragmentHexCode:fieldId", "", "boolean"), 166)
                deal2BagFlowPoint = it.makeSJP("method-execution", it.makeMethodSig("2", "onChangeFragmentIsShowBottomCTA", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "androidx.databinding.ObservableField:int", "FragmentIsShowBottomCTA:fieldId", "", "boolean"), 175)
                executeBindingsPoint = it.makeSJP("method-execution", it.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.FragmentQrCodeBindingImpl", "", "", "", "void"), 186)
            }
        }
    }
}
