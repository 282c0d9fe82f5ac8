/*
 * Takes one offer-detail result and writes it into the LoyaltyRewardDetailViewModel's live values.
 * An expired offer only raises the expired flag. A live offer fills the name, subtitle, expiry
 * text, pickup and delivery flags, descriptions, image and deal. Each public entry point builds a
 * join point from a static descriptor and passes it to a companion wrapper, which runs the
 * matching apply method and then reports to the telemetry manager if there is one.
 * applyOfferDetail calls setNameAndSubtitle and setDealDetails through those same wrappers, so one
 * live response is tracked up to three times. The descriptors are lateinit and are filled by the
 * companion's init block, which runs before any entry point can build a join point.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.util.ImageUrlResolver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds only the view model; everything taken from a result is written into its live values, and
 * the observer keeps no state of its own.
 */
class OfferDetailObserver(val viewModel: LoyaltyRewardDetailViewModel) : McDObserver<OfferDetail>() {

    override fun onResponse(offerDetail: OfferDetail) {
        val point = Factory.makeJP(responseExecution, this, this, offerDetail)
        aroundOnResponse(this, offerDetail, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorExecution, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Public entry point that goes through the tracked wrapper; applyOfferDetail uses it for every
     * live offer that does not take the getMccafeFirstLine and getMccafeSecondLine values.
     */
    fun setNameAndSubtitle(name: String?) {
        val point = Factory.makeJP(nameExecution, this, this, name)
        aroundSetNameAndSubtitle(this, name, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setDealDetails(response: OfferDetail) {
        val point = Factory.makeJP(dealDetailsExecution, this, this, response)
        aroundSetDealDetails(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * One descriptor per tracked method, each used by the entry point of the same role; they
         * stay unset until ajc$preClinit runs, and reading one earlier throws.
         */
        @JvmStatic
        lateinit var responseExecution: JoinPoint.StaticPart
        lateinit var nameExecution: JoinPoint.StaticPart
        lateinit var dealDetailsExecution: JoinPoint.StaticPart
        lateinit var errorExecution: JoinPoint.StaticPart

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: OfferDetailObserver, offerDetail: OfferDetail, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs to completion before telemetry is reported, so an exception thrown by
            // applyOfferDetail skips the report for this call.
            applyOfferDetail(observer, offerDetail, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyOfferDetail(observer: OfferDetailObserver, offerDetail: OfferDetail, joinPoint: JoinPoint) {
            // An expired offer sets only the expired flag and touches no other live value, but the
            // analytics attribute at the end is still added.
            if (offerDetail.isExpired) {
                observer.viewModel.getRewardExpired().setValue(true)
            } else {
                // Both the configuration switch and an offer type of 9 or 5 are needed; only then
                // do the view model's own two lines replace the name carried by the offer.
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.reward.isMccafeLoyaltyEnabled") && (9 == offerDetail.getOfferType() || 5 == offerDetail.getOfferType())) {
                    observer.viewModel.getRewardName().setValue(observer.viewModel.getMccafeFirstLine())
                    observer.viewModel.getRewardSubtitle().setValue(observer.viewModel.getMccafeSecondLine())
                } else {
                    // Goes through the tracked wrapper, so its telemetry report is sent before the
                    // report for this response.
                    observer.setNameAndSubtitle(offerDetail.getName())
                }

                // Expiry text is filled only while it is still null, so a value written earlier is
                // kept; RewardListObserver writes this same live value from the matching reward's
                // localValidTo.
                if (observer.viewModel.getRewardExpiryText().getValue() == null) {
                    observer.viewModel.getRewardExpiryText().setValue(observer.viewModel.getRewardDetailExpiryDate(offerDetail.getLocalValidTo()))
                }

                // A null or empty list counts as both pickup and delivery. A non-empty list turns
                // on only the modes it names, and either spelling counts: ["Pickup"] sets pickup
                // and leaves delivery as it was.
                if (offerDetail.getFulfillmentTypes() != null && !offerDetail.getFulfillmentTypes().isEmpty()) {
                    if (offerDetail.getFulfillmentTypes().contains("PickupEnum") || offerDetail.getFulfillmentTypes().contains("Pickup")) {
                        observer.viewModel.setPickupAvailable(true)
                    }
                    if (offerDetail.getFulfillmentTypes().contains("DeliveryEnum") || offerDetail.getFulfillmentTypes().contains("Delivery")) {
                        observer.viewModel.setDeliveryAvailable(true)
                    }
                } else {
                    observer.viewModel.setPickupAvailable(true)
                    observer.viewModel.setDeliveryAvailable(true)
                }
                observer.viewModel.applyFulfilmentDefaults()
                observer.viewModel.getRewardLoaded().setValue(true)
                observer.viewModel.getLongDescription().setValue(offerDetail.longDescription)
                observer.viewModel.getShortDescription().setValue(offerDetail.getShortDescription())
                observer.viewModel.getImageUrl().setValue(ImageUrlResolver.getImageUrl(offerDetail.getImageBaseName()))
                // Deal setup runs after the descriptions and image are set and before the two
                // loaded callbacks, so those callbacks run with this response's deal already
                // stored on the view model.
                observer.setDealDetails(offerDetail)
                observer.viewModel.onShortDescriptionLoaded(offerDetail.getShortDescription())
                observer.viewModel.onRewardDetailLoaded(offerDetail.getShortDescription(), offerDetail.getFulfillmentTypes())
            }
            // Reached on both branches, so the screen's first-interaction attribute is also
            // recorded for expired offers.
            PerfAnalyticsInteractor.getInstance().addAttribute("Loyalty Reward Detail Screen", "firstMeaningfulInteraction")
        }

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundSetNameAndSubtitle(observer: OfferDetailObserver, name: String?, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyNameAndSubtitle(observer, name, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyNameAndSubtitle(observer: OfferDetailObserver, name: String?, joinPoint: JoinPoint) {
            // A null name leaves the name and subtitle as they were. Otherwise the first line
            // becomes the name and the second becomes the subtitle: a name made of the lines "Free
            // Fries" and "Any size" gives those two values, a single line gives an empty subtitle,
            // and any third line is dropped.
            if (name != null) {
                val nameAndSubtitle = name.split("\n")
                observer.viewModel.getRewardName().setValue(if (nameAndSubtitle.size > 0) nameAndSubtitle[0] else "")
                observer.viewModel.getRewardSubtitle().setValue(if (nameAndSubtitle.size > 1) nameAndSubtitle[1] else "")
            }
        }

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundSetDealDetails(observer: OfferDetailObserver, response: OfferDetail, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyDealDetails(observer, response, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyDealDetails(observer: OfferDetailObserver, response: OfferDetail, joinPoint: JoinPoint) {
            // The deal converted from the response is stored first, and bindDeal then reads it
            // back through getDeal(). The offer id and details set below go onto that same deal
            // object.
            observer.viewModel.setDeal(LoyaltyRewardDetailViewModel.getDealModuleInteractor().convertOfferDetailsToDeal(response))
            observer.viewModel.bindDeal(observer.viewModel.getDeal())

            // An offer id of 0 counts as unset, and the deal then keeps whatever id the conversion
            // gave it.
            if (observer.viewModel.getOfferId() != 0L) {
                observer.viewModel.getDeal().setOfferId(observer.viewModel.getOfferId())
            }
            // Converted from the same response by a second interactor call. The one resulting
            // object is stored on the deal and also posted to the live value.
            val dealDetails: DealDetails = DataSourceHelper.getDealModuleInteractor().convertOfferDetailToDealDetail(response)
            observer.viewModel.getDeal().setDealDetails(dealDetails)
            observer.viewModel.getDealDetails().setValue(dealDetails)

            // In the refresh flow, a redeem-ready value of true is set again so that its observers
            // receive it once more; in that flow the value must be non-null, because casting null
            // to Boolean throws.
            if (observer.viewModel.isRefreshFlow() && observer.viewModel.getRedeemReady().getValue() as Boolean) {
                observer.viewModel.getRedeemReady().setValue(true)
            }
            // Redeem state and delivery-order visibility are recomputed last, after the new deal
            // details are stored in both places.
            observer.viewModel.refreshRedeemState()
            observer.viewModel.showOrHideAddToMcDeliveryOrder(dealDetails.fulfillmentTypes)
        }

        // Woven around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(observer: OfferDetailObserver, ex: McDException, join: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyError(observer: OfferDetailObserver, ex: McDException, joinPoint: JoinPoint) {
            // Loading is turned off on every error; in the refresh flow the reward is then marked
            // expired instead of the exception being posted.
            observer.viewModel.getShowLoading().setValue(false)
            if (observer.viewModel.isRefreshFlow()) {
                observer.viewModel.getRewardExpired().setValue(true)
            } else {
                observer.viewModel.getRewardError().setValue(ex)
            }
        }

        // Builds the static join point descriptors for the woven methods.
        @JvmStatic
        fun `ajc$preClinit`() {
            // Builds the four descriptors that the entry points pass to Factory.makeJP; the method
            // names, parameter types and parameter names given here are what each join point
            // reports.
            val factory = Factory("LoyaltyRewardDetailViewModel.java", OfferDetailObserver::class.java)
            responseExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$3", "com.ralnotra.androidsdk.offer.network.model.OfferDetail", "offerDetail", "", "void"), 426)
            nameExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setNameAndSubtitle", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$3", "java.lang.String", "name", "", "void"), 478)
            dealDetailsExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDealDetails", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$3", "com.ralnotra.androidsdk.offer.network.model.OfferDetail", "response", "", "void"), 497)
            errorExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 516)
        }

        /**
         * Runs when the companion is first initialised, so the descriptors are set before any
         * entry point reads them.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
