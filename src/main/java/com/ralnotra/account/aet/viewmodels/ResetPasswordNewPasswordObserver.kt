/*
 * Reacts to each new String from a LiveData by setting the view model's progress flag to false and
 * pushing refreshValue into refreshLiveData again. It then passes a join point for the call to the
 * telemetry manager when one exists. The join point is built per call in onChanged from a static
 * part that the companion init creates once; it carries this observer as both this and target, and
 * the string as its single argument.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same wrapping pattern as ResetPasswordCodeObserver, but this observer hides progress instead of
 * clearing errors.
 */
class ResetPasswordNewPasswordObserver(private  val viewModel: ResetPasswordViewModel) : Observer<String>{

    companion object {
        lateinit var  joinPointStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ResetPasswordViewModel.java", ResetPasswordNewPasswordObserver::class.java)
            // The static part describes onChanged of ResetPasswordViewModel$2, taking one String
            // and returning void, with the source line reported.
            joinPointStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onChanged","com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel\$2","java.lang.String","s","","void"),143)

        }

        // Woven around-advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic fun aroundOnChanged(`object`:ResetPasswordNewPasswordObserver,s :String?,joinPoint:JoinPoint,aspectLogging: AspectLogging,pjp:ProceedingJoinPoint):Any?{
            hideProgressAndRefresh(`object`, s, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager();
            if (telemetryManager != null) {
                telemetryManager.trackJoinPoint(pjp, 0.toLong(), 0.toLong(), null)
            }
            return null
        }
        @JvmStatic fun hideProgressAndRefresh(`object`: ResetPasswordNewPasswordObserver, s: String?,joinPoint: JoinPoint){
            // Progress is cleared before the refresh write, so refresh observers run with progress
            // already false.
            `object`.viewModel.progressLiveData.value = false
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
