/*
 * Shows a bottom sheet about a loyalty bonus, records an analytics page view when the sheet is
 * created, and handles its close and continue taps. Every public entry point builds an AspectJ
 * join point and sends it to a matching companion "Advice" function. That function runs the real
 * "Body" code first and then reports the join point to the telemetry manager, if one exists. The
 * companion init must fill the static join point parts before any instance is built.
 */
package com.ralnotra.offer.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Acts as its own click listener, so onClick receives taps from all three views wired in
 * initContentViewBody. contentName is read when analytics values are set, so a later change only
 * affects events sent after it.
 */
open class BonusInformativeBottomDialog(mContext: Context, @JvmField var contentName: String?) :
    BottomSheetDialog(mContext, R.style.Theme_McD_Transparent_Change_Menu), View.OnClickListener {

    /**
     * Set only by initContentViewBody and read by onClickBody, so the content view must be built
     * before any click arrives. The init block does this.
     */
    lateinit var dontShowAgainCheckBox: CheckBox

    /**
     * Order matters: the view and checkbox are set up before the page view is tracked, and both
     * happen during construction.
     */
    init {
        initContentView()
        trackScreenView()
    }

    fun initContentView() {
        // Uses the companion's static part, with this as both the current object and the target.
        // There are no arguments here, while onClick also passes the clicked view.
        val point = Factory.makeJP(setContentViewPart, this, this)
        initContentViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun trackEventBeacon() {
        val point = Factory.makeJP(trackEventBeaconPart, this, this)
        trackEventBeaconAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun trackScreenView() {
        val point = Factory.makeJP(trackScreenViewPart, this, this)
        trackScreenViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onClick(v: View) {
        val point = Factory.makeJP(onClickPart, this, this, v)
        onClickAdvice(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Bypasses any override so the sheet view always goes to BottomSheetDialog
    private fun superSetContentView(view: View) {
        super.setContentView(view)
    }

    companion object {
        @JvmStatic
        lateinit var trackScreenViewPart: JoinPoint.StaticPart

        @JvmStatic
        lateinit var setContentViewPart: JoinPoint.StaticPart

        @JvmStatic
        lateinit var onClickPart: JoinPoint.StaticPart

        @JvmStatic
        lateinit var trackEventBeaconPart: JoinPoint.StaticPart

        /**
         * Runs when the class is initialised, before the first constructor call, so the lateinit
         * static parts are set before makeJP reads them.
         */
        init {
            initStaticParts()
        }

        // Join point descriptors used by the telemetry aspect
        @JvmStatic
        fun initStaticParts() {
            // A single factory creates all four method-execution descriptors. Each one names its
            // method, its modifiers string, its parameters and a void return type.
            val factory = Factory("BonusInformativeBottomDialog.java", BonusInformativeBottomDialog::class.java)
            trackScreenViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "trackScreenView", "com.ralnotra.offer.fragment.BonusInformativeBottomDialog", "", "",
                    "", "void"), 45)
            setContentViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setContentView", "com.ralnotra.offer.fragment.BonusInformativeBottomDialog", "", "",
                    "", "void"), 55)
            onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.fragment.BonusInformativeBottomDialog",
                    "android.view.View", "v", "", "void"), 70)
            trackEventBeaconPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "trackEventBeacon", "com.ralnotra.offer.fragment.BonusInformativeBottomDialog", "", "",
                    "", "void"), 81)
        }

        /**
         * Returns null, which initContentView ignores. The point and logging arguments are
         * accepted but not used. Only joinPoint is passed on.
         */
        @JvmStatic
        fun initContentViewAdvice(dialog: BonusInformativeBottomDialog, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            initContentViewBody(dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped if no manager is available. The body has already run at this
            // point, so the UI does not depend on telemetry.
            manager?.trackMethodExecutionTime(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun trackEventBeaconAdvice(dialog: BonusInformativeBottomDialog, point: JoinPoint, logging: AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            trackEventBeaconBody(dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecutionTime(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun trackScreenViewAdvice(dialog: BonusInformativeBottomDialog, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            trackScreenViewBody(dialog, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecutionTime(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickAdvice(dialog: BonusInformativeBottomDialog, view: View, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(dialog, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Unlike the other three advice functions, clicks are reported through
            // trackInteractionTime instead of trackMethodExecutionTime. Both numeric arguments are
            // 0L.
            manager?.trackInteractionTime(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun trackEventBeaconBody(dialog: BonusInformativeBottomDialog, point: JoinPoint) {
            // content.name and page.pageName are set on the shared helper before trackEvent, so
            // the event carries this sheet's name and page.
            val helper = AnalyticsHelper.getOrInitInstance()
            helper.setValue("content.name", dialog.contentName)
            helper.setValue("page.pageName",
                "LoyaltyHome > Bonus Points > Opt-In Interstitial > Bonus Is Ready")
            helper.trackEvent(
                "Continue To Order", "Loyalty Bonus",
                "Loyalty > Loyalty Interaction", "1190")
        }

        @JvmStatic
        fun trackScreenViewBody(dialog: BonusInformativeBottomDialog, point: JoinPoint) {
            // The helper is fetched through getOrInitInstance each time, so this works even if
            // analytics was not set up before the dialog opened.
            AnalyticsHelper.getOrInitInstance().setValue("content.name", dialog.contentName)
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "LoyaltyHome > Bonus Points > Opt-In Interstitial > Bonus Is Ready",
                "LoyaltyHome > Bonus Points > Interstitial",
                "Loyalty > Loyalty Interaction",
                "1189")
        }

        @JvmStatic
        fun initContentViewBody(dialog: BonusInformativeBottomDialog, point: JoinPoint) {
            // Inflated with a null parent, so it is not attached to anything until
            // superSetContentView hands it to the sheet.
            val view = LayoutInflater.from(dialog.context).inflate(R.layout.bonus_informative_sheet, null)
            val closeButtonContainer = view.findViewById<LinearLayout>(R.id.close_button_container)
            val closeButton = view.findViewById<ImageView>(R.id.close_button)
            val continueToOrderText = view.findViewById<McDTextView>(R.id.continue_to_order)
            // Assigns the lateinit field that onClickBody later reads. If this id were missing
            // from the layout, that read would fail.
            dialog.dontShowAgainCheckBox = view.findViewById(R.id.dont_show_again_checkbox)

            // Both the close container and the close icon route to the same handler, so a tap on
            // either one only dismisses the sheet.
            closeButtonContainer.setOnClickListener(dialog)
            closeButton.setOnClickListener(dialog)
            continueToOrderText.setOnClickListener(dialog)

            // Goes through the private helper so the inflated view reaches BottomSheetDialog's own
            // setContentView.
            dialog.superSetContentView(view)
        }

        @JvmStatic
        fun onClickBody(dialog: BonusInformativeBottomDialog, view: View, point: JoinPoint) {
            // Only the continue action saves the checkbox state and sends the event beacon. For
            // example, if the box is ticked, true is passed to setShowBonusInfoAlert.
            if (view.id == R.id.continue_to_order) {
                AppCoreUtils.setShowBonusInfoAlert(dialog.dontShowAgainCheckBox.isChecked)
                dialog.trackEventBeacon()
            }
            // Runs for every click, so the sheet closes whether the close view or the continue
            // view was tapped.
            dialog.dismiss()
        }
    }
}
