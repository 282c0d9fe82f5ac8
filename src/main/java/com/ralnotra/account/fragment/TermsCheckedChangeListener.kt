/*
 * Handles a registration consent checkbox in SocialRegExtraDetailsFragment, identified by
 * preferenceName. onCheckedChanged puts the checked state into an AspectJ join point, and
 * aroundCheckedChanged runs handleCheckedChanged and then logs a method event to telemetry.
 * Depending on the name and the fragment's terms-agreed flag, a change either only clears that
 * flag or sends a series of analytics calls.
 */
package com.ralnotra.account.fragment

import android.widget.CompoundButton
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class TermsCheckedChangeListener(val fragment: SocialRegExtraDetailsFragment, val preferenceName: String) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // isChecked is boxed with Conversions.booleanObject because join point arguments must
            // be objects.
            val point = Factory.makeJP(`CHECKEDCHANGED_AROUND_INVOCATION$JOIN_POINT`, this, this, buttonView, Conversions.booleanObject(isChecked))
            aroundCheckedChanged(this, buttonView, isChecked, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var `CHECKEDCHANGED_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null

            // Builds the static join point used by the logging aspect.
            @JvmStatic
            fun makeJP() {
                val factory = Factory("SocialRegExtraDetailsFragment.java", TermsCheckedChangeListener::class.java)
                `CHECKEDCHANGED_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCheckedChanged", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$4", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "", "void"), 413)
            }

            @JvmStatic
            fun aroundCheckedChanged(termsCheckedChangeListener: TermsCheckedChangeListener, buttonView: CompoundButton, isChecked: Boolean, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
                termsCheckedChangeListener.handleCheckedChanged(buttonView, isChecked, proceedingJoinPoint2)
                // Telemetry is skipped when getTelemetryManager returns null.
                McDTelemetryManager.getTelemetryManager()?.logMethodEvent(proceedingJoinPoint2, 0L, 0L, null)
                return null
            }

            init {
                makeJP()
            }
        }

        fun handleCheckedChanged(buttonView: CompoundButton, isChecked: Boolean, pjp: JoinPoint) {
            // A change on any box other than "Email Marketing" while the terms-agreed flag is set
            // only clears the flag and tracks nothing; the "Email Marketing" box always takes the
            // analytics path.
            if (preferenceName != "Email Marketing" && SocialRegExtraDetailsFragment.isTermsAgreed(fragment)) {
                SocialRegExtraDetailsFragment.setTermsAgreed(fragment, false)
            } else {
                // The suffix follows the new state; for example, checking a box named "Email
                // Marketing" tracks the action "Email Marketing > Checked" under "Register".
                val branch: String
                if (isChecked) {
                    branch = " > Checked"
                } else {
                    branch = " > Unchecked"
                }
                // The view is tracked both before and after the page name and type are set, so
                // each change sends two view events.
                AnalyticsHelper.getOrInitInstance().trackView("Social Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue(), null, null, null)
                AnalyticsHelper.getOrInitInstance().setData("page.pageName", ("Register > Social > Complete Your Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue()) as Any)
                AnalyticsHelper.getOrInitInstance().setData("page.pageType", "Register > Social > Complete Your Registration" as Any)
                AnalyticsHelper.getOrInitInstance().trackLegacyAction(preferenceName + branch, "Register")
                AnalyticsHelper.getOrInitInstance().trackView("Social Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue(), null, null, null)
            }
        }
    }
