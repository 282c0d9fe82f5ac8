/*
 * Shows a bottom sheet that offers the user a change of payment method. Each public entry point
 * goes through a companion Around function, which does the real work and then reports the call to
 * telemetry. show() inflates the layout, wires the listeners, expands the sheet and sets up
 * accessibility focus, in that order, before the dialog appears. The change-payment button hands
 * off to the callback, while the close button and any cancel both store the attempt-exhausted flag
 * and dismiss. The binding stays null until the sheet has been shown, so the listener, focus and
 * click paths all depend on show() running first.
 */
package com.ralnotra.mcdcoreapp.common.view

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.ChangePaymentMethodCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBinding

import java.util.concurrent.TimeUnit

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public class ChangePaymentMethodHalfSheetDialog(context: Context, callback: ChangePaymentMethodCallback) : BottomSheetDialog(context, R.style.Theme_McD_Transparent_bottomSheet) {

    /**
     * Set only in showDialog. Every later method dereferences it with !!, so calling one of them
     * before show() throws.
     */
    var binding: ChangePaymentMethodHalfsheetBinding? = null
    /**
     * False until showDialog sets it to true; the close path writes this value to the local cache.
     */
    var attemptExhausted: Boolean = false;
    /**
     * The cast fails at construction if the context is not a McDBaseActivity. The activity
     * supplies the binding's lifecycle owner and the accessibility strings.
     */
    var activity: McDBaseActivity = context as McDBaseActivity;
    var callback : ChangePaymentMethodCallback = callback;

    /**
     * Routes the display through showAround, which builds the sheet before showing it.
     */
    public override fun show() {
        val point = Factory.makeJP(showPoint, this, this)
        showAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onButtonClick(view: View) {
        val point = Factory.makeJP(onButtonClickPoint, this, this, view)
        onButtonClickAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setListeners() {
        val point = Factory.makeJP(setListenersPoint, this, this)
        setListenersAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setAccessibilityFocus() {
        val point = Factory.makeJP(setAccessibilityFocusPoint, this, this)
        setAccessibilityFocusAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from the cancel listener installed in setListeners, for example when the user taps
     * outside the sheet.
     */
    fun cancelListener(dialogInterface: DialogInterface) {
        val point = Factory.makeJP(cancelListenerJoinPoint, this, this, dialogInterface)
        handleCancelAround(this, dialogInterface, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The order matters. The binding must exist before the listeners and focus code touch it, and
     * setContentView must run before the root has the parent that BottomSheetBehavior.from looks
     * up.
     */
    fun showDialog() {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        attemptExhausted = true;
        binding = DataBindingUtil.inflate<ChangePaymentMethodHalfsheetBinding>(layoutInflater, R.layout.change_payment_method_halfsheet, null, false)
        binding!!.setLifecycleOwner(activity)
        setContentView(binding!!.root)
        setListeners()
        // Opens the sheet fully rather than at its peek height.
        BottomSheetBehavior.from((binding!!.root.getParent() as View)).setState(BottomSheetBehavior.STATE_EXPANDED)
        setAccessibilityFocus()
        // Calls the superclass show directly, because calling show() here would re-enter
        // showAround and recurse without end.
        super.show()
    }

    /**
     * Run by the runnable that setAccessibilityFocusAround posts, about 2000 ms after the sheet is
     * shown.
     */
    public fun accessibilityFocusLambda(){
        val point = Factory.makeJP(accessibilityFocusLambdaJoinPoint, this, this)
        setAccessibilityDescriptionsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public companion object{
        var showPoint : JoinPoint.StaticPart
        var onButtonClickPoint : JoinPoint.StaticPart
        var setListenersPoint : JoinPoint.StaticPart
        var accessibilityFocusLambdaJoinPoint : JoinPoint.StaticPart
        var setAccessibilityFocusPoint : JoinPoint.StaticPart
        var cancelListenerJoinPoint : JoinPoint.StaticPart

        // Join point descriptors used when reporting method executions to telemetry
        init {
            // Each makeJP call in the instance methods pairs one of these static parts with the
            // current receiver and arguments.
            val factory = Factory("ChangePaymentMethodHalfSheetDialog.java", ChangePaymentMethodHalfSheetDialog::class.java)
            showPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.ralnotra.mcdcoreapp.common.view.ChangePaymentMethodHalfSheetDialog", "", "", "", "void"), 41)
            onButtonClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButtonClick", "com.ralnotra.mcdcoreapp.common.view.ChangePaymentMethodHalfSheetDialog", "android.view.View", "view", "", "void"), 62)
            setListenersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setListeners", "com.ralnotra.mcdcoreapp.common.view.ChangePaymentMethodHalfSheetDialog", "", "", "", "void"), 76)
            setAccessibilityFocusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAccessibilityFocus", "com.ralnotra.mcdcoreapp.common.view.ChangePaymentMethodHalfSheetDialog", "", "", "", "void"), 85)
            accessibilityFocusLambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setAccessibilityFocus\$1", "com.ralnotra.mcdcoreapp.common.view.ChangePaymentMethodHalfSheetDialog", "", "", "", "void"), 95)
            cancelListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$setListeners\$0", "com.ralnotra.mcdcoreapp.common.view.ChangePaymentMethodHalfSheetDialog", "android.content.DialogInterface", "dialog", "", "void"), 78)
        }

        /**
         * Builds and displays the sheet, then reports the call; the return value is always null.
         */
        public fun showAround(changePaymentMethodHalfSheetDialog: ChangePaymentMethodHalfSheetDialog, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            changePaymentMethodHalfSheetDialog.showDialog()
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager !== null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        public fun setAccessibilityFocusAround(changePaymentMethodHalfSheetDialog: ChangePaymentMethodHalfSheetDialog, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            // This runs only with accessibility on. The close button is hidden from accessibility,
            // and the title gets a bare non-breaking-space description and the focus, so focus
            // lands on the title first. Two seconds later, accessibilityFocusLambda gives both
            // views their real labels and makes the close button reachable again.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                AccessibilityUtil.setImportantForAccessibilityNo(changePaymentMethodHalfSheetDialog.binding!!.crossPrompt)
                AccessibilityUtil.setImportantForAccessibilityYes(changePaymentMethodHalfSheetDialog.binding!!.titleExpiredCardSheet)
                changePaymentMethodHalfSheetDialog.binding!!.titleExpiredCardSheet.setContentDescription("\u00a0")
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(changePaymentMethodHalfSheetDialog.binding!!.titleExpiredCardSheet, null)
                val runnable = Runnable{
                    changePaymentMethodHalfSheetDialog.accessibilityFocusLambda()
                }
                // After the delay, accessibilityFocusLambda runs on the UI thread via the title view.
                changePaymentMethodHalfSheetDialog.binding!!.titleExpiredCardSheet.postDelayed(runnable, TimeUnit.SECONDS.toMillis(2))
            }
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager !== null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        public fun setListenersAround(changePaymentMethodHalfSheetDialog: ChangePaymentMethodHalfSheetDialog, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            // Both buttons share onButtonClick, which tells them apart by view id.
            changePaymentMethodHalfSheetDialog.binding!!.changePaymentMethodCta.setOnClickListener { view ->
                changePaymentMethodHalfSheetDialog.onButtonClick(
                    view
                )
            }
            changePaymentMethodHalfSheetDialog.binding!!.crossPrompt.setOnClickListener { view ->
                changePaymentMethodHalfSheetDialog.onButtonClick(
                    view
                )
            }
            // Cancel is routed through cancelListener, so backing out or tapping outside acts like
            // the close button.
            changePaymentMethodHalfSheetDialog.setOnCancelListener { dialog -> changePaymentMethodHalfSheetDialog.cancelListener(dialog) }
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager !== null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        public fun handleCancelAround(changePaymentMethodHalfSheetDialog: ChangePaymentMethodHalfSheetDialog, dialog: DialogInterface, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            // Passes crossPrompt to reuse the close-button branch, so a cancel also stores the
            // flag and dismisses the sheet.
            changePaymentMethodHalfSheetDialog.onButtonClick(changePaymentMethodHalfSheetDialog.binding!!.crossPrompt)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager !== null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        public fun onButtonClickAround(changePaymentMethodHalfSheetDialog: ChangePaymentMethodHalfSheetDialog, view: View, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            // This branch only notifies the callback and does not dismiss the sheet. A view that
            // matches neither id leads only to the telemetry report.
            if (view.id == changePaymentMethodHalfSheetDialog.binding!!.changePaymentMethodCta.getId()) {
                changePaymentMethodHalfSheetDialog.callback.onChangePaymentMethod()
            } else if (view.id == changePaymentMethodHalfSheetDialog.binding!!.crossPrompt.getId()) {
                // Stores attemptExhausted, which is true once the sheet has been shown, before
                // dismissing.
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("ROA_FRAUD_PAYMENT_ATTEMPT_EXAUSTED", changePaymentMethodHalfSheetDialog.attemptExhausted)
                changePaymentMethodHalfSheetDialog.dismiss()
            }
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager !== null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        public fun setAccessibilityDescriptionsAround(changePaymentMethodHalfSheetDialog: ChangePaymentMethodHalfSheetDialog, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            // Replaces the placeholder title description and restores the close button's label and
            // accessibility importance.
            changePaymentMethodHalfSheetDialog.binding!!.crossPrompt.setContentDescription(changePaymentMethodHalfSheetDialog.activity.getString(R.string.close))
            AccessibilityUtil.setImportantForAccessibilityYes(changePaymentMethodHalfSheetDialog.binding!!.crossPrompt)
            changePaymentMethodHalfSheetDialog.binding!!.titleExpiredCardSheet.setContentDescription(changePaymentMethodHalfSheetDialog.activity.getString(R.string.roa_fraud_halfsheet_title))
            AccessibilityUtil.setImportantForAccessibilityYes(changePaymentMethodHalfSheetDialog.binding!!.titleExpiredCardSheet)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager !== null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

}
