/*
 * Reacts to a nullable Boolean/String pair by lowercasing the string, handing it to the fragment's
 * applyString and then refreshing the reward bonus, but only when every guard passes. onChanged
 * runs handleChanged through aroundExecution. That helper reports the join point, built from the
 * companion's single static part, to telemetry after the handler returns.
 */
package com.ralnotra.offer.fragment

import androidx.core.util.Pair
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BonusPairObserver constructor(
  private val fragment: OfferRewardBonusDetailFragment
) : Observer<Pair<Boolean, String>?> {
  override fun onChanged(booleanStringPair: Pair<Boolean, String>?) {
    val point: JoinPoint = Factory.makeJP(onChangedPoint, this, this, booleanStringPair)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
      handleChanged(booleanStringPair)
    }
  }

  private fun handleChanged(booleanStringPair: Pair<Boolean, String>?) {
    // Returns unchanged unless all of these hold: the pair is non-null; the view model type is
    // TYPE_REWARD; loyalty and delivery are both enabled; first is the Boolean.TRUE instance
    // (compared by identity); second is non-null. Example: (true, "ABC") on an eligible fragment
    // reaches applyString as "abc", while (false, "ABC") or (true, null) changes nothing.
    if (booleanStringPair == null
        || fragment.viewModelType != OfferRewardBonusViewModelType.TYPE_REWARD
        || !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
        || !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
        || java.lang.Boolean.TRUE !== booleanStringPair.first || booleanStringPair.second == null) {
      return
    }
  
    // The non-null assertion cannot fail because second was checked above. toLowerCase without
    // arguments uses the default locale.
    fragment.applyString(booleanStringPair.second!!.toLowerCase())
    // The refresh runs only after the new string has been applied.
    fragment.refreshRewardBonus()
  }
  
  companion object {
    // Static join point parts
    private lateinit var onChangedPoint: JoinPoint.StaticPart
    
    init {
      initPointcuts()
    }
    
    private fun initPointcuts() {
      val factory = Factory("OfferRewardBonusDetailFragment.java", BonusPairObserver::class.java)
      // The signature names onChanged with a single Pair parameter and a void return.
      onChangedPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.offer"
            + ".fragment.OfferRewardBonusDetailFragment\$1", "androidx.core.util.Pair", "booleanStringPair",
            "", "void"), 207)
    }

    // Runs the advised body, then reports the executed join point to telemetry
    private fun aroundExecution(logging: AspectLogging, joinPoint: ProceedingJoinPoint, body: () -> Unit): Any? {
      // Telemetry is reported only if handleChanged returns normally.
      body()
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      manager?.trackExecution(joinPoint, 0L, 0L, null)
      return null
    }
  }
}
