/*
 * Turns a list of network loyalty bonus points into LoyaltyBonus models. Null entries are dropped,
 * and so are bonuses whose campaign end date is missing or already past and bonuses with no bonus
 * type. Each public method builds an AspectJ join point from a static part that the companion
 * prepares once. It hands that join point to a matching advice function, which does the work in a
 * companion helper and reports the result to the telemetry manager when one exists. mapsTo drives
 * the flow: mapBonusPoints calls back into the public isBonusCampaignExpired, isValidBonusPoint
 * and getLoyaltyBonus methods, so every check and every conversion is reported separately.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.ImageUrlResolver
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.androidsdk.core.util.DateUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Mapper class is responsible to map Loyalty Bonus point to business logic model
 */
open class LoyaltyBonusMapper : ModelMapper<List<LoyaltyBonusPoint>, List<LoyaltyBonus>> {

    companion object {

        /**
         * Static parts for the four traced methods. Factory.makeJP reads them on every call, and
         * they stay null until initJoinPoints runs.
         */
        @JvmField
        var mapsToJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getLoyaltyBonusJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isBonusCampaignExpiredJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isValidBonusPointJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is initialised, so all four static parts are set before any instance
         * method can build a join point from them.
         */
        init {
            initJoinPoints()
        }

        // Runs the mapping and reports the execution to telemetry
        @JvmStatic
        fun mapsToAdvice(mapper: LoyaltyBonusMapper, source: List<LoyaltyBonusPoint>?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The same list that is reported to telemetry is the one returned to mapsTo.
            val results = mapBonusPoints(mapper, source, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When there is no telemetry manager, the safe call skips reporting and the mapped
            // list is still returned.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Copies one bonus point into a new LoyaltyBonus, parsing the numeric text fields and
         * deriving the channel flags. It does no filtering, so callers must decide beforehand
         * which points reach it.
         */
        @JvmStatic
        fun convertToBonus(mapper: LoyaltyBonusMapper, loyaltyBonusPoint: LoyaltyBonusPoint, joinPoint: JoinPoint): LoyaltyBonus {
            val loyaltyBonus = LoyaltyBonus()
            loyaltyBonus.offerName = loyaltyBonusPoint.offerName
            // A null or all-space offerValue becomes 0. Otherwise the trimmed text is parsed, so "
            // 150 " gives 150, while non-numeric text makes Integer.parseInt throw
            // NumberFormatException.
            loyaltyBonus.offerValue = if (loyaltyBonusPoint.offerValue != null && AppCoreUtils.isNotEmpty(loyaltyBonusPoint.offerValue!!.trim())) Integer.parseInt(loyaltyBonusPoint.offerValue!!.trim()) else 0
            // offerValueType is only set when present, so the model default stays otherwise. The
            // check runs on the trimmed value, so an all-space value is treated as absent.
            if (loyaltyBonusPoint.offerValueType != null && AppCoreUtils.isNotEmpty(loyaltyBonusPoint.offerValueType!!.trim())) {
                loyaltyBonus.offerValueType = Integer.parseInt(loyaltyBonusPoint.offerValueType!!.trim())
            }
            val channels = loyaltyBonusPoint.fulfillmentTypes
            // With no fulfillment types, both pickup and delivery are enabled. With a non-empty
            // list, each flag is switched on only when matched and otherwise keeps the
            // LoyaltyBonus default.
            if (channels == null || channels.isEmpty()) {
                loyaltyBonus.isPickupEnabled = true
                loyaltyBonus.isDeliveryEnabled = true
            } else {
                // Both the enum-style name and the plain name are accepted. For example,
                // ["Pickup"] enables pickup and leaves delivery untouched.
                if (channels.contains("PickupEnum") || channels.contains("Pickup")) {
                    loyaltyBonus.isPickupEnabled = true
                }

                if (channels.contains("DeliveryEnum") || channels.contains("Delivery")) {
                    loyaltyBonus.isDeliveryEnabled = true
                }
            }
            // Scanning at the restaurant is enabled for every bonus this mapper produces, whatever
            // its fulfillment types.
            loyaltyBonus.isScanAtRestaurantEnabled = true
            loyaltyBonus.imageUrl = ImageUrlResolver.getImageUrl(loyaltyBonusPoint.imageName)
            loyaltyBonus.offerExclusion = loyaltyBonusPoint.offerExclusion
            loyaltyBonus.bonusType = loyaltyBonusPoint.bonusType
            loyaltyBonus.featuredProductId = loyaltyBonusPoint.featuredProductId
            loyaltyBonus.featuredCategoryId = loyaltyBonusPoint.featuredCategoryId
            loyaltyBonus.attributeId = loyaltyBonusPoint.attributeId
            loyaltyBonus.deepLink = loyaltyBonusPoint.deepLink

            loyaltyBonus.maxThreshold = loyaltyBonusPoint.maxThreshold
            loyaltyBonus.currentUserValue = loyaltyBonusPoint.currentUserValue
            loyaltyBonus.awardBasis = loyaltyBonusPoint.awardBasis
            loyaltyBonus.campaignId = loyaltyBonusPoint.campaignId
            // The model stores the plainly parsed dates, without the
            // AppCoreUtils.getTimeZoneAwareDateTime step that mapBonusPoints applies before its
            // expiry check.
            loyaltyBonus.campaignStartDate = DateUtils.parseDate(loyaltyBonusPoint.campaignStartDate)
            loyaltyBonus.campaignEndDate = DateUtils.parseDate(loyaltyBonusPoint.campaignEndDate)
            loyaltyBonus.isOptinRequired = loyaltyBonusPoint.isOptInRequired
            loyaltyBonus.isOptedIn = loyaltyBonusPoint.isOptedIn
            return loyaltyBonus
        }

        /**
         * A missing end date counts as expired. Otherwise a bonus is expired only when its end
         * date is strictly before the current time, so an end date one second ago is expired and
         * one equal to now is not.
         */
        @JvmStatic
        fun isCampaignExpired(mapper: LoyaltyBonusMapper, loyaltyBonusCampaignEndDate: Date?, joinPoint: JoinPoint): Boolean {
            return if (loyaltyBonusCampaignEndDate == null) {
                true
            } else loyaltyBonusCampaignEndDate.compareTo(Date()) < 0
        }

        /**
         * A point is valid when AppCoreUtils.isNotEmpty accepts its bonusType; no other field is
         * checked.
         */
        @JvmStatic
        fun hasBonusType(mapper: LoyaltyBonusMapper, loyaltyBonusPoint: LoyaltyBonusPoint, joinPoint: JoinPoint): Boolean {
            return AppCoreUtils.isNotEmpty(loyaltyBonusPoint.bonusType)
        }

        /**
         * Builds all four method-execution static parts from one Factory, each signature naming
         * the public method it traces. The companion init calls this before any of them is used.
         */
        @JvmStatic
        fun initJoinPoints() {
            Factory("LoyaltyBonusMapper.java",
                    LoyaltyBonusMapper::class.java).run {
                mapsToJoinPoint = makeSJP("method-execution", makeMethodSig("1",
                        "mapsTo",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper",
                        "java.util.List",
                        "source",
                        "",
                        "java.util.List"), 32)
                getLoyaltyBonusJoinPoint = makeSJP("method-execution", makeMethodSig("2",
                        "getLoyaltyBonus",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper",
                        "com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint",
                        "loyaltyBonusPoint",
                        "",
                        "com.ralnotra.loyalty.model.LoyaltyBonus"), 52)
                isBonusCampaignExpiredJoinPoint = makeSJP("method-execution", makeMethodSig("2",
                        "isBonusCampaignExpired",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper",
                        "java.util.Date",
                        "loyaltyBonusCampaignEndDate",
                        "",
                        "boolean"), 101)
                isValidBonusPointJoinPoint = makeSJP("method-execution", makeMethodSig("2",
                        "isValidBonusPoint",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper",
                        "com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint",
                        "loyaltyBonusPoint",
                        "",
                        "boolean"), 114)
            }
        }

        /**
         * Converts the point, reports the resulting LoyaltyBonus to telemetry if a manager exists,
         * and returns it as Any? so that getLoyaltyBonus can cast it back.
         */
        @JvmStatic
        fun getLoyaltyBonusAdvice(mapper: LoyaltyBonusMapper, loyaltyBonusPoint: LoyaltyBonusPoint, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = convertToBonus(mapper, loyaltyBonusPoint, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Boxes the expiry result with Conversions.booleanObject so it fits the Any? return and
         * the telemetry call; isBonusCampaignExpired unboxes it again.
         */
        @JvmStatic
        fun isBonusCampaignExpiredAdvice(mapper: LoyaltyBonusMapper, loyaltyBonusCampaignEndDate: Date?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = Conversions.booleanObject(isCampaignExpired(mapper, loyaltyBonusCampaignEndDate, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Follows the same steps as the expiry advice, but for the bonus-type check.
         */
        @JvmStatic
        fun isValidBonusPointAdvice(mapper: LoyaltyBonusMapper, loyaltyBonusPoint: LoyaltyBonusPoint, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = Conversions.booleanObject(hasBonusType(mapper, loyaltyBonusPoint, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Returns a new list even for a null source, so mapsTo never yields null. A point is kept,
         * in source order, only when it is non-null, not expired and has a bonus type. The &&
         * chain short-circuits, so an expired point never reaches isValidBonusPoint or its
         * telemetry report, and only points that pass both checks are converted.
         */
        @JvmStatic
        fun mapBonusPoints(mapper: LoyaltyBonusMapper, source: List<LoyaltyBonusPoint>?, joinPoint: JoinPoint): List<LoyaltyBonus> {
            val bonusList = ArrayList<LoyaltyBonus>()
            if (source == null) {
                return bonusList
            }
            for (bonusPoint in source) {
                if (bonusPoint != null
                        && !mapper.isBonusCampaignExpired(AppCoreUtils.getTimeZoneAwareDateTime(DateUtils.parseDate(bonusPoint.campaignEndDate)))
                        && mapper.isValidBonusPoint(bonusPoint)) {
                    bonusList.add(mapper.getLoyaltyBonus(bonusPoint))
                }
            }
            return bonusList
        }


    }

    /**
     * Wraps the call in a join point carrying this mapper and the source list. The cast holds
     * because mapBonusPoints always returns a non-null list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun mapsTo(source: List<LoyaltyBonusPoint>?): List<LoyaltyBonus> {
        val joinPoint = Factory.makeJP(mapsToJoinPoint, this, this, source)
        return mapsToAdvice(this, source, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as List<LoyaltyBonus>
    }

    /**
     * Converts a single point with tracing; the cast holds because the advice returns the non-null
     * result of convertToBonus.
     */
    fun getLoyaltyBonus(loyaltyBonusPoint: LoyaltyBonusPoint): LoyaltyBonus {
        val joinPoint = Factory.makeJP(getLoyaltyBonusJoinPoint, this, this, loyaltyBonusPoint)
        return getLoyaltyBonusAdvice(this, loyaltyBonusPoint, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as LoyaltyBonus
    }

    /**
     * Unboxes the Boolean returned by the advice; a null end date yields true.
     */
    fun isBonusCampaignExpired(loyaltyBonusCampaignEndDate: Date?): Boolean {
        val joinPoint = Factory.makeJP(isBonusCampaignExpiredJoinPoint, this, this, loyaltyBonusCampaignEndDate)
        return Conversions.booleanValue(isBonusCampaignExpiredAdvice(this, loyaltyBonusCampaignEndDate, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Returns true only for a point whose bonusType is non-empty.
     */
    fun isValidBonusPoint(loyaltyBonusPoint: LoyaltyBonusPoint): Boolean {
        val joinPoint = Factory.makeJP(isValidBonusPointJoinPoint, this, this, loyaltyBonusPoint)
        return Conversions.booleanValue(isValidBonusPointAdvice(this, loyaltyBonusPoint, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
}
