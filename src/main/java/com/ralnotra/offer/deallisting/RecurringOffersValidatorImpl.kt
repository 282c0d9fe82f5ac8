/*
 * Checks a Deal against its recurring-offer rules. It tests whether redemption limits are zero
 * (unlimited) or non-negative, whether the current day, week, month, time-period and total counts
 * are still below their maximums, whether today matches the deal's day-of-week conditions, which
 * later date it is next available, and whether the app configuration flag is on. Each public
 * override builds an AspectJ join point from a static part that the companion prepares once when
 * it loads, and passes it to a matching companion ...Aspect function. That function computes the
 * answer with a plain helper, boxes it, logs it to the telemetry manager when one exists, and
 * returns it for the override to unbox or cast. The only shared state is the set of static-part
 * fields in the companion.
 */
package com.ralnotra.offer.deallisting

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import java.text.SimpleDateFormat
import java.util.Calendar
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Instances hold no fields, so one instance can serve any number of deals. All per-call data lives
 * in the Deal, in app configuration and in the join point built fresh on each call.
 */
class RecurringOffersValidatorImpl : RecurringOffersValidator {

    /**
     * The rule helpers here compute their results only from the Deal's fields, the current clock
     * or app configuration, so they return the same answer whichever instance is passed as impl.
     */
    companion object {
        /**
         * These static parts are public mutable fields set by initJoinPoints. Each override reads
         * its own field at call time, so reassigning one changes what telemetry receives for that
         * method only.
         */
        @JvmField
        var isRecurringOfferStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferUnlimitedPerCampaignStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferUnlimitedPerDayStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferUnlimitedPerWeekStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferUnlimitedPerMonthStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferUnlimitedPerTimePeriodCampaignStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferRedemptionLessThanMaxRedemptionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferRedemptionLessThanMaxRedemptionPerWeekStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferRedemptionLessThanMaxRedemptionPerMonthStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaignStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriodStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOffersEnabledStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRecurringOffersValidForDayOfweekTodayStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var nextAvailableDateCalculationStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first loaded, which happens before any override can read a
         * static-part field, so makeJP always sees the values that initJoinPoints assigned.
         */
        init {
            initJoinPoints()
        }

        // Builds the static join point descriptions used for telemetry of each validator method.
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given to this single Factory are attached to each of the
            // fourteen static parts it makes below.
            val factory = Factory("RecurringOffersValidatorImpl.java", RecurringOffersValidatorImpl::class.java)
            // Each static part pairs the kind "method-execution" with a method signature given as
            // strings. The strings are modifiers, method name, declaring type, parameter types,
            // parameter names, exception types (empty here) and return type, so telemetry can name
            // the method and its single Deal argument.
            isRecurringOfferStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOffer",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                28
            )
            isRecurringOfferUnlimitedPerCampaignStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferUnlimitedPerCampaign",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                39
            )
            // Assignments run in a different order from the field declarations. Order does not
            // matter because each assignment is independent and all of them finish inside
            // initJoinPoints before any override uses them.
            isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriodStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriod",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                138
            )
            // isRecurringOffersEnabled takes no arguments, so its parameter types and names are
            // empty strings; its override matches this by calling makeJP with nothing after the
            // target.
            isRecurringOffersEnabledStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOffersEnabled",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                149
            )
            isRecurringOffersValidForDayOfweekTodayStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOffersValidForDayOfweekToday",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                157
            )
            // The only signature whose recorded return type is java.lang.String rather than
            // boolean, matching the String? that nextAvailableDateCalculation returns.
            nextAvailableDateCalculationStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "nextAvailableDateCalculation",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "java.lang.String"
                ),
                171
            )
            isRecurringOfferUnlimitedPerDayStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferUnlimitedPerDay",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                50
            )
            isRecurringOfferUnlimitedPerWeekStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferUnlimitedPerWeek",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                61
            )
            isRecurringOfferUnlimitedPerMonthStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferUnlimitedPerMonth",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                72
            )
            isRecurringOfferUnlimitedPerTimePeriodCampaignStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferUnlimitedPerTimePeriodCampaign",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                83
            )
            isRecurringOfferRedemptionLessThanMaxRedemptionStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferRedemptionLessThanMaxRedemption",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                94
            )
            isRecurringOfferRedemptionLessThanMaxRedemptionPerWeekStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferRedemptionLessThanMaxRedemptionPerWeek",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                105
            )
            isRecurringOfferRedemptionLessThanMaxRedemptionPerMonthStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferRedemptionLessThanMaxRedemptionPerMonth",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                116
            )
            isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaignStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaign",
                    "com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl",
                    "com.ralnotra.mcdcoreapp.common.model.Deal",
                    "dealItem",
                    "",
                    "boolean"
                ),
                127
            )
        }

        @JvmStatic
        fun isMaxRedemptionUnlimited(impl: RecurringOffersValidatorImpl?, dealItem: Deal, point: JoinPoint?): Boolean {
            // Only exactly 0 counts as unlimited. A negative campaign-wide maximum gives false
            // here, and isRedemptionLimitsValid is the check that rejects negatives.
            return dealItem.maxRedemptionQuantity == 0
        }

        @JvmStatic
        fun isCurrentTimePeriodRedemptionLessThanMax(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // Strict less-than: 1 redeemed of a maximum of 2 gives true, 2 of 2 gives false. A
            // maximum of 0 gives false for any count of 0 or more;
            // isMaxRedemptionPerTimePeriodUnlimited is the helper that reports that 0 case.
            return dealItem.currentTimePeriodRedemptionQuantity < dealItem.maxRedemptionQuantityPerTimePeriod
        }

        @JvmStatic
        fun isCurrentWeekRedemptionLessThanMax(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // Same strict rule for the week: 4 of 5 gives true, 5 of 5 gives false, and any
            // non-negative count against a maximum of 0 gives false.
            return dealItem.currentWeekRedemptionQuantity < dealItem.maxRedemptionQuantityPerWeek
        }

        @JvmStatic
        fun isCurrentDayRedemptionLessThanMax(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // Same strict rule for the current day: 0 of 3 gives true, 3 of 3 gives false.
            return dealItem.currentDayRedemptionQuantity < dealItem.maxRedemptionQuantityPerDay
        }

        @JvmStatic
        fun isMaxRedemptionPerMonthUnlimited(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // A per-month maximum of exactly 0 is read as unlimited; any other value, negatives
            // included, gives false.
            return dealItem.maxRedemptionQuantityPerMonth == 0
        }

        @JvmStatic
        fun isMaxRedemptionPerTimePeriodUnlimited(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // A per-time-period maximum of exactly 0 is read as unlimited, which pairs with the
            // less-than check that gives false whenever this maximum is 0.
            return dealItem.maxRedemptionQuantityPerTimePeriod == 0
        }

        @JvmStatic
        fun isMaxRedemptionPerWeekUnlimited(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // A per-week maximum of exactly 0 is read as unlimited.
            return dealItem.maxRedemptionQuantityPerWeek == 0
        }

        @JvmStatic
        fun isMaxRedemptionPerDayUnlimited(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // A per-day maximum of exactly 0 is read as unlimited.
            return dealItem.maxRedemptionQuantityPerDay == 0
        }

        @JvmStatic
        fun isTotalRedemptionLessThanMax(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // Compares the all-time redemption total with the campaign-wide maximum: 9 of 10 gives
            // true, 10 of 10 gives false, and a maximum of 0 gives false.
            return dealItem.totalRedemptionQuantity < dealItem.maxRedemptionQuantity
        }

        @JvmStatic
        fun isCurrentMonthRedemptionLessThanMax(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?
        ): Boolean {
            // Same strict rule for the current month: 2 of 3 gives true, 3 of 3 gives false.
            return dealItem.currentMonthRedemptionQuantity < dealItem.maxRedemptionQuantityPerMonth
        }

        @JvmStatic
        fun isRedemptionLimitsValid(impl: RecurringOffersValidatorImpl?, dealItem: Deal, point: JoinPoint?): Boolean {
            // Only the campaign-wide and per-day maximums are examined. A maximum of 5 with a
            // per-day limit of 0 gives true, and a maximum of -1 gives false. The per-week,
            // per-month and per-time-period maximums play no part in this result.
            return dealItem.maxRedemptionQuantity >= 0 && dealItem.maxRedemptionQuantityPerDay >= 0
        }

        @JvmStatic
        fun isRecurringOffersEnabledConfig(impl: RecurringOffersValidatorImpl?, point: JoinPoint?): Boolean {
            // The flag is read from configuration on every call, with no caching here, so a
            // configuration change is seen on the next call.
            return AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.deals.isRecurringOffersEnabled")
        }

        @JvmStatic
        fun isValidForDayOfWeekToday(impl: RecurringOffersValidatorImpl?, dealItem: Deal, point: JoinPoint?): Boolean {
            // Calendar.getInstance uses the default time zone, so "today" is the local day on the
            // device running the code.
            val calendar = Calendar.getInstance()
            // DateUtil.getDayOfWeek converts Calendar's numeric DAY_OF_WEEK into the value that is
            // matched against the deal's conditions.
            val dayOfWeek = DateUtil.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))

            val dayOfWeekForDeal = dealItem.dayOfWeekConditions
            // Conditions that AppCoreUtils.isNotEmpty does not accept mean no day restriction, so
            // the result is true. Otherwise the result is true only when the conditions contain
            // today's day value, ignoring case.
            return (!AppCoreUtils.isNotEmpty(dayOfWeekForDeal)
                    || AppCoreUtilsExtended.containsIgnoreCase(dayOfWeekForDeal, dayOfWeek))
        }

        @JvmStatic
        fun calculateNextAvailableDate(impl: RecurringOffersValidatorImpl?, dealItem: Deal, point: JoinPoint?): String {
            val dayOfWeekForDeal = dealItem.dayOfWeekConditions
            var nextAvailableDate = ""

            val calendar = Calendar.getInstance()
            // The search starts tomorrow at the current time of day, so today is never returned
            // even when it matches the conditions.
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            val expirationDate = dealItem.localValidThrough
            val expiryCalendar = Calendar.getInstance()
            // Calendar.setTime dereferences the date, so localValidThrough must be non-null for
            // the search to run.
            expiryCalendar.time = expirationDate

            // Comparison uses full instants. With now at Monday 10:00 and expiry at Wednesday
            // 09:00, Tuesday 10:00 is checked but Wednesday 10:00 is not, so a deal allowed only
            // on Wednesday gets an empty string. If tomorrow is already at or past expiry, the
            // loop never runs.
            while (calendar.before(expiryCalendar)) {
                val dayOfWeek = DateUtil.getDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK))
                val date = calendar.time
                // The format is chosen for each candidate day. Loyalty users get the pattern
                // stored under loyalty.reward.activeRewardExpiryDateFormat, and SimpleDateFormat
                // throws if that pattern is null or invalid.
                val formattedDate = if (AppCoreUtils.isLoyaltyEnabledAndLoyaltyUser()) {
                    SimpleDateFormat(
                        AppConfigurationManager.getConfiguration()
                            .getStringForKey("loyalty.reward.activeRewardExpiryDateFormat")
                    ).format(date)
                } else {
                    // Non-loyalty output is a two-digit month, two-digit day and four-digit year
                    // separated by slashes.
                    val dateFormat = "MM/dd/yyyy"
                    SimpleDateFormat(dateFormat).format(date)
                }

                // With no day conditions, the first candidate, tomorrow, is returned whenever it
                // falls before expiry.
                if (AppCoreUtils.isEmpty(dayOfWeekForDeal)) {
                    nextAvailableDate = formattedDate
                    break
                }

                // The first candidate day whose value appears in the conditions, ignoring case,
                // wins and ends the search.
                if (AppCoreUtilsExtended.containsIgnoreCase(dayOfWeekForDeal, dayOfWeek)) {
                    nextAvailableDate = formattedDate
                    break
                }

                // Steps one day forward; the loop ends either at a match or when the candidate
                // reaches expiry, so it runs at most once per remaining day before expiry.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            // The result is an empty string, never null, when no day before expiry qualifies.
            return nextAvailableDate
        }

        // The functions below run a method body and report its result to the global telemetry manager.

        @JvmStatic
        fun isRecurringOfferAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isRedemptionLimitsValid, the non-negative check on the
            // campaign-wide and per-day maximums. It is boxed so that one Any? return type can
            // carry both boolean and String results.
            val result = Conversions.booleanObject(isRedemptionLimitsValid(impl, dealItem, joinPoint))
            // Telemetry is optional: with no manager the boxed result is still returned unchanged.
            // The two numeric arguments are passed as the constants 0L for every method.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferUnlimitedPerCampaignAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isMaxRedemptionUnlimited, which is true only when the
            // campaign-wide maximum equals 0.
            val result = Conversions.booleanObject(isMaxRedemptionUnlimited(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferUnlimitedPerMonthAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isMaxRedemptionPerMonthUnlimited, which is true only when the
            // per-month maximum equals 0.
            val result = Conversions.booleanObject(isMaxRedemptionPerMonthUnlimited(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferUnlimitedPerTimePeriodCampaignAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isMaxRedemptionPerTimePeriodUnlimited, which is true only when
            // the per-time-period maximum equals 0.
            val result = Conversions.booleanObject(isMaxRedemptionPerTimePeriodUnlimited(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferUnlimitedPerWeekAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isMaxRedemptionPerWeekUnlimited, which is true only when the
            // per-week maximum equals 0.
            val result = Conversions.booleanObject(isMaxRedemptionPerWeekUnlimited(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferUnlimitedPerDayAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isMaxRedemptionPerDayUnlimited, which is true only when the
            // per-day maximum equals 0.
            val result = Conversions.booleanObject(isMaxRedemptionPerDayUnlimited(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferRedemptionLessThanMaxRedemptionAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isCurrentDayRedemptionLessThanMax, which compares today's
            // count with the per-day maximum.
            val result = Conversions.booleanObject(isCurrentDayRedemptionLessThanMax(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferRedemptionLessThanMaxRedemptionPerWeekAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isCurrentWeekRedemptionLessThanMax, which compares this week's
            // count with the per-week maximum.
            val result = Conversions.booleanObject(isCurrentWeekRedemptionLessThanMax(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferRedemptionLessThanMaxRedemptionPerMonthAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isCurrentMonthRedemptionLessThanMax, which compares this
            // month's count with the per-month maximum.
            val result = Conversions.booleanObject(isCurrentMonthRedemptionLessThanMax(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriodAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isCurrentTimePeriodRedemptionLessThanMax, which compares the
            // current time period's count with its maximum.
            val result = Conversions.booleanObject(isCurrentTimePeriodRedemptionLessThanMax(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaignAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isTotalRedemptionLessThanMax, which compares the all-time
            // total with the campaign-wide maximum.
            val result = Conversions.booleanObject(isTotalRedemptionLessThanMax(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRecurringOffersValidForDayOfWeekTodayAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from isValidForDayOfWeekToday, which is true when the deal has no
            // day conditions or lists today's day.
            val result = Conversions.booleanObject(isValidForDayOfWeekToday(impl, dealItem, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun nextAvailableDateCalculationAspect(
            impl: RecurringOffersValidatorImpl?,
            dealItem: Deal,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The String is logged and returned as it is, with no boxing, so an empty string
            // reaches both telemetry and the caller when no date qualifies.
            val nextAvailableDate = calculateNextAvailableDate(impl, dealItem, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, nextAvailableDate)
            }
            return nextAvailableDate
        }

        @JvmStatic
        fun isRecurringOffersEnabledAspect(
            impl: RecurringOffersValidatorImpl?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result comes from the configuration flag rather than from any Deal.
            val result = Conversions.booleanObject(isRecurringOffersEnabledConfig(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

    /**
     * Returns true when the deal's campaign-wide and per-day maximums are both 0 or more, via
     * isRecurringOfferAspect and isRedemptionLimitsValid.
     */
    override fun isRecurringOffer(dealItem: Deal): Boolean {
        // A new join point is built on every call, recording this object as both this and target
        // and the deal as its only argument.
        val joinPoint = Factory.makeJP(isRecurringOfferStaticPart, this, this, dealItem)
        // The cast to ProceedingJoinPoint relies on the object that makeJP returns also
        // implementing that interface. booleanValue then unboxes the Boolean that the aspect
        // function returns.
        return Conversions.booleanValue(
            isRecurringOfferAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true only when the campaign-wide maximum is exactly 0.
     */
    override fun isRecurringOfferUnlimitedPerCampaign(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOfferUnlimitedPerCampaignStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferUnlimitedPerCampaignAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true only when the per-month maximum is exactly 0.
     */
    override fun isRecurringOfferUnlimitedPerMonth(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOfferUnlimitedPerMonthStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferUnlimitedPerMonthAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true only when the per-time-period maximum is exactly 0.
     */
    override fun isRecurringOfferUnlimitedPerTimePeriodCampaign(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOfferUnlimitedPerTimePeriodCampaignStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferUnlimitedPerTimePeriodCampaignAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true only when the per-week maximum is exactly 0.
     */
    override fun isRecurringOfferUnlimitedPerWeek(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOfferUnlimitedPerWeekStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferUnlimitedPerWeekAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true only when the per-day maximum is exactly 0.
     */
    override fun isRecurringOfferUnlimitedPerDay(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOfferUnlimitedPerDayStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferUnlimitedPerDayAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Compares the current day's count with the per-day maximum: 0 of 3 gives true, 3 of 3 gives
     * false.
     */
    override fun isRecurringOfferRedemptionLessThanMaxRedemption(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOfferRedemptionLessThanMaxRedemptionStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferRedemptionLessThanMaxRedemptionAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Compares the current week's count with the per-week maximum using strict less-than.
     */
    override fun isRecurringOfferRedemptionLessThanMaxRedemptionPerWeek(dealItem: Deal): Boolean {
        val joinPoint =
            Factory.makeJP(isRecurringOfferRedemptionLessThanMaxRedemptionPerWeekStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferRedemptionLessThanMaxRedemptionPerWeekAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Compares the current month's count with the per-month maximum using strict less-than.
     */
    override fun isRecurringOfferRedemptionLessThanMaxRedemptionPerMonth(dealItem: Deal): Boolean {
        val joinPoint =
            Factory.makeJP(isRecurringOfferRedemptionLessThanMaxRedemptionPerMonthStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferRedemptionLessThanMaxRedemptionPerMonthAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Compares the current time period's count with its maximum using strict less-than.
     */
    override fun isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriod(dealItem: Deal): Boolean {
        val joinPoint =
            Factory.makeJP(isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriodStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriodAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Compares the all-time total with the campaign-wide maximum: 9 of 10 gives true, 10 of 10
     * gives false.
     */
    override fun isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaign(dealItem: Deal): Boolean {
        val joinPoint =
            Factory.makeJP(isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaignStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaignAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true when the deal has no day conditions or its conditions contain today's day
     * value, ignoring case.
     */
    override fun isRecurringOffersValidForDayOfweekToday(dealItem: Deal): Boolean {
        val joinPoint = Factory.makeJP(isRecurringOffersValidForDayOfweekTodayStaticPart, this, this, dealItem)
        return Conversions.booleanValue(
            isRecurringOffersValidForDayOfWeekTodayAspect(
                this,
                dealItem,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Casts the aspect function's Any? result to String?. The wrapped calculation yields an empty
     * string rather than null when no day before expiry qualifies.
     */
    override fun nextAvailableDateCalculation(dealItem: Deal): String? {
        val joinPoint = Factory.makeJP(nextAvailableDateCalculationStaticPart, this, this, dealItem)
        return nextAvailableDateCalculationAspect(
            this,
            dealItem,
            joinPoint,
            AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
        ) as String?
    }

    override fun isRecurringOffersEnabled(): Boolean {
        // Nothing follows the target, matching the empty parameter list recorded in this method's
        // static part.
        val joinPoint = Factory.makeJP(isRecurringOffersEnabledStaticPart, this, this)
        return Conversions.booleanValue(
            isRecurringOffersEnabledAspect(
                this,
                joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            )
        )
    }
}
