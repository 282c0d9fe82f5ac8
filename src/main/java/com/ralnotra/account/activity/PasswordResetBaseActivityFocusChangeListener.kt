/*
 * Checks whether the confirm-password field matches the new password when its focus changes, and
 * shows an unmatched-passwords error if not. onFocusChange builds a join point from the descriptor
 * made in companion init and calls aroundOnFocusChange, which runs the check and then logs to
 * telemetry if a manager exists. The error itself goes through
 * PasswordResetBaseActivity.callShowError, so it is traced separately.
 */
package com.ralnotra.account.activity

import android.text.TextUtils
import android.view.View
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class PasswordResetBaseActivityFocusChangeListener(val activity: PasswordResetBaseActivity) : View.OnFocusChangeListener {

    companion object {
        lateinit var onFocusChangePoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptor reported to telemetry for the focus callback.
        fun initJoinPoints() {
            val factory = Factory("PasswordResetBaseActivity.java", PasswordResetBaseActivityFocusChangeListener::class.java)
            onFocusChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFocusChange", "com.ralnotra.account.activity.PasswordResetBaseActivity\$1", "android.view.View:boolean", "v:hasFocus", "", "void"), 128)
        }


        @JvmStatic
        fun aroundOnFocusChange(listener: PasswordResetBaseActivityFocusChangeListener, v: View?, hasFocus: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onFocusChangeBody(listener, v, hasFocus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onFocusChangeBody(listener: PasswordResetBaseActivityFocusChangeListener, v: View?, hasFocus: Boolean, point: JoinPoint) {
            // Runs on both gaining and losing focus, since hasFocus is not checked. The comparison
            // only happens once every password rule matches and the confirm field is non-empty,
            // and passwordRules must already be set by onCreate.
            if (listener.activity.passwordRules!!.isAllRuleMatches && !TextUtils.isEmpty(listener.activity.mConfirmPassword.text)) {
                // Exact, case-sensitive comparison: a rule-passing password "Abcdef1!" against a
                // confirmation of "abcdef1!" shows the error.
                if (listener.activity.passwordRules!!.password != listener.activity.mConfirmPassword.text.toString()) {
                    PasswordResetBaseActivity.callShowError(listener.activity, listener.activity.mConfirmPassword, listener.activity.errorConfirmPasswordLayout, listener.activity.getString(R.string.error_registration_unmatched_passwords))
                }
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val point = Factory.makeJP(onFocusChangePoint, this, this, v, Conversions.booleanObject(hasFocus))
        aroundOnFocusChange(this, v, hasFocus, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
