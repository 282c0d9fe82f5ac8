/*
 * Observes a String LiveData and, on every change, resets the view model's error state to NONE and
 * re-emits its refresh value. onChanged builds an AspectJ join point from the static part prepared
 * once in the companion and calls aroundOnChanged directly; that method performs the updates and
 * then hands the join point to telemetry. Any access to the companion runs its init, so
 * joinPointStaticPart is set before onChanged reads it.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.Observer
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ResetPasswordCodeObserver(private  val viewModel: ResetPasswordViewModel) : Observer<String>{

    companion object {
        lateinit var  joinPointStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic fun initJoinPoints() {
            val factory = Factory("ResetPasswordViewModel.java",ResetPasswordCodeObserver::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1","onChanged","com.ralnotra.account.aet.viewmodels.ResetPasswordViewModel\$1","java.lang.String","s","","void"),135)
        }

        // Woven around-advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic fun aroundOnChanged(`object`:ResetPasswordCodeObserver,s :String?,joinPoint:JoinPoint,aspectLogging:AspectLogging,pjp:ProceedingJoinPoint):Any?{
            clearErrorAndRefresh(`object`, s, pjp)
            val telemetryManager = McDTelemetryManager.getTelemetryManager();
            if (telemetryManager != null) {
                telemetryManager.trackJoinPoint(pjp, 0.toLong(), 0.toLong(), null)
            }
            return null
        }
        @JvmStatic fun clearErrorAndRefresh(`object`: ResetPasswordCodeObserver, s: String?,joinPoint: JoinPoint){
            // The error is cleared first, so observers triggered by the refresh write already see
            // NONE. The string and join point passed in are ignored.
            `object`.viewModel.errorLiveData.value =  ResetPasswordViewModel.ResetPasswordError.NONE
            `object`.viewModel.refreshLiveData.value = `object`.viewModel.refreshValue
        }
    }
    override fun onChanged(s: String) {
        val obj = Factory.makeJP(joinPointStaticPart, this, this, s)
        val proceedingJoinPoint = obj as ProceedingJoinPoint
        // Throws NoAspectBoundException when the aspect singleton failed to initialise, so neither
        // LiveData is updated in that case.
        val aspectLogging = AspectLogging.getInstance()

        aroundOnChanged(this,s,obj,aspectLogging,proceedingJoinPoint)
    }
}
