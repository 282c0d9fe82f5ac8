package com.ralnotra.home.util;

import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.model.Criteria;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DateFormat;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.MomentsAndPromoFilterInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Checks and returns if a promo is active based on the event and criterion.
 */
public class PromoHelper {

    private static final String TAG = "PromoHelper";

    /**
     * Process-wide flag, held only in memory, so it starts false again whenever the class is
     * reloaded; the register event itself is persisted separately through the local data source.
     */
    private static boolean mIsRegisterPromoShown = false;

    private PromoHelper() {
    }

    /**
     * To set a Promo event occurrence
     *
     * @param eventName Event that has to be set.
     */
    public static void setPromoEventOccurred(String eventName) {
        // The Meldelio call only reports the invocation and does not affect the stored flag.
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "setPromoEventOccurred", new Object[]{eventName});
        DataSourceHelper.getLocalDataManagerDataSource().set(eventName, true);
    }

    @VisibleForTesting
    public static void resetPromoEventOccurred(String eventName) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "resetPromoEventOccurred", new Object[]{eventName});
        DataSourceHelper.getLocalDataManagerDataSource().set(eventName, false);
    }

    /**
     * Resets the register promo shown flag and the register event occurrence.
     */
    public static void resetRegisterEventFlagsForcefully() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "resetRegisterEventFlagsForcefully", null);
        mIsRegisterPromoShown = false;
        resetPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED");
    }

    /**
     * To reset promo registration flag.
     */
    public static void resetRegistrationFlag() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "resetRegistrationFlag", null);
        // Clears both flags only once the register promo has been shown and the register event is
        // recorded; otherwise nothing changes, so an unshown register promo stays eligible.
        if (mIsRegisterPromoShown && isPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED")) {
            resetRegisterEventFlagsForcefully();
        }
    }

    /**
     * To check whether any Promo event has occurred.
     *
     * @param eventName Event to be verified.
     * @return True if the event has occurred else false.
     */
    public static boolean isPromoEventOccurred(String eventName) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isPromoEventOccurred", new Object[]{eventName});
        return DataSourceHelper.getLocalDataManagerDataSource().getBoolean(eventName, false);
    }

    /**
     * The static method checks for the valid promo.
     *
     * @param promo the promo-instance to be check with
     * @return true if valid else false
     */
    public static boolean isValidPromo(final Promo promo) {
        // Order matters: the null check must come first because every later check dereferences the
        // promo.
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isValidPromo", new Object[]{promo});
        // Check promo start and end dates are active with regards to Current Date, Time,
        // then for register promos whether the user has registered.
        return promo != null && isActiveAndApplePayPromo(promo)
                && (!isRegisterEventPromo(promo) || checkIfRegistrationEvent(promo));
    }

    /**
     * Check if the promo is active and not related to ApplePay.
     *
     * @param promo promo coming from the API
     * @return true if the promo is active else false
     */
    private static boolean isActiveAndApplePayPromo(final Promo promo) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isActiveAndApplePayPromo",
                new Object[]{promo});
        // A new filter instance is created on each call; it keeps no state between checks here.
        MomentsAndPromoFilterInterface mapfi = new MomentsAndPromoFilterInterfaceImpl();
        return isPromoActive(promo) && !mapfi.isApplePayPromo(promo);
    }

    /**
     * Checks if the promo is associated to the register event.
     *
     * @param promo to be checked
     * @return true if the promo has event associated to it as register
     */
    public static boolean isRegisterEventPromo(final Promo promo) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isRegisterEventPromo",
                new Object[]{promo});
        Criteria criteria = promo.getCriteria();
        // The event name is compared ignoring case, so "Register" and "REGISTER" both count; a
        // null criteria or a null event list gives false.
        return criteria != null && "register".equalsIgnoreCase(criteria.getEvents());
    }

    /**
     * Checks if the promo is associated to a register, if yes then whether the register event has occurred.
     *
     * @param promo to be checked
     * @return true if the promo has a register event and the register event has occurred.
     */
    public static boolean checkIfRegistrationEvent(final Promo promo) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "checkIfRegistrationEvent",
                new Object[]{promo});
        return isRegisterEventPromo(promo) && PromoHelper.isPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED");
    }

    /**
     * Check if the current promo is active (based on the first promo date that has a time range).
     *
     * @param promo promo to be checked
     * @return true if in active time range and false if promo is not in active time range
     */
    private static boolean isPromoActive(final Promo promo) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isPromoActive", new Object[]{promo});
        if (promo.getCriteria() != null && promo.getCriteria().getDates() != null) {
            // Only the first date entry that has a time range is evaluated; later entries are
            // never consulted, even if the first one is out of range.
            for (DateFormat dateFormat : promo.getCriteria().getDates()) {
                if (dateFormat.getTime() != null) {
                    return isPromoInDateAndTimeRange(dateFormat, dateFormat
                            .getStartDate(), dateFormat.getEndDate());
                }
            }
        }
        // A promo with no criteria, no dates, or no date entry with a time range is treated as
        // inactive.
        return false;
    }

    /**
     * Check if the current promo is in the current active date and time ranges.
     *
     * @param dateFormat
     *            object to get the active time range
     * @param dateFormatStart
     *            active date range start
     * @param dateFormatEnd
     *            active date range end
     * @return true if in active time range and false if promo is not in active time range
     */
    private static boolean isPromoInDateAndTimeRange(DateFormat dateFormat, final String dateFormatStart, final String dateFormatEnd) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isPromoInDateAndTimeRange",
                new Object[]{dateFormat, dateFormatStart, dateFormatEnd});
        String timeFormatStart = dateFormat.getTime().getStart();
        String timeFormatEnd = dateFormat.getTime().getEnd();

        // Both the day range and the daily time window must hold at the same moment.
        if (isPromoInDateRange(dateFormatStart, dateFormatEnd) && isPromoInTimeRange(timeFormatStart, timeFormatEnd)) {
            return true;
        }
        return false;
    }

    /**
     * Check if the current promo is in the active date range.
     *
     * @param startDate the date when the promo start date
     * @param endDate   the date when the promo end date
     * @return true if date is with in the active range else false
     */
    private static boolean isPromoInDateRange(final String startDate, final String endDate) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isPromoInDateRange",
                new Object[]{startDate, endDate});
        Date curDate = new Date();
        String criteriaDateFormat = ServerConfig.getSharedInstance()
                .getLocalizedUrl("user_interface.home_page.homePromos.criteriaDateFormat");

        // Without a configured date pattern no promo can be active.
        if (criteriaDateFormat == null) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(criteriaDateFormat, Locale.getDefault());
        // An empty start or end date makes the promo inactive rather than open-ended.
        if (!AppCoreUtils.isEmpty(startDate) && !AppCoreUtils.isEmpty(endDate)) {
            try {
                Date startdate = sdf.parse(startDate);
                Date parsedEndDate = sdf.parse(endDate);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedEndDate);
                // The end date is stretched to 23:59:59 on its day so the whole last day counts;
                // e.g. an end of the 10th stays active until 23:59:59 on the 10th.
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);

                Date enddate = calendar.getTime();

                // Both bounds are strict: a current time exactly equal to the parsed start does
                // not count as inside.
                if (curDate.after(startdate) && curDate.before(enddate)) {
                    return true;
                }
            } catch (ParseException e) {
                // An unparseable date is logged and treated as inactive instead of failing the
                // caller.
                Log.e(TAG, "isPromoInDateRange: " + e.toString());
            }
        }
        return false;
    }

    /**
     * Check if the current promo is in the active time range.
     *
     * @param startTime the time when the promo active start time
     * @param endTime   the time when the promo active end time
     * @return true if time is with in the active time range else false
     */
    private static boolean isPromoInTimeRange(final String  startTime, final String  endTime) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isPromoInTimeRange",
                new Object[]{startTime, endTime});
        Date curDate = new Date();
        String criteriaTimeFormat = ServerConfig.getSharedInstance()
                .getLocalizedUrl("user_interface.home_page.homePromos.criteriaTimeFormat");

        if (criteriaTimeFormat == null) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(criteriaTimeFormat, Locale.getDefault());
        try {
            Date activeStart = sdf.parse(startTime);
            Date activeEnd = sdf.parse(endTime);
            // Formatting then reparsing the current time strips it to the fields in the time
            // pattern, so it compares with the start and end on the same base day; e.g. with a
            // pattern of hours and minutes, 14:30 today becomes 14:30 on that base day.
            Date currentTime = sdf.parse(sdf.format(curDate));

            // Unlike the date check, both time bounds are inclusive.
            if (currentTime.compareTo(activeStart) == 0 || currentTime.after(activeStart)) {
                // A window whose end is earlier than its start, such as 22:00 to 02:00, never
                // matches, because no time is both after the start and before the end.
                if (currentTime.before(activeEnd) || currentTime.compareTo(activeEnd) == 0) {
                    return true;
                }
            }
        } catch (ParseException | NullPointerException e) {
            // A null or unparseable time is logged and treated as outside the window.
            Log.e(TAG, "isPromoInTimeRange: " + e.toString());
        }
        return false;
    }

    /**
     * To set flag value for register promo has been shown or not.
     *
     * @param promo the promo that has to be set.
     */
    public static void setRegisterPromoDisplayed(Promo promo) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "setRegisterPromoDisplayed",
                new Object[]{promo});
        // Only a register promo whose register event has already occurred marks the flag; any
        // other promo leaves it unchanged.
        if (promo != null && PromoHelper.checkIfRegistrationEvent(promo)) {
            mIsRegisterPromoShown = true;
        }
    }

    /**
     * To check if register promo has been shown.
     *
     * @return True if the promo was shown else false.
     */
    public static boolean isRegisterPromoShown() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "isRegisterPromoShown", null);
        return mIsRegisterPromoShown;
    }

    /**
     * To set register promo has been shown.
     *
     * @param isShown the flag to be set.
     */
    public static void setRegisterPromoShown(boolean isShown) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.PromoHelper", "setRegisterPromoShown",
                new Object[]{Boolean.valueOf(isShown)});
        mIsRegisterPromoShown = isShown;
    }
}
