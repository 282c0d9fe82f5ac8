/*
 * Decides which promotional moments from a downloaded feed the home screen may show, and manages
 * the local files and preference data behind them. getMomentsData fetches the feed on a worker
 * thread; getFilteredMoments then keeps moments that match the current date and time window, login
 * state, location, stored impression counts, app-open count and a stored registration event, and
 * getMomentsSortedByRank orders them. The impression counts, app-open count, event type and cache
 * timestamp are kept in shared preferences, while current location, the enabled flag, the logo URL
 * and two loading flags are static fields shared by all callers. Content is either a remote file
 * saved under the app's moments folder or a bundled raw resource, and the path helpers build a
 * playable URI for whichever applies.
 */
package com.ralnotra.home.util;

import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.meldelio.Meldelio;
import com.google.android.gms.maps.model.LatLng;
import com.ralnotra.home.R;
import com.ralnotra.homedashboard.util.HomeHelper;
import com.ralnotra.home.network.MomentsRequest;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.AppOpenCountRange;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DateFormat;
import com.ralnotra.mcdcoreapp.common.model.MomentLocation;
import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.SphericalUtil;
import com.ralnotra.mcdcoreapp.common.util.WorkerThread;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.MomentsAndPromoFilterInterface;
import com.ralnotra.mcdcoreapp.listeners.McDLocationListener;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.services.network.RequestManager;
import com.ralnotra.sdk.telemetry.TelemetryHelper;
import com.ralnotra.sdk.utils.ListUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static-only helper; every member is static, so all state lives in class fields or shared
 * preferences and is shared across the process.
 */
public class MomentsHelper {

    /**
     * Private constructor so the class cannot be instantiated.
     */
    private MomentsHelper() {
    }

    /**
     * Public concurrent map keyed by string; ConcurrentHashMap allows threads to add and remove
     * entries without outside locking.
     */
    public static final ConcurrentHashMap<String, Boolean> IN_PROGRESS_REQUEST_QUEUE = new ConcurrentHashMap<>();
    private static final String TAG = HomeHelper.class.getSimpleName();
    /**
     * Last known device position, written only by the location callback in getCurrentLocation and
     * read by the location filter; it stays null until a fetch succeeds and keeps its old value
     * when a later fetch fails.
     */
    private static LatLng mCurrentLocation;
    /**
     * Audience codes compared with the moment's criteria: 1 means logged-in users only, 2 means
     * logged-out users only, and any other value matches everyone.
     */
    private static final int AUDIENCE_LOGGED_IN = 1;
    private static final int AUDIENCE_NOT_LOGGED_IN = 2;
    /**
     * Boxed so null can mean "not read from config yet"; isMomentsEnabled fills it lazily.
     */
    private static Boolean mIsMomentsEnable;
    private static String mMomentsArchLogoUrl;
    /**
     * Flag that is only stored and returned here; callers decide when to set it and act on it.
     */
    private static boolean mShouldIncrementAppCount;
    /**
     * When true, getCachedContentFilePathForMoment builds raw-resource URIs by file name instead
     * of looking for the downloaded copy.
     */
    private static boolean mIsLoadingFromLocalCache;

    /**
     * Returns at once; the request runs on a WorkerThread and its result or error reaches
     * asyncListener through RequestManager, so the listener must not expect to be called on the
     * caller's thread.
     */
    public static void getMomentsData(@NonNull final Context context, @NonNull final AsyncListener<Moments> asyncListener) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentsData", new Object[]{context, asyncListener});
        new WorkerThread().post(new Runnable() {
            @Override
            public void run() {
                Meldelio.evaluateEvent(this, "run", null);
                // The endpoint comes from the server config's localized URL for the home moments
                // key, so it follows the current locale.
                String url = ServerConfig.getSharedInstance().getLocalizedUrl("user_interface.home_page.homeMoments");
                MomentsRequest momentsRequest = new MomentsRequest(url);
                RequestManager.register(context).processRequest(momentsRequest, asyncListener);
            }
        });
    }

    /**
     * Builds a new list and leaves the input unchanged. Because of && short-circuiting, the checks
     * run in this order and stop at the first failure, so the location lookup starts only for
     * moments that already passed the date, audience and Apple Pay checks.
     */
    public static List<Moments.Moment> getFilteredMoments(List<Moments.Moment> moments) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getFilteredMoments", new Object[]{moments});
        List<Moments.Moment> filteredMoments = new ArrayList<>();

        // A new filter object is created per call; it only supplies the isApplePayMoment test, and
        // moments it flags are always dropped.
        MomentsAndPromoFilterInterface momentsAndPromoFilterInterface = new MomentsAndPromoFilterInterfaceImpl();
        for (Moments.Moment moment : moments) {
            if (MomentsHelper.isMomentApplicableForCurrentDate(moment) && MomentsHelper.isMomentAudienceCompatible(moment) &&
                    !momentsAndPromoFilterInterface.isApplePayMoment(moment) && MomentsHelper.isMomentApplicableForCurrentLocation(moment)) {
                // A moment that passed the base checks is kept if its impression and app-count
                // rules hold; if they do not, it is still kept when it is a registration moment
                // and the registration event has been recorded.
                if (conditionsForMoments(moment)) {
                    filteredMoments.add(moment);
                } else if (MomentsHelper.checkIfRegistrationEvent(moment)) {
                    filteredMoments.add(moment);
                }
            }
        }
        return filteredMoments;
    }

    /**
     * Starts a location fetch whose callback updates mCurrentLocation and reports the location to
     * analytics. The method returns nothing, so callers read mCurrentLocation afterwards and get
     * whatever value it holds at that moment.
     */
    private static void getCurrentLocation() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getCurrentLocation", null);
        final McDLocationListener listener = new McDLocationListener() {
            @Override
            public void currentLocation(Location location, AsyncException exception) {
                Meldelio.evaluateEvent(this, "currentLocation", new Object[]{location, exception});
                // The error path passes a null location, so a failed fetch leaves the last known
                // position in place instead of clearing it.
                if (location != null) {
                    mCurrentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    AnalyticsHelper.getAnalyticsHelper().trackLocation(location);
                }
            }
        };
        // Uses the application context, so no Activity is held by the subscription.
        DataSourceHelper.getRestaurantFactory().getLocationFetcher().getCurrentLocationAsync(ApplicationContext.getAppContext())
                .subscribe(location -> listener.currentLocation(location, null), error -> listener.currentLocation(null, null));
    }

    /**
     * Both conditions are needed: the moment's criteria events must equal "register", and the
     * stored event type must be "register" in any letter case. For example, a register moment with
     * no stored event gives false.
     */
    public static boolean checkIfRegistrationEvent(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "checkIfRegistrationEvent", new Object[]{moment});
        return AppCoreUtilsExtended.isEqual(moment.getCriteria().getEvents(), "register") &&
                MomentsHelper.isRegisterEvenTriggered();
    }

    /**
     * Impression and app-count rule: a moment with no entry in the impression preference passes
     * the first part; one with an entry passes only while its stored count is above zero. In both
     * cases the app-open count must also fit one of its ranges.
     */
    private static boolean conditionsForMoments(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "conditionsForMoments", new Object[]{moment});
        // Example: a stored string "_4087:0" and moment 4087 gives an existing entry with a count
        // of 0, so the first part is false and the moment is rejected whatever the app count is.
        return (!isMomentIdExistsInICPreferences(moment.getClassification().getId()) || isMomentImpressionCountRemaining(moment))
                && isMomentCompatibleWithAppCount(moment);
    }

    /**
     * Missing criteria or an empty date list rejects the moment; otherwise it is valid if any one
     * of its date entries covers the current date and time.
     */
    private static boolean isMomentApplicableForCurrentDate(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentApplicableForCurrentDate", new Object[]{moment});
        boolean isMomentValidForCurrentId = false;
        if (null == moment.getCriteria()) {
            return false;
        }
        List<DateFormat> dateFormatList = moment.getCriteria().getDates();
        if (ListUtils.isEmpty(dateFormatList)) {
            return false;
        }
        for (DateFormat dateFormat : dateFormatList) {
            if (isCurrentDateLiesBetweenDaterange(dateFormat)) {
                isMomentValidForCurrentId = true;
                break;
            }
        }
        return isMomentValidForCurrentId;
    }

    /**
     * The check is inclusive on both ends: the start date is parsed as midnight at its start, and
     * the end date is moved to 23:59:59 of that day. For example, "03/01/2020" to "03/01/2020"
     * covers that whole day. Only after the date passes is the daily time window checked.
     */
    private static boolean isCurrentDateLiesBetweenDaterange(DateFormat dateFormat) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isCurrentDateLiesBetweenDaterange", new Object[]{dateFormat});
        if (dateFormat == null) {
            return false;
        }
        Date currentDateTime = new Date();
        // Dates are parsed as month/day/year in the device's default time zone and locale; a
        // string that does not parse is logged and the entry is rejected.
        SimpleDateFormat dtformat = new SimpleDateFormat("MM/dd/yyyy");
        Date startDate;
        Date endDate;
        String strStartDate = dateFormat.getStartDate();
        String strEndDate = dateFormat.getEndDate();
        if (AppCoreUtils.isEmpty(strStartDate) || AppCoreUtils.isEmpty(strEndDate)) {
            return false;
        }
        try {
            startDate = dtformat.parse(strStartDate);
            endDate = dtformat.parse(strEndDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(endDate);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            endDate = calendar.getTime();
            // before/after make the bounds inclusive: a current time equal to the start date or to
            // the adjusted end date still passes.
            if (currentDateTime.before(startDate) || currentDateTime.after(endDate)) {
                return false;
            }
            return isCurrentTimeLiesBetweenTimeRange(dateFormat);
        } catch (ParseException e) {
            Log.d(TAG, e.getLocalizedMessage(), e);
        }
        return false;
    }

    /**
     * Compares only the time of day. Both bounds are parsed with HH:mm, so they fall on the same
     * base day, and the current time is turned into the same form by formatting and re-parsing it.
     * This makes the three values comparable regardless of today's date.
     */
    private static boolean isCurrentTimeLiesBetweenTimeRange(DateFormat dateFormat) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isCurrentTimeLiesBetweenTimeRange", new Object[]{dateFormat});
        Date currentDateTime = new Date();
        SimpleDateFormat dtformat = new SimpleDateFormat("HH:mm");
        Date startTime;
        Date endTime;
        String strCurrentTime;
        String strstartTime = dateFormat.getTime().getStart();
        String strEndTime = dateFormat.getTime().getEnd();
        if (AppCoreUtils.isEmpty(strstartTime) || AppCoreUtils.isEmpty(strEndTime)) {
            return false;
        }
        try {
            startTime = dtformat.parse(strstartTime);
            endTime = dtformat.parse(strEndTime);
            // Formatting to HH:mm and parsing back drops the date and the seconds, so 14:30:45
            // today becomes 14:30 on the same base day as the bounds.
            strCurrentTime = dtformat.format(currentDateTime);
            currentDateTime = dtformat.parse(strCurrentTime);
            // Inclusive window: with "09:00" to "17:00", both 09:00 and 17:00 pass and 17:01
            // fails.
            return !(currentDateTime.before(startTime) || currentDateTime.after(endTime));
        } catch (ParseException e) {
            Log.d(TAG, e.getLocalizedMessage(), e);
        }
        return false;
    }

    /**
     * Moments with no criteria are rejected. Audience 1 passes only when logged in, audience 2
     * fails only when logged in, and any other audience value passes for everyone.
     */
    private static boolean isMomentAudienceCompatible(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentAudienceCompatible", new Object[]{moment});
        boolean isCompatible = true;
        if (null == moment.getCriteria()) {
            return false;
        }
        int MomentAudience = moment.getCriteria().getAudience();

        boolean isUserLoggedIn = DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn();
        if (MomentAudience == AUDIENCE_LOGGED_IN) {
            isCompatible = isUserLoggedIn;
        } else if (MomentAudience == AUDIENCE_NOT_LOGGED_IN && isUserLoggedIn) {
            isCompatible = false;
        }
        return isCompatible;
    }

    /**
     * getExistingImpressionCount returns -1 when no entry exists, so only a stored positive count
     * counts as remaining; 0 and -1 both give false.
     */
    private static boolean isMomentImpressionCountRemaining(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentImpressionCountRemaining", new Object[]{moment});
        int existingImpressionCount = getExistingImpressionCount(moment.getClassification().getId());
        return existingImpressionCount > 0;
    }

    /**
     * A stored app count of 0 or an empty or missing range list accepts the moment; otherwise the
     * ranges decide.
     */
    private static boolean isMomentCompatibleWithAppCount(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentCompatibleWithAppCount", new Object[]{moment});
        boolean isMomentCompatible = false;
        int currentAppCount = getAppCount();
        List<AppOpenCountRange> applicableAppCountList = moment.getCriteria().getAppOpenCountRanges();
        if (currentAppCount == 0 || applicableAppCountList == null || applicableAppCountList.isEmpty()) {
            // no app count yet or no ranges given: the moment is applicable
            return true;
        }
        return isMomentCompatibleExtended(isMomentCompatible, currentAppCount, applicableAppCountList);
    }

    /**
     * Walks the ranges and stops at the first match; the result is the value from the last range
     * checked. Example with count 5: [(1,3),(4,8)] passes on the second range; [(0,0),(10,20)]
     * fails because (0,0) gives false when it is not the only range and 5 is outside 10 to 20.
     */
    private static boolean isMomentCompatibleExtended(boolean isMomentCompatible, int currentAppCount, List<AppOpenCountRange> applicableAppCountList) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentCompatibleExtended", new Object[]{isMomentCompatible, currentAppCount, applicableAppCountList});
        for (AppOpenCountRange appOpenCountRange : applicableAppCountList) {
            int startRange = appOpenCountRange.getStartCount();
            int endRange = appOpenCountRange.getEndCount();
            if (startRange == 0 && endRange == 0) {
                // a (0,0) range means any count, but only when it is the only range
                isMomentCompatible = (applicableAppCountList.size() == 1);
            } else {
                // Both ends are inclusive, so a count of 3 matches the range (1,3).
                isMomentCompatible = currentAppCount >= startRange && currentAppCount <= endRange;
            }

            if (isMomentCompatible) {
                break;
            }
        }
        return isMomentCompatible;
    }

    /**
     * Moments with no criteria are rejected, and moments with no locations apply everywhere.
     * Moments with locations need a known position within the radius of at least one location;
     * distance and radius are compared as they come, so they must use the same unit.
     */
    private static boolean isMomentApplicableForCurrentLocation(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentApplicableForCurrentLocation", new Object[]{moment});
        if (null == moment.getCriteria()) {
            return false;
        }
        // Starts a location refresh; the check below reads mCurrentLocation as it is now, which is
        // set only from the location callback.
        getCurrentLocation();
        List<MomentLocation> locations = moment.getCriteria().getLocations();
        // With locations set and no known position, the moment cannot be placed, so it is
        // rejected.
        if ((locations != null && !locations.isEmpty()) && mCurrentLocation == null) {
            return false;
        } else if ((locations != null && !locations.isEmpty()) && mCurrentLocation != null) {
            // Returns on the first location whose circle contains the position; if none contains
            // it, the method falls through to false.
            for (MomentLocation momentLocation : locations) {
                if (SphericalUtil.computeDistanceBetween(new LatLng(momentLocation.getLatitude(), momentLocation.getLongitude()),
                        mCurrentLocation) <= momentLocation.getRadius()) {
                    return true;
                }
            }
        } else if (locations == null || locations.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first moment in list order that passes checkIfRegistrationEvent, or null when
     * none does, including when the stored event is not "register".
     */
    public static Moments.Moment getMomentByRegisterEvent(List<Moments.Moment> moments) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentByRegisterEvent", new Object[]{moments});
        for (Moments.Moment moment : moments) {
            if (MomentsHelper.checkIfRegistrationEvent(moment)) {
                return moment;
            }
        }
        return null;
    }

    /**
     * Reads the stored event type; a missing value gives false.
     */
    private static boolean isRegisterEvenTriggered() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isRegisterEvenTriggered", null);
        return getMomentEventType() != null && getMomentEventType().equalsIgnoreCase("register");
    }

    /**
     * Sorts the given list in place by ascending rank and returns that same list, so lower ranks
     * come first. Collections.sort is stable, so moments with equal rank keep their relative
     * order.
     */
    public static List<Moments.Moment> getMomentsSortedByRank(List<Moments.Moment> moments) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentsSortedByRank", new Object[]{moments});
        Collections.sort(moments, new Comparator<Moments.Moment>() {
            @Override
            public int compare(Moments.Moment o1, Moments.Moment o2) {
                Meldelio.evaluateEvent(this, "compare", new Object[]{o1, o2});
                if (o1.getCriteria().getRank() < o2.getCriteria().getRank()) {
                    return -1;
                }

                if (o1.getCriteria().getRank() > o2.getCriteria().getRank()) {
                    return 1;
                }
                return 0;
            }  //Compares using rank score

        });
        return moments;
    }

    /*
    * This function is for adding impression count per momentID in preferences
    * Eg. _4087:2_4456:1 where 4087 and 4456 are the moment IDs.
    * */
    public static void addICInPreferences(int id, int impressionCount) {
        // Replaces, appends or creates the entry "_<id>:<count>" in the stored string. Example:
        // with "_4087:2_4456:1", calling (4087, 3) gives "_4087:3_4456:1", and calling (99, 1)
        // gives "_4087:2_4456:1_99:1".
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "addICInPreferences", new Object[]{id, impressionCount});
        String momentsImpressionCount = AppCoreUtils.getStringFromSharedPreference("MOMENTS_IMPRESSION_COUNT");
        // Stored data that is non-empty but does not start with "_" does not fit the format, so
        // the preference is removed.
        if (isInvalidImpressionData(momentsImpressionCount)) {
            clearImpressionData();
        }
        StringBuilder icData;
        // With no stored data, the new string is just this one entry, for example "_4087:3".
        if (AppCoreUtils.isEmpty(momentsImpressionCount)) {
            icData = new StringBuilder(getIDWithUnderscoreAndColon(id) + impressionCount);
        } else if (momentsImpressionCount.contains(getIDWithUnderscoreAndColon(id))) {
            int startIndex;
            int endIndex;
            icData = new StringBuilder(momentsImpressionCount);
            // The start index is found from "_<id>:" and advanced by its length, so it lands on
            // the first digit of the count.
            startIndex = icData.indexOf(getIDWithUnderscoreAndColon(id)) + getIDWithUnderscoreAndColon(id).length();
            // The count ends at the next "_" or, for the last entry, at the end of the string.
            // Trace for id 4456 in "_4087:2_4456:1": the key is found at 7, start is 13, no "_"
            // follows, so the end is 14.
            endIndex = momentsImpressionCount.indexOf("_", startIndex);
            endIndex = (endIndex == -1) ? momentsImpressionCount.length() : endIndex;
            // Replaces the old count with the new one, which may have a different number of
            // digits, for example 9 becoming 10.
            icData.replace(startIndex, endIndex - 1 + 1, String.valueOf(impressionCount));
        } else {
            icData = new StringBuilder(momentsImpressionCount);
            icData.append("_").append(id).append(":").append(impressionCount);
        }
        AppCoreUtils.putStringInSharedPreference("MOMENTS_IMPRESSION_COUNT", icData.toString());
    }

    /**
     * Returns the count stored for the id, or -1 when the id has no entry, the stored data is
     * malformed, or the count is not a number. The last two cases also remove the preference.
     */
    public static int getExistingImpressionCount(int id) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getExistingImpressionCount", new Object[]{id});
        int existingImpressionCount = -1;
        String momentsImpressionCount = AppCoreUtils.getStringFromSharedPreference("MOMENTS_IMPRESSION_COUNT");
        try {
            if (isInvalidImpressionData(momentsImpressionCount)) {
                clearImpressionData();
                return -1;
            }
            // Example: with "_4087:2_4456:1", id 4456 gives start 13 and end 14, the substring
            // "1", and a result of 1.
            if (!AppCoreUtils.isEmpty(momentsImpressionCount) && momentsImpressionCount.contains(getIDWithUnderscoreAndColon(id))) {
                int startIndex;
                int endIndex;
                String substring;
                startIndex = momentsImpressionCount.indexOf(getIDWithUnderscoreAndColon(id)) + getIDWithUnderscoreAndColon(id).length();
                endIndex = momentsImpressionCount.indexOf("_", startIndex);
                endIndex = (endIndex == -1) ? momentsImpressionCount.length() : endIndex;
                substring = momentsImpressionCount.substring(startIndex, endIndex - 1 + 1);
                existingImpressionCount = Integer.parseInt(substring);
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage(), e);
            clearImpressionData(); // clear impression count if we found any unexpected format data
            TelemetryHelper.getPerfAnalytics().recordHandledException(e, getExceptionAttribute("MOMENTS_IMPRESSION_COUNT", momentsImpressionCount));
        }
        return existingImpressionCount;

    }

    /**
     * Builds a one-entry map so the raw preference value is attached to the telemetry report of
     * the parse failure.
     */
    private static Map<String, Object> getExceptionAttribute(String preferenceKey, String preferenceValue) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getExceptionAttribute", new Object[]{preferenceKey, preferenceValue});
        Map<String, Object> attributeMap = new HashMap<>();
        attributeMap.put(preferenceKey, preferenceValue);
        return attributeMap;
    }

    /**
     * True when the stored string contains "_<id>:", even when that entry's count is 0.
     */
    private static boolean isMomentIdExistsInICPreferences(int id) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentIdExistsInICPreferences", new Object[]{id});
        String momentsImpressionCount = AppCoreUtils.getStringFromSharedPreference("MOMENTS_IMPRESSION_COUNT");
        return !AppCoreUtils.isEmpty(momentsImpressionCount) && momentsImpressionCount.contains(getIDWithUnderscoreAndColon(id));
    }

    /**
     * Valid data is either empty or starts with "_"; for example "4087:2" is invalid and "_4087:2"
     * is valid.
     */
    private static boolean isInvalidImpressionData(String impressionCount) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isInvalidImpressionData", new Object[]{impressionCount});
        return !AppCoreUtils.isEmpty(impressionCount) && !impressionCount.startsWith("_");
    }

    /**
     * Builds the lookup key "_<id>:", for example "_4087:" for 4087.
     */
    @NonNull
    private static String getIDWithUnderscoreAndColon(int id) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getIDWithUnderscoreAndColon", new Object[]{id});
        return getIDWithUnderscore(id) + ":";
    }

    @NonNull
    private static String getIDWithUnderscore(int id) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getIDWithUnderscore", new Object[]{id});
        return "_" + String.valueOf(id);
    }

    /**
     * Removes the whole impression preference, so the counts of every moment are lost together.
     */
    private static void clearImpressionData() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "clearImpressionData", null);
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOMENTS_IMPRESSION_COUNT");
    }

    /**
     * A null moment gives false. The first remote URL in list order decides the result by whether
     * its file exists in the moments folder; local names return true when a matching raw resource
     * is found and are skipped otherwise. An empty URL list gives false.
     */
    public static boolean isMomentContentDownloaded(Context context, Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentContentDownloaded", new Object[]{context, moment});
        if (moment == null) {
            return false;
        }
        Moments.BackgroundContent backgroundContent = moment.getBackgroundContent();
        List<Moments.ContentURL> contentURLs = backgroundContent.getContentURLs();
        for (Moments.ContentURL contentURL : contentURLs) {
            if (!isLocalFile(contentURL.getUrl())) {
                return isCachedFilePathExists(contentURL.getUrl());
            } else {
                String contentUrlFullPath = getLocalFilePath(context, contentURL.getUrl());
                if (!AppCoreUtils.isEmpty(contentUrlFullPath)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Local names come back unchanged; for remote URLs only the part after the last "/" is kept,
     * so a URL ending in "/clip.mp4" gives "clip.mp4". An empty input or one with no "/" gives "".
     */
    private static String getFileName(String url) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getFileName", new Object[]{url});
        String filenameWithExtension = "";
        if (!AppCoreUtils.isEmpty(url)) {
            if (isLocalFile(url)) return url;
            final int lastIndex = url.lastIndexOf("/");
            if (lastIndex != -1) {
                String originalFilenameWithExtension = url.substring(lastIndex + 1);
                filenameWithExtension = originalFilenameWithExtension;
            }
        }
        return filenameWithExtension;

    }

    /**
     * Any string that does not contain "http" is treated as a local resource name; a string with
     * "https" also contains "http".
     */
    private static boolean isLocalFile(String url) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isLocalFile", new Object[]{url});
        return !(url.contains("http") || url.contains("https"));
    }

    /**
     * Picks one content URL at random, so repeated calls can return different content for the same
     * moment. The URL list must be non-empty, because Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    public static String getCachedContentFilePathForMoment(Context context, Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getCachedContentFilePathForMoment", new Object[]{context, moment});
        String cachedContentPath;
        Moments.BackgroundContent backgroundContent = moment.getBackgroundContent();
        List<Moments.ContentURL> contentURLs = backgroundContent.getContentURLs();
        int random1 = new Random().nextInt(contentURLs.size());
        String url = contentURLs.get(random1).getUrl();
        // A remote URL with local loading off resolves to the downloaded copy, which is "" when
        // the file is missing.
        if (!isLocalFile(url) && !mIsLoadingFromLocalCache) {
            cachedContentPath = getCachedFilepath(url);
        } else {
            // A local name with local loading off is looked up by numeric resource id; the flag is
            // already false on this branch, so the assignment leaves it false.
            if (!isIsLoadingFromLocalCache()) {
                cachedContentPath = getLocalFilePath(context, url);
                mIsLoadingFromLocalCache = false;
            } else {
                // With local loading on, remote and local URLs alike become a raw-resource URI
                // built from the file name.
                cachedContentPath = getLocalFilePath(url);
            }

        }
        return cachedContentPath;

    }

    @VisibleForTesting
    public static String getCachedFilepath(String url) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getCachedFilepath", new Object[]{url});
        File dir = getMomentsContentFolderPath();
        String fileName = getFileName(url);
        String fullPath;
        File file = new File(dir, fileName);
        boolean contentExists = file.exists();
        if (contentExists) {
            fullPath = "file://" + file.getPath();
        } else {
            fullPath = "";
        }
        return fullPath;
    }

    private static String getLocalFilePath(String url) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getLocalFilePath", new Object[]{url});
        if (!isLocalFile(url)) {
            url = getFileName(url);
        }
        String fileNameWithoutExtension = getFileNameWithoutExtension(getFileName(url));
        return "android.resource://" + ApplicationContext.getAppContext().getPackageName() + "/raw/" + fileNameWithoutExtension;
    }

    /**
     * Looks in the same folder and by the same name as getCachedFilepath, but returns only whether
     * the file exists.
     */
    private static boolean isCachedFilePathExists(String url) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isCachedFilePathExists", new Object[]{url});
        File dir = getMomentsContentFolderPath();
        String fileName = getFileName(url);
        File file = new File(dir, fileName);
        return file.exists();
    }


    @VisibleForTesting
    public static String getLocalFilePath(Context context, String url) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getLocalFilePath", new Object[]{context, url});
        String fullPath = "";
        String identifier = getFileNameWithoutExtension(url);
        if (!AppCoreUtils.isEmpty(identifier)) {
            int imageResource = context.getResources().getIdentifier(identifier, "raw", context.getPackageName());
            fullPath = "android.resource://" + context.getPackageName() + "/" + imageResource;
            // getIdentifier returns 0 when no resource has that name, so 0 turns the path back
            // into "".
            if (imageResource == 0) fullPath = "";
        }
        return fullPath;
    }

    /**
     * Cuts at the last dot, so "a.b.mp4" gives "a.b". A name with no dot, or whose only dot is at
     * index 0 such as ".hidden", gives "".
     */
    @VisibleForTesting
    public static String getFileNameWithoutExtension(String fileName) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getFileNameWithoutExtension", new Object[]{fileName});
        String fileNameWithoutExt;
        final int lastIndex = fileName.lastIndexOf(".");
        if (lastIndex > 0) {
            fileNameWithoutExt = fileName.substring(0, lastIndex);
        } else {
            /*No extension or a hidden file. Dont consider it*/
            fileNameWithoutExt = "";
        }
        return fileNameWithoutExt;
    }

    /**
     * True when the content cache should be refreshed: no saved timestamp, an unparsable
     * timestamp, or an age at or beyond the configured number of minutes. Example: 30 minutes
     * gives 1,800,000 ms, and a timestamp saved 600,000 ms ago is not expired.
     */
    public static boolean checkIfMomentCachedTimeIsOver() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "checkIfMomentCachedTimeIsOver", null);
        boolean expired = true;
        try {
            long momentsCacheExpiryTime;

            // The config value is in minutes, and multiplying by 60 and 1000 converts it to
            // milliseconds to match System.currentTimeMillis.
            momentsCacheExpiryTime = ServerConfig.getSharedInstance().getIntForKey("user_interface.home_page.homeMoments.cacheExpiredIn") * 60 * 1000;
            String momentsCachedTimeStamp = AppCoreUtils.getStringFromSharedPreference("MOMENTS_RECENT_CACHED_TIMESTAMP");
            if (!AppCoreUtils.isEmpty(momentsCachedTimeStamp)) {
                // An age exactly equal to the limit counts as expired, because only a strictly
                // smaller age keeps the cache.
                expired = ((System.currentTimeMillis() - Long.parseLong(momentsCachedTimeStamp)) < momentsCacheExpiryTime) ? false : true;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        return expired;

    }

    /**
     * Gives the name under which a remote content file is stored in the moments folder, which is
     * also the name that clearMomentsContentCache keeps.
     */
    public static String getMomentCachedFileName(String contentUrl) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentCachedFileName", new Object[]{contentUrl});
        return MomentsHelper.getFileName(contentUrl);
    }

    /**
     * Collects only the URLs containing "http", that is, the remote files that need downloading;
     * local resource names are left out. Duplicates within one moment are kept here.
     */
    public static ArrayList<String> getContentUrlsListForMoment(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getContentUrlsListForMoment", new Object[]{moment});
        ArrayList<String> contentUrls = new ArrayList();
        Moments.BackgroundContent backgroundContent = moment.getBackgroundContent();
        List<Moments.ContentURL> contentURLs = backgroundContent.getContentURLs();
        if (contentURLs != null && !contentURLs.isEmpty()) {
            for (Moments.ContentURL contentURL : contentURLs) {
                if (contentURL.getUrl().contains("http")) { // check if its url
                    contentUrls.add(contentURL.getUrl());
                }
            }
        }
        return contentUrls;
    }

    /**
     * Gathers remote URLs across all moments; null or empty input gives an empty list.
     */
    public static ArrayList<String> getContentUrlsList(Moments moments) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getContentUrlsList", new Object[]{moments});
        ArrayList<String> result = new ArrayList();
        if (moments == null || moments.getMomentsData() == null || ListUtils.isEmpty(moments.getMomentsData().getMoments())) {
            return result;
        }
        List<Moments.Moment> momentList = moments.getMomentsData().getMoments();
        for (Moments.Moment moment : momentList) {
            ArrayList<String> contentUrlsListForMoment = getContentUrlsListForMoment(moment);
            if (contentUrlsListForMoment != null && !contentUrlsListForMoment.isEmpty()) {
                result.addAll(contentUrlsListForMoment);
            }

        }
        // Passing the list through a HashSet removes duplicates but does not keep the original
        // order.
        if (!result.isEmpty() && result.size() > 1) {
            Set<String> uniqueValues = new HashSet<String>(result);
            result.clear();
            result.addAll(uniqueValues);
        }
        return result;
    }

    /**
     * Keeps only files in the moments folder whose names match the remote content of the given
     * moments and deletes every other file there. With null or empty moments, nothing matches, so
     * every file in the folder is deleted.
     */
    public static void clearMomentsContentCache(Moments moments) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "clearMomentsContentCache", new Object[]{moments});
        ArrayList<String> oldUrls = getContentUrlsList(moments);
        ArrayList<String> currentUrls = new ArrayList();
        // Downloaded files are stored by the last path segment of their URL, so the names to keep
        // are built the same way for comparison.
        for (String oldUrl : oldUrls) { // getting file name
            currentUrls.add(getFileName(oldUrl));
        }
        File[] listFile = null;
        File dir = getMomentsContentFolderPath();
        if (dir.exists()) {
            listFile = dir.listFiles();
        }
        if (listFile != null) {
            for (File file : listFile) {
                // The comparison is by exact file name, so a file that was stored under a
                // different name is deleted.
                if (file.exists() && !currentUrls.contains(file.getName())) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Reads the config flag once and keeps it for later calls; setIsMomentsEnable(null) makes the
     * next call read the config again.
     */
    public static boolean isMomentsEnabled() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isMomentsEnabled", null);
        if (mIsMomentsEnable == null) {
            mIsMomentsEnable = ServerConfig.getSharedInstance().getBooleanForKey("user_interface.home_page.homeMoments.enabled");
        }
        return mIsMomentsEnable;
    }

    public static boolean shouldLoadFromLocal() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "shouldLoadFromLocal", null);
        return ServerConfig.getSharedInstance().getBooleanForKey("user_interface.home_page.homeMoments.localMomentsEnabled");
    }

    /**
     * Returns the moments content folder inside the app's private files directory. mkdir creates
     * it on first use, and its result is ignored because the folder may already exist.
     */
    public static File getMomentsContentFolderPath() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentsContentFolderPath", null);
        final File dir;
        Context context = ApplicationContext.getAppContext();
        dir = new File(context.getFilesDir(), context.getString(R.string.moments_content_folder_name));
        dir.mkdir();
        return dir;
    }

    /**
     * Stores the name of the event that happened, for example "register"; checkIfRegistrationEvent
     * compares against it without regard to letter case.
     */
    public static void setMomentEventTypeOccurred(String momentEventType) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "setMomentEventTypeOccurred", new Object[]{momentEventType});
        AppCoreUtils.putStringInSharedPreference("MOMENT_EVENT_TYPE_OCCURRED", momentEventType);
    }

    private static String getMomentEventType() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentEventType", null);
        return AppCoreUtils.getStringFromSharedPreference("MOMENT_EVENT_TYPE_OCCURRED");
    }

    /**
     * Stored count of app opens used by the app-count ranges; 0 means no count yet and accepts
     * every moment.
     */
    private static int getAppCount() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getAppCount", null);
        return AppCoreUtils.getIntegerFromSharedPreference("MOMENT_APP_COUNT");
    }

    /**
     * Reads the count, adds one and writes it back, so it starts from the value
     * getIntegerFromSharedPreference returns for a missing key.
     */
    public static void increaseAppCountByOne() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "increaseAppCountByOne", null);
        int currentAppCount = AppCoreUtils.getIntegerFromSharedPreference("MOMENT_APP_COUNT");
        AppCoreUtils.putIntegerInSharedPreference("MOMENT_APP_COUNT", ++currentAppCount);
    }

    public static boolean shouldIncrementAppCount() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "shouldIncrementAppCount", null);
        return mShouldIncrementAppCount;
    }

    public static void setShouldIncrementAppCount(boolean mShouldIncrementAppCount) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "setShouldIncrementAppCount", new Object[]{mShouldIncrementAppCount});
        MomentsHelper.mShouldIncrementAppCount = mShouldIncrementAppCount;
    }

    /**
     * Overrides the cached enabled flag; passing null makes isMomentsEnabled read the config
     * again.
     */
    public static void setIsMomentsEnable(Boolean isMomentsEnable) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "setIsMomentsEnable", new Object[]{isMomentsEnable});
        mIsMomentsEnable = isMomentsEnable;
    }

    public static void setMomentsArchLogoUrl(String momentsArchLogoUrl) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "setMomentsArchLogoUrl", new Object[]{momentsArchLogoUrl});
        MomentsHelper.mMomentsArchLogoUrl = momentsArchLogoUrl;
    }

    public static String getMomentsArchLogoUrl() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "getMomentsArchLogoUrl", null);
        return mMomentsArchLogoUrl;
    }

    /**
     * Returns a new list without any moment whose criteria events equal "register", whether or not
     * the registration event has happened.
     */
    public static List<Moments.Moment> removeRegistrationMoment(List<Moments.Moment> moments) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "removeRegistrationMoment", new Object[]{moments});
        List<Moments.Moment> filteredMoments = new ArrayList<>();

        for (Moments.Moment moment : moments) {
            if (!AppCoreUtilsExtended.isEqual(moment.getCriteria().getEvents(), "register")) {
                filteredMoments.add(moment);
            }
        }
        return filteredMoments;
    }

    /**
     * Clears the stored event only when the given moment is a registration moment and the event is
     * currently recorded, so after it runs no register moment passes the filter.
     */
    public static void resetRegistrationFlagForMoment(Moments.Moment moment) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "resetRegistrationFlagForMoment", new Object[]{moment});
        if (moment != null && checkIfRegistrationEvent(moment)) {
            resetRegistrationFlagForceFully();
        }
    }

    /**
     * Removes the stored event type right away without checking any moment; afterwards
     * isRegisterEvenTriggered returns false until setMomentEventTypeOccurred is called again.
     */
    public static void resetRegistrationFlagForceFully() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "resetRegistrationFlagForceFully", null);
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("MOMENT_EVENT_TYPE_OCCURRED", true);
    }

    public static boolean isIsLoadingFromLocalCache() {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "isIsLoadingFromLocalCache", null);
        return mIsLoadingFromLocalCache;
    }

    /**
     * Controls whether getCachedContentFilePathForMoment builds raw-resource URIs instead of
     * looking for downloaded files.
     */
    public static void setIsLoadingFromLocalCache(boolean isLoadingFromLocalCache) {
        Meldelio.evaluateEvent(null, "com.ralnotra.home.util.MomentsHelper", "setIsLoadingFromLocalCache", new Object[]{isLoadingFromLocalCache});
        mIsLoadingFromLocalCache = isLoadingFromLocalCache;
    }
}
