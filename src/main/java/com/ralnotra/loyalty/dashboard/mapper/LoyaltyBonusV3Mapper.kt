/*
 * Maps version-3 network bonus points into the same LoyaltyBonus model, with the same filtering as
 * LoyaltyBonusMapper: null entries, bonuses whose end date is missing or past, and bonuses without
 * a bonus type are dropped. Each public method wraps its work in an AspectJ join point built from
 * a static part that the companion sets up once. The matching advice function does the work in a
 * companion helper and reports the result to telemetry if a manager exists. Unlike
 * LoyaltyBonusMapper, the channel flags come from a channels list with different names, the title
 * doubles as the offer name, and the featured ids are taken from lists.
 */
package com.ralnotra.loyalty.dashboard.mapper

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.ImageUrlResolver
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.androidsdk.core.util.DateUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.Arrays
import java.util.Date
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Mapper class is responsible to map Loyalty Bonus point to business logic model
 */
open class LoyaltyBonusV3Mapper : ModelMapper<List<LoyaltyBonusPointV3>, List<LoyaltyBonus>> {

    companion object {

        /**
         * Static parts for the four traced methods. They stay null until initJoinPoints runs from
         * the init block, and every public method passes one of them to Factory.makeJP.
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
         * Runs when the class is initialised, so the static parts exist before any instance method
         * uses them.
         */
        init {
            initJoinPoints()
        }

        // Runs the mapping and reports the execution to telemetry
        @JvmStatic
        fun mapsToAdvice(mapper: LoyaltyBonusV3Mapper, source: List<LoyaltyBonusPointV3>?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = mapBonusPoints(mapper, source, joinPoint)
            // If no telemetry manager is available, reporting is skipped and the mapped list is
            // still returned.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Builds a new LoyaltyBonus from one V3 point without filtering it. Some later steps read
         * fields already copied into the model, so the order of assignments matters.
         */
        @JvmStatic
        fun convertToBonus(mapper: LoyaltyBonusV3Mapper, loyaltyBonusPoint: LoyaltyBonusPointV3, joinPoint: JoinPoint): LoyaltyBonus {
            val loyaltyBonus = LoyaltyBonus()
            // A null or blank offerValue becomes 0. Otherwise the trimmed text is parsed, so " 40
            // " gives 40, and non-numeric text makes Integer.parseInt throw NumberFormatException.
            loyaltyBonus.offerValue = if (loyaltyBonusPoint.offerValue != null && AppCoreUtils.isNotEmpty(loyaltyBonusPoint.offerValue!!.trim())) Integer.parseInt(loyaltyBonusPoint.offerValue!!.trim()) else 0
            // The emptiness check uses the trimmed text, so an all-space value leaves the type
            // unset.
            if (AppCoreUtils.isNotEmpty(loyaltyBonusPoint.offerValueType?.trim())) {
                loyaltyBonus.offerValueType = Integer.parseInt(loyaltyBonusPoint.offerValueType!!.trim())
            }
            loyaltyBonus.imageUrl = ImageUrlResolver.getImageUrl(loyaltyBonusPoint.imageName)
            loyaltyBonus.offerExclusion = loyaltyBonusPoint.offerExclusion
            loyaltyBonus.bonusType = loyaltyBonusPoint.bonusType

            // Featured product id needs to set only when there is a single ID
            if (AppCoreUtils.isNotEmpty(loyaltyBonusPoint.featuredProductIds) && loyaltyBonusPoint.featuredProductIds.size == 1) loyaltyBonus.featuredProductId = loyaltyBonusPoint.featuredProductIds[0].toInt()
            // Featured category id takes the first ID
            if (AppCoreUtils.isNotEmpty(loyaltyBonusPoint.featuredCategoryIds)) loyaltyBonus.featuredCategoryId = loyaltyBonusPoint.featuredCategoryIds[0].toInt()

            // For a profile bonus without channels, assume all channels are available.
            if (loyaltyBonusPoint.channels != null && AppCoreUtils.isNotEmpty(loyaltyBonusPoint.channels)) {
                loyaltyBonus.channels = loyaltyBonusPoint.channels
                val channels = loyaltyBonusPoint.channels
                // The flags come only from the list: "MOP" enables pickup, "Delivery" enables
                // delivery, and either "In-Store" or "Drive-Through" enables scanning. So ["MOP",
                // "Kiosk"] enables pickup only, and a plain "Pickup" entry does not enable pickup
                // here.
                loyaltyBonus.isPickupEnabled = channels.contains("MOP")// Represents Pickup
                loyaltyBonus.isDeliveryEnabled = channels.contains("Delivery")// Represents Delivery
                loyaltyBonus.isScanAtRestaurantEnabled = channels.contains("In-Store") || channels.contains("Drive-Through")
            } else if ("Profile".equals(loyaltyBonus.bonusType, ignoreCase = true)) {
                // Only the channel list is filled in this branch; the pickup, delivery and scan
                // flags keep their LoyaltyBonus defaults. A non-profile bonus without channels
                // gets neither a list nor flags.
                loyaltyBonus.channels = ArrayList(Arrays.asList("MOP", "Pickup", "Delivery", "In-Store", "Drive-Through", "Kiosk"))
            }

            loyaltyBonus.attributeId = loyaltyBonusPoint.attributeId
            loyaltyBonus.deepLink = loyaltyBonusPoint.deepLink
            loyaltyBonus.maxThreshold = loyaltyBonusPoint.maxThreshold
            loyaltyBonus.currentUserValue = loyaltyBonusPoint.currentUserValue
            loyaltyBonus.awardBasis = loyaltyBonusPoint.awardBasis
            loyaltyBonus.campaignId = loyaltyBonusPoint.campaignId
            // The model keeps the plainly parsed dates, without the time-zone step that
            // mapBonusPoints applies before its expiry check.
            loyaltyBonus.campaignStartDate = DateUtils.parseDate(loyaltyBonusPoint.campaignStartDate)
            loyaltyBonus.campaignEndDate = DateUtils.parseDate(loyaltyBonusPoint.campaignEndDate)
            loyaltyBonus.isOptinRequired = loyaltyBonusPoint.isOptInRequired
            loyaltyBonus.isOptedIn = loyaltyBonusPoint.isOptedIn
            loyaltyBonus.title = loyaltyBonusPoint.title
            // offerName copies the title already set on the model, so it must come after the title
            // assignment.
            loyaltyBonus.offerName = loyaltyBonus.title
            loyaltyBonus.subTitle= loyaltyBonusPoint.subTitle
            loyaltyBonus.tnc= loyaltyBonusPoint.termsAndConditions
            loyaltyBonus.description= loyaltyBonusPoint.description
            return loyaltyBonus
        }

        /**
         * A null end date counts as expired. Otherwise a bonus is expired only when its end date
         * is strictly before now, so an end date equal to the current instant is still live.
         */
        @JvmStatic
        fun isCampaignExpired(mapper: LoyaltyBonusV3Mapper, loyaltyBonusCampaignEndDate: Date?, joinPoint: JoinPoint): Boolean {
            return if (loyaltyBonusCampaignEndDate == null) {
                true
            } else loyaltyBonusCampaignEndDate.compareTo(Date()) < 0
        }

        /**
         * Only bonusType decides validity, as judged by AppCoreUtils.isNotEmpty.
         */
        @JvmStatic
        fun hasBonusType(mapper: LoyaltyBonusV3Mapper, loyaltyBonusPoint: LoyaltyBonusPointV3, joinPoint: JoinPoint): Boolean {
            return AppCoreUtils.isNotEmpty(loyaltyBonusPoint.bonusType)
        }

        /**
         * Creates the static parts for mapsTo, getLoyaltyBonus, isBonusCampaignExpired and
         * isValidBonusPoint from a single Factory. The companion init runs it before any join
         * point is made.
         */
        @JvmStatic
        fun initJoinPoints() {
            Factory("LoyaltyBonusV3Mapper.java",
                    LoyaltyBonusV3Mapper::class.java).run {
                mapsToJoinPoint = makeSJP("method-execution", makeMethodSig("1",
                        "mapsTo",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusV3Mapper",
                        "java.util.List",
                        "source",
                        "",
                        "java.util.List"), 32)
                getLoyaltyBonusJoinPoint = makeSJP("method-execution", makeMethodSig("2",
                        "getLoyaltyBonus",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusV3Mapper",
                        "com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3",
                        "loyaltyBonusPoint",
                        "",
                        "com.ralnotra.loyalty.model.LoyaltyBonus"), 52)
                isBonusCampaignExpiredJoinPoint = makeSJP("method-execution", makeMethodSig("2",
                        "isBonusCampaignExpired",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusV3Mapper",
                        "java.util.Date",
                        "loyaltyBonusCampaignEndDate",
                        "",
                        "boolean"), 129)
                isValidBonusPointJoinPoint = makeSJP("method-execution", makeMethodSig("2",
                        "isValidBonusPoint",
                        "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusV3Mapper",
                        "com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3",
                        "loyaltyBonusPoint",
                        "",
                        "boolean"), 142)
            }
        }

        /**
         * Converts one point, reports the LoyaltyBonus to telemetry when a manager exists, and
         * returns it as Any? for getLoyaltyBonus to cast.
         */
        @JvmStatic
        fun getLoyaltyBonusAdvice(mapper: LoyaltyBonusV3Mapper, loyaltyBonusPoint: LoyaltyBonusPointV3, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = convertToBonus(mapper, loyaltyBonusPoint, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Boxes the Boolean for the Any? return and the telemetry call; isBonusCampaignExpired
         * unboxes it.
         */
        @JvmStatic
        fun isBonusCampaignExpiredAdvice(mapper: LoyaltyBonusV3Mapper, loyaltyBonusCampaignEndDate: Date?, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = Conversions.booleanObject(isCampaignExpired(mapper, loyaltyBonusCampaignEndDate, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * Boxes the bonus-type check for the Any? return and the telemetry call, and reports it in
         * the same way as the expiry advice.
         */
        @JvmStatic
        fun isValidBonusPointAdvice(mapper: LoyaltyBonusV3Mapper, loyaltyBonusPoint: LoyaltyBonusPointV3, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val results = Conversions.booleanObject(hasBonusType(mapper, loyaltyBonusPoint, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, results)
            return results
        }

        /**
         * A null source gives an empty list, never null. Points are kept in source order only when
         * non-null, not expired and carrying a bonus type. The && chain short-circuits, so expired
         * points skip the validity check and its telemetry, and only surviving points are
         * converted.
         */
        @JvmStatic
        fun mapBonusPoints(mapper: LoyaltyBonusV3Mapper, source: List<LoyaltyBonusPointV3>?, joinPoint: JoinPoint): List<LoyaltyBonus> {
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
     * The cast to List<LoyaltyBonus> holds because mapBonusPoints always returns a non-null
     * ArrayList.
     */
    @Suppress("UNCHECKED_CAST")
    override fun mapsTo(source: List<LoyaltyBonusPointV3>?): List<LoyaltyBonus> {
        val joinPoint = Factory.makeJP(mapsToJoinPoint, this, this, source)
        return mapsToAdvice(this, source, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as List<LoyaltyBonus>
    }

    /**
     * Converts a single point through its traced join point; the advice never returns null here.
     */
    fun getLoyaltyBonus(loyaltyBonusPoint: LoyaltyBonusPointV3): LoyaltyBonus {
        val joinPoint = Factory.makeJP(getLoyaltyBonusJoinPoint, this, this, loyaltyBonusPoint)
        return getLoyaltyBonusAdvice(this, loyaltyBonusPoint, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as LoyaltyBonus
    }

    /**
     * Unboxes the advice result; a null end date gives true.
     */
    fun isBonusCampaignExpired(loyaltyBonusCampaignEndDate: Date?): Boolean {
        val joinPoint = Factory.makeJP(isBonusCampaignExpiredJoinPoint, this, this, loyaltyBonusCampaignEndDate)
        return Conversions.booleanValue(isBonusCampaignExpiredAdvice(this, loyaltyBonusCampaignEndDate, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Returns true only when the point's bonusType is non-empty.
     */
    fun isValidBonusPoint(loyaltyBonusPoint: LoyaltyBonusPointV3): Boolean {
        val joinPoint = Factory.makeJP(isValidBonusPointJoinPoint, this, this, loyaltyBonusPoint)
        return Conversions.booleanValue(isValidBonusPointAdvice(this, loyaltyBonusPoint, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
}
