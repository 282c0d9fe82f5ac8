/*
 * Observes a String LiveData and, on every change, switches the view model's progress flag off and
 * re-emits its refresh value, then reports the event to telemetry. onChanged wraps the call in a
 * join point built from the companion's static part, which the companion init fills before first
 * use. aroundOnChanged ignores its joinPoint and aspectLogging arguments, passes the proceeding
 * join point on as the handler's join point, and always returns null.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same pattern as ResetPasswordNewPasswordObserver; it differs only in the inner class name and line
 * reported.
 */
class ResetPasswordConfirmPasswordObserver(private  val viewModel: ResetPasswordViewModel) : Observer<String>{

    companion object {
        lateinit var  joinPointStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ResetPasswordViewModel.java", ResetPasswordConfirmPasswordObserver::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onChanged","com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel\$3","java.lang.String","s","","void"),151)

        }

        // Woven around-advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic fun aroundOnChanged(`object`:ResetPasswordConfirmPasswordObserver,s :String?,joinPoint:JoinPoint,aspectLogging: AspectLogging,pjp:ProceedingJoinPoint):Any?{
            hideProgressAndRefresh(`object`, s,pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager();
            // With no telemetry manager the LiveData updates still happen; only the report is
            // skipped.
            if (telemetryManager != null) {
                telemetryManager.trackJoinPoint(pjp, 0.toLong(), 0.toLong(), null)
            }
            return null
        }
        @JvmStatic fun hideProgressAndRefresh(`object`: ResetPasswordConfirmPasswordObserver, s: String?,joinPoint:JoinPoint){
            `object`.viewModel.progressLiveData.value = false
            // LiveData notifies observers on every assignment without comparing values, so setting
            // the same refresh value again still triggers them.
            `object`.viewModel.refreshLiveData.value = `object`.viewModel.refreshValue
        }
    }
    override fun onChanged(s: String) {
        val obj = Factory.makeJP(joinPointStaticPart, this, this, s)
        val proceedingJoinPoint = obj as ProceedingJoinPoint
        val aspectLogging = AspectLogging.getInstance()

        aroundOnChanged(this,s,obj,aspectLogging,proceedingJoinPoint)
    }
}
