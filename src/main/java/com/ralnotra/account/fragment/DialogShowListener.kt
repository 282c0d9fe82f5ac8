/*
 * Opens the fragment's bottom sheet dialog fully when it is shown and links the sheet's motion to
 * the login activity. On show, DialogShowListener expands the sheet and installs a
 * BottomSheetStateCallback that shares the same behavior object. That callback finishes the
 * activity when the sheet is swiped fully down, and it re-expands the sheet when a drag starts
 * over certain registration screens. Each callback builds an AspectJ join point from its
 * companion's static parts and reports to McDTelemetryManager after the real work has run.
 */
package com.ralnotra.account.fragment

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DialogShowListener(val fragment: LoginRegistrationMainFragment) : DialogInterface.OnShowListener {

    companion object {
        lateinit var onShowStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Join point metadata used for telemetry logging of onShow
        fun initStaticParts() {
            val factory = Factory("LoginRegistrationMainFragment.java", DialogShowListener::class.java)
            onShowStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onShow", "com.ralnotra.account.fragment.LoginRegistrationMainFragment$2", "android.content.DialogInterface", "dialog", "", "void"), 124)
        }

    }

    override fun onShow(dialog: DialogInterface) {
        val point = Factory.makeJP(onShowStaticPart, this, this, dialog)
        onShowWithTelemetry(dialog, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onShowWithTelemetry(dialog: DialogInterface, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        expandBottomSheet(dialog, joinPoint)

        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0, 0, null)
        }
    }

    fun expandBottomSheet(dialog: DialogInterface, point: JoinPoint) {
        // This throws ClassCastException unless the dialog is a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container that holds the sheet content; if the view
        // is not found, the cast throws instead of yielding null.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // setBottomSheetCallback replaces the callbacks set earlier on this behavior, so showing
        // the dialog again leaves one BottomSheetStateCallback, built around the current behavior.
        behavior.setBottomSheetCallback(BottomSheetStateCallback(this, behavior))
    }

}

/**
 * Reacts to sheet motion for the behavior passed in, and reports each callback to telemetry. It
 * keeps the show listener only to reach the fragment and its loginActivity.
 */
class BottomSheetStateCallback(val showListener: DialogShowListener, val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {

    companion object {
        lateinit var onStateChangedStaticPart: JoinPoint.StaticPart
        lateinit var onSlideStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        // Join point metadata used for telemetry logging of the sheet callbacks
        fun initStaticParts() {
            val factory = Factory("LoginRegistrationMainFragment.java", BottomSheetStateCallback::class.java)
            // There is one static part per overridden callback, so telemetry can tell
            // onStateChanged apart from onSlide.
            onStateChangedStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onStateChanged", "com.ralnotra.account.fragment.LoginRegistrationMainFragment$2\$1", "android.view.View:int", "view:i", "", "void"), 133)
            onSlideStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSlide", "com.ralnotra.account.fragment.LoginRegistrationMainFragment$2\$1", "android.view.View:float", "view:v", "", "void"), 145)
        }

    }

    override fun onSlide(view: View, slideOffset: Float) {
        // slideOffset is boxed with Conversions.floatObject because join point arguments are held
        // as objects.
        val point = Factory.makeJP(onSlideStaticPart, this, this, view, Conversions.floatObject(slideOffset))
        onSlideWithTelemetry(view, slideOffset, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onSlideWithTelemetry(view: View, slideOffset: Float, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        finishOnSwipeDown(view, slideOffset, joinPoint)

        var telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0, 0, null)
        }
    }

    fun finishOnSwipeDown(view: View, slideOffset: Float, point: JoinPoint) {
        // Material reports slideOffset from -1 (hidden) through 0 (collapsed) to 1 (expanded).
        // Only an offset of exactly -1f, the fully hidden position, finishes the activity; a value
        // of -0.98 during a swipe does nothing.
        if (slideOffset == -1f) {
            showListener.fragment.loginActivity.finish()
            // The same slide animations as the close button are used, so both ways of dismissing
            // look alike.
            showListener.fragment.loginActivity.overridePendingTransition(com.ralnotra.account.R.anim.slide_up_bottom, com.ralnotra.account.R.anim.slide_down_bottom)
        }
    }

    override fun onStateChanged(view: View, newState: Int) {
        val point = Factory.makeJP(onStateChangedStaticPart, this, this, view, Conversions.intObject(newState))
        onStateChangedWithTelemetry(view, newState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onStateChangedWithTelemetry(view: View, newState: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        expandOnRegistrationState(view, newState, joinPoint)

        var telemetryManager = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0, 0, null)
        }
    }

    // Keeps the sheet expanded while a registration step is shown
    fun expandOnRegistrationState(view: View, newState: Int, point: JoinPoint) {
        // Only the start of a user drag is acted on; settling, expanded, hidden and other states
        // pass through unchanged.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            // checkVisibleFragmentTag runs again for each comparison, up to four times. A tag
            // outside these four, or a null tag, matches none, and the drag goes on.
            if (LoginRegistrationMainFragment.checkVisibleFragmentTag(showListener.fragment) == "RegistrationNewFragment" ||
                    LoginRegistrationMainFragment.checkVisibleFragmentTag(showListener.fragment) == "EmailVerificationNewFragment" ||
                    LoginRegistrationMainFragment.checkVisibleFragmentTag(showListener.fragment) == "SocialRegDetailsNewFragment" ||
                    LoginRegistrationMainFragment.checkVisibleFragmentTag(showListener.fragment) == "McDToggleLoyaltyOptInFragment") {
                // Setting STATE_EXPANDED as a drag begins pulls the sheet back open on these four
                // screens. This works against the swipe that would otherwise let onSlide reach -1
                // and finish the activity.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
