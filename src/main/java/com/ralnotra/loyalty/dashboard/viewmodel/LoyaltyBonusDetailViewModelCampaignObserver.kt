/*
 * Receives the Boolean result of a campaign activation request for one bonus and turns it into
 * view model state, with telemetry recording each callback. Each callback builds a join point from
 * a static part prepared once in the companion, then passes its body as a lambda to the matching
 * advice method. That advice runs the body before tracking. Only a true response activates the
 * campaign; every other outcome clears the loading flag and raises the error flag.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.model.LoyaltyBonus

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoyaltyBonusDetailViewModelCampaignObserver(private val viewModel: LoyaltyBonusDetailViewModel, private val bonus: LoyaltyBonus) : McDObserver<Boolean>() {

  companion object {
    @JvmField val onResponseStaticPart: JoinPoint.StaticPart
    @JvmField val onErrorStaticPart: JoinPoint.StaticPart

    /**
     * Runs once, when the class is first loaded, and every instance shares the result. Each
     * signature gives the intercepted method's name, declaring type, parameter type and name, and
     * void return.
     */
    init {
      val factory = Factory("LoyaltyBonusDetailViewModel.java", LoyaltyBonusDetailViewModelCampaignObserver::class.java)
      onResponseStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$2",
                      "java.lang.Boolean", "response", "", "void"), 321)
      onErrorStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$2",
                      "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 331)
    }
  }

  override fun onResponse(response: Boolean?) {
    // A new join point is made on every call, with this observer as both this and target and the
    // response as its single argument.
    val point: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, response)
    onResponseAdvice(
          this,
          response,
          { response: Boolean? ->
            if (response == true) {
              LoyaltyBonusDetailViewModel.onCampaignActivated(viewModel, bonus)
            } else {
              viewModel.getIsLoading().setValue(false)
              viewModel.getShowError().setValue(true)
            }
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onResponseAdvice(
    observer: LoyaltyBonusDetailViewModelCampaignObserver,
    response: Boolean?, outerMethod: (response: Boolean?) -> Unit,
    joinPoint: ProceedingJoinPoint
  ) {
    outerMethod(response)
    // The safe call skips tracking when no telemetry manager is available, and the handler above
    // has already run either way.
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }

  override fun onError(@NonNull ex: McDException) {
    val point: JoinPoint = Factory.makeJP(onErrorStaticPart, this, this, ex)
    onErrorAdvice(
          this,
          ex,
          { ex: McDException? ->
            viewModel.getIsLoading().setValue(false)
            viewModel.getShowError().setValue(true)
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onErrorAdvice(
    observer: LoyaltyBonusDetailViewModelCampaignObserver,
    ex: McDException?, outerMethod: (ex: McDException?) -> Unit,
    joinPoint: ProceedingJoinPoint
  ) {
    outerMethod(ex)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }
}
