/*
 * Handles the reply to a QR code request for the current bonus: it shows the code on success and
 * an error notification on failure, and each callback is reported to telemetry through its advice
 * method. Each callback creates a join point from a companion static part and hands its body to
 * the advice as a lambda. The advice runs the body before tracking the execution. Both paths clear
 * the loading flag first, so it is already false even if a later step throws.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LoyaltyBonusDetailViewModelQRCodeListener(private val viewModel: LoyaltyBonusDetailViewModel) : McDListener<BasicQRCodeContract> {

  companion object {
    @JvmField val onResponseStaticPart: JoinPoint.StaticPart
    @JvmField val onErrorResponseStaticPart: JoinPoint.StaticPart

    init {
      val factory = Factory("LoyaltyBonusDetailViewModel.java", LoyaltyBonusDetailViewModelQRCodeListener::class.java)
      // The two signatures name their first parameter differently: contract for onResponse and
      // response for onErrorResponse. Each matches the parameter name of its override below.
      onResponseStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$3",
                      "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                      "contract:exception:telemetryData", "", "void"), 428)
      onErrorResponseStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onErrorResponse",
                      "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$3",
                      "com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                      "response:exception:telemetryData", "", "void"), 436)
    }
  }

  override fun onResponse(contract: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
    // Only the join point's static part differs between the two callbacks; both carry contract or
    // response, exception and telemetryData in that order.
    val point: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, arrayOf<Any?>(contract, exception, telemetryData))
    onResponseAdvice(this,
          contract,
          exception,
          telemetryData,
          { contract: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo? ->
            viewModel.getIsLoading().setValue(false)
            // This listener does not hold the bonus; it reads it from the view model through
            // LoyaltyBonusDetailViewModel.getBonus. The code is shown for whatever bonus the view
            // model holds when the reply arrives.
            viewModel.showQRCodeForBonus(contract!!, LoyaltyBonusDetailViewModel.getBonus(viewModel))
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onResponseAdvice(
          listener: LoyaltyBonusDetailViewModelQRCodeListener,
          contract: BasicQRCodeContract?,
          exception: McDException?,
          telemetryData: PerfHttpErrorInfo?,
          outerMethod: (contract: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) -> Unit,
          joinPoint: ProceedingJoinPoint
  ) {
    outerMethod(contract, exception, telemetryData)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }

  override fun onErrorResponse(response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
    val point: JoinPoint = Factory.makeJP(onErrorResponseStaticPart, this, this, arrayOf<Any?>(response, exception, telemetryData))
    onErrorResponseAdvice(this,
          response,
          exception,
          telemetryData,
          { response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo? ->
            viewModel.getIsLoading().setValue(false)
            // A null exception throws here, after loading is cleared but before anything is
            // reported or notified. Once the !! succeeds, exception is smart-cast to non-null, so
            // the next line reads localizedMessage without a check.
            PerfAnalyticsInteractor.getInstance().reportException(exception, exception!!.localizedMessage)
            viewModel.getErrorNotification().setValue(exception.localizedMessage)
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onErrorResponseAdvice(
          listener: LoyaltyBonusDetailViewModelQRCodeListener,
          response: BasicQRCodeContract?,
          exception: McDException?,
          telemetryData: PerfHttpErrorInfo?,
          outerMethod: (response: BasicQRCodeContract?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) -> Unit,
          joinPoint: ProceedingJoinPoint
  ) {
    // If the handler throws, the tracking call after it is skipped.
    outerMethod(response, exception, telemetryData)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }
}
