/*
 * Turns an offer redemption response into the LoyaltyOfferRedemption used by the dashboard to
 * redeem an offer. mapsTo wraps the call in an AspectJ join point and buildRedemption does the
 * copy, logging its result to telemetry when a manager exists. The companion sets the single join
 * point static part on first load.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.google.gson.annotations.SerializedName
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Maps [OfferRedemption]
 * to [LoyaltyOfferRedemption] which can be consumed by Loyalty dashboard for Redemption
 */
class OfferRedemptionMapper : ModelMapper<OfferRedemption?, LoyaltyOfferRedemption?> {

    /**
     * The annotation makes Gson use the JSON key barCodeContent when this mapper is serialized or
     * deserialized.
     */
    @JvmField
    @SerializedName("barCodeContent")
    var barCodeContent: String? = null

    /**
     * Maps Loyalty offer redemption from the Offer redeem response
     * @param source Offer redeem response
     * @return Loyalty Offer redemption object
     */
    override fun mapsTo(source: OfferRedemption?): LoyaltyOfferRedemption? {
        // The join point records this mapper and the response; buildRedemption receives only the
        // response and the join point.
        val joinPoint: JoinPoint = Factory.makeJP(mapsToPointcut, this, this, source)
        AspectLogging.aspectOf() // fails if the logging aspect is not bound
        return buildRedemption(source, joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("OfferRedemptionMapper.java", OfferRedemptionMapper::class.java)
            mapsToPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapsTo", "com.ralnotra.loyalty.dashboard.mapper.OfferRedemptionMapper", "com.ralnotra.androidsdk.offer.network.model.OfferRedemption", "source", "", "com.ralnotra.loyalty.dashboard.model.LoyaltyOfferRedemption"), 29)
        }

        lateinit var mapsToPointcut: JoinPoint.StaticPart

        init { initPointcuts() }

        @JvmStatic
        fun buildRedemption(source: OfferRedemption?, joinPoint: ProceedingJoinPoint): LoyaltyOfferRedemption? {
            // A null response maps to null, and null is logged as the result.
            if (source == null) {
                McDTelemetryManager.getTelemetryManager()?.logMethodExecution(joinPoint, 0, 0, null)
                return null
            }
            val offerRedemption = LoyaltyOfferRedemption()
            // The bar code comes from the response's bar code content and the random code goes to
            // setHaxCode; nothing else is copied.
            offerRedemption.setBarCode(source.getBarCodeContent())
            offerRedemption.setHaxCode(source.getRandomCode())
            val timer = McDTelemetryManager
            val gTManager: GTManager? = timer.getTelemetryManager()
            if (gTManager != null) {
                gTManager!!.logMethodExecution(joinPoint, 0, 0, offerRedemption)
            }
            return offerRedemption

        }
    }

}
