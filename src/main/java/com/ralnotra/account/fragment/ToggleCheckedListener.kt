/*
 * Reacts to the loyalty toggle being switched. Each change updates the loyalty analytics status
 * and sends page and event analytics. When the switch is turned off while the preference is still
 * opted in, it starts an opt-out in the fragment. Both onCheckedChanged and sendAnalytics wrap
 * their work in a join point built from a companion static part and run it through an around
 * method that logs telemetry afterwards. Because sendAnalytics is called from inside the change
 * handler, its telemetry event is logged before the outer change event.
 */
package com.ralnotra.account.fragment

import android.widget.CompoundButton
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.aet.kochava.Analytics
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Listener for the toggle change
 */
class ToggleCheckedListener(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : CompoundButton.OnCheckedChangeListener {

    /**
     * The boolean is boxed with Conversions.booleanObject so it can be stored as a join point
     * argument.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val point = Factory.makeJP(toggleChangedPointcut, this, this, buttonView, Conversions.booleanObject(isChecked))
        checkedChangedAround(this, buttonView, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Goes through its own join point and around method, so each call produces a separate
     * telemetry execution event.
     */
    fun sendAnalytics(isChecked: Boolean) {
        val point = Factory.makeJP(sendAnalyticsPointcut, this, this, Conversions.booleanObject(isChecked))
        sendAnalyticsAround(this, isChecked, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        init {
            initPointcuts()
        }

        @JvmStatic
        fun checkedChangedAround(o: ToggleCheckedListener, buttonView: CompoundButton, isChecked: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the change only after handleCheckedChanged, including any opt-out it starts,
            // has returned without throwing.
            handleCheckedChanged(o, buttonView, isChecked, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecutionEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleCheckedChanged(o: ToggleCheckedListener, buttonView: CompoundButton, isChecked: Boolean, joinPoint: JoinPoint) {
            // The loyalty.member tracking value is converted from the switch state before any page
            // or event tracking below runs.
            AnalyticsHelper.getOrInitInstance().setTrackingValue("loyalty.member", AnalyticsUtils.getInstance().toAnalyticsValue(isChecked) as Any)
            // The switch state is passed as both arguments, so the two values passed to
            // updateLoyaltyStatus always match.
            AnalyticsUtils.getInstance().updateLoyaltyStatus(isChecked, isChecked)

            // Analytics are sent on every change, on or off, and before any opt-out handling.
            o.sendAnalytics(isChecked)

            // Toggle switched off while the preference is still opted in
            if (!isChecked && SubscriptionHelper.isToggleOpted()) {
                // For example, switching off with isToggleOpted true and the CCPA check true calls
                // handleCcpaOptOut; with the CCPA check false, it calls handleOptOut. Switching on
                // makes neither call.
                if (CCPAAccountHelper.isCCPAEnabledAndFlag30Present()) {
                    o.fragment.handleCcpaOptOut()
                } else {
                    o.fragment.handleOptOut()
                }
            }
        }

        @JvmStatic
        fun sendAnalyticsAround(o: ToggleCheckedListener, isChecked: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // An exception in trackPageAnalytics skips this event and also propagates back into
            // handleCheckedChanged, so the opt-out step there would not run.
            trackPageAnalytics(o, isChecked, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecutionEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun trackPageAnalytics(o: ToggleCheckedListener, isChecked: Boolean, joinPoint: JoinPoint) {
            AnalyticsHelper.getOrInitInstance().setTrackingValue("page.pageName", "Account > MyDiner" as Any)
            AnalyticsHelper.getOrInitInstance().setTrackingValue("page.pageType", "Account" as Any)
            AnalyticsHelper.getOrInitInstance().trackScreen("Account > MyDiner", null)
            // The event label follows the switch: true gives "Toggle On" and false gives "Toggle
            // Off". The other arguments are the same either way.
            AnalyticsHelper.getOrInitInstance().trackEvent(if (isChecked) "Toggle On" else "Toggle Off", "Account Settings", "Accounts > Loyalty", "726")
            // The choice depends on the loyalty module, not on the switch, so switching off also
            // logs one of these two events.
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled) {
                Analytics.logEvent("GMA Loyalty Enrollment")
            } else {
                Analytics.logEvent("GMA Registration")
            }
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", ToggleCheckedListener::class.java)
            toggleChangedPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckedChanged", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$2", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 260)
            // Both static parts are created here together so that each is set before
            // onCheckedChanged, and through it sendAnalytics, first runs.
            sendAnalyticsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendAnalytics", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$2", "boolean", "isChecked", "", "void"), 282)
        }



        lateinit var toggleChangedPointcut: JoinPoint.StaticPart
        /**
         * Set with toggleChangedPointcut by the init block. Neither declaration has an initializer
         * that would overwrite it.
         */
        lateinit var sendAnalyticsPointcut: JoinPoint.StaticPart
    }

}
