/*
 * Fills the reward price and calorie text of the bonus detail from an energy-text lookup, and
 * forwards lookup failures to performance analytics. Both McDListener callbacks follow one
 * pattern: build a join point from a static part set up once in the companion, then pass the body
 * as a lambda to the matching advice method. The advice runs the body and then reports the
 * execution to telemetry when a telemetry manager exists. The success path sends the response's
 * display text to the ordering manager helper, together with the held PriceCalorieViewModel and
 * the application context, and publishes text only when the helper returns a result. The error
 * path leaves view model state untouched.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import android.app.Application
import android.text.SpannableString

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * priceCalorieViewModel is passed unchanged into every product-detail lookup. viewModel both
 * supplies the application context and receives the resulting text.
 */
class LoyaltyBonusDetailViewModelPriceListener (
  private val viewModel: LoyaltyBonusDetailViewModel,
  private val priceCalorieViewModel: PriceCalorieViewModel
) : McDListener<EnergyTextValue> {

  companion object {
    @JvmField val onResponseStaticPart: JoinPoint.StaticPart
    @JvmField val onErrorResponseStaticPart: JoinPoint.StaticPart

    init {
      val factory = Factory("LoyaltyBonusDetailViewModel.java", LoyaltyBonusDetailViewModelPriceListener::class.java)
      onResponseStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$1",
                      "com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                      "response:exception:telemetryData", "", "void"), 174)
      onErrorResponseStaticPart = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onErrorResponse",
                      "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel\$1",
                      "com.ralnotra.mcdcoreapp.common.model.EnergyTextValue:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                      "response:exception:telemetryData", "", "void"), 191)
    }
  }

  override fun onResponse(response: EnergyTextValue?,
                          exception: McDException?,
                          telemetryData: PerfHttpErrorInfo?) {
    // Both callbacks pack response, exception and telemetryData into one argument array in that
    // order, matching the colon-separated parameter list of their static parts.
    val point: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, arrayOf<Any?>(response, exception, telemetryData))
    onResponseAdvice(this,
          response,
          exception,
          telemetryData,
          { response: EnergyTextValue?, exception: McDException?, telemetryData: PerfHttpErrorInfo? ->
              val priceEnergyDisclaimerInfo: PriceEnergyDisclaimerInfo? = DataSourceHelper.getOrderingManagerHelper().getProductDetailForReward(priceCalorieViewModel, this.viewModel.getApplication<Application>().getApplicationContext(), response!!.displayText)
              if (priceEnergyDisclaimerInfo != null) {
                // revisedPriceText is cleared on the returned info before the detail text is read.
                // A null info leaves rewardPriceCaloriesText at its previous value.
                priceEnergyDisclaimerInfo.revisedPriceText = null
                val rewardPriceCaloriesText:SpannableString  = SpannableString(priceEnergyDisclaimerInfo.rewardPriceCaloriesTextForDetail)
                this.viewModel.getRewardPriceCaloriesText().setValue(rewardPriceCaloriesText)
              }
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onResponseAdvice(
          listener: LoyaltyBonusDetailViewModelPriceListener,
          response: EnergyTextValue?,
          exception: McDException?,
          telemetryData: PerfHttpErrorInfo?,
          outerMethod: (response: EnergyTextValue?,
                        exception: McDException?,
                        telemetryData: PerfHttpErrorInfo?) -> Unit,
          joinPoint: ProceedingJoinPoint
  ) {
    outerMethod(response, exception, telemetryData)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }

  override fun onErrorResponse(response: EnergyTextValue?,
                               exception: McDException?,
                               telemetryData: PerfHttpErrorInfo?) {
    val point: JoinPoint = Factory.makeJP(onErrorResponseStaticPart, this, this, arrayOf<Any?>(response, exception, telemetryData))
    onErrorResponseAdvice(this,
          response,
          exception,
          telemetryData,
          { response: EnergyTextValue?,exception: McDException?,telemetryData: PerfHttpErrorInfo? ->
            PerfAnalyticsInteractor.getInstance().reportException(exception, exception!!.localizedMessage)
          },
          point as ProceedingJoinPoint)
  }

  // Runs the handler, then reports the method execution to telemetry.
  fun onErrorResponseAdvice(
          listener: LoyaltyBonusDetailViewModelPriceListener,
          response: EnergyTextValue?,
          exception: McDException?,
          telemetryData: PerfHttpErrorInfo?,
          outerMethod: (response: EnergyTextValue?,
                        exception: McDException?,
                        telemetryData: PerfHttpErrorInfo?) -> Unit,
          joinPoint: ProceedingJoinPoint
  ) {
    outerMethod(response, exception, telemetryData)
    McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null);
  }
}
