/*
 * Selects, stores and tracks the promotional hero cards for the home dashboard. getHerosData
 * fetches the feed on a worker thread and hands it to a listener, and getFilteredHeroItems then
 * runs each hero through checkHeroValidations (loyalty, date, audience, filter, then impression
 * and app-open counts or a registration event) before splitting survivors into regional and
 * national lists from the cached RegionalHeroUserData. State shared between calls lives in
 * preferences and the local cache: one impression string of "_<id>:<count>" entries, the app-open
 * count, the last event type and the cache timestamp. The content helpers map each background URL
 * either to a file in the app's hero folder or to a raw resource URI.
 */
package com.ralnotra.homedashboard.util;

import android.content.ContentResolver;
import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.homedashboard.HeroAndPromoFilterInterface;
import com.ralnotra.homedashboard.HeroAndPromoFilterInterfaceImpl;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.model.HeroItems;
import com.ralnotra.homedashboard.model.RegionalHeroUserData;
import com.ralnotra.homedashboard.network.HeroRequest;
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.AppOpenCountRange;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DateFormat;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.FileUtils;
import com.ralnotra.mcdcoreapp.common.util.WorkerThread;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.location.McdLocationManager;
import com.ralnotra.mcdcoreapp.network.McDRequestManager;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HeroSpotHelper {
    public static final String TAG = "HeroSpotHelper";
    /**
     * When true, getCachedContentFilePathForHero resolves even remote URLs to raw resource URIs
     * instead of the downloaded cache files.
     */
    public static boolean mIsLoadingFromLocalCache;
    /**
     * Boxed so that null can mean "not yet decided"; isHeroEnabled turns null into TRUE on first
     * read and keeps it.
     */
    public static Boolean mIsHeroEnable;
    public static final Map<String, Boolean> inProgressRequestQueue = new ConcurrentHashMap<>();

    /**
     * Returns at once; the URL lookup, the SAVED_HERO_URL write and the request submission all run
     * on the posted WorkerThread, and the request manager delivers the result to the listener.
     */
    public static void getHerosData(@NonNull final McDListener<HeroItems> listener) {
        new WorkerThread().post(() -> {
            String url = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider().getHeroUrl();
            DataSourceHelper.getLocalCacheManagerDataSource().putString("SAVED_HERO_URL", url);
            HeroRequest homeScreenRequest = new HeroRequest(url);
            McDRequestManager.Companion.getInstance().processRequest(homeScreenRequest, listener);
        });
    }

    /**
     * Returns only one tier: the regional list if any hero passed as regional, otherwise the
     * national list. Example: A passes and matches the user's state, B passes and has no
     * targeting; the result is [A] and B is dropped. The list must be non-null because size() is
     * read before the loop, and each kept hero has its type overwritten in place.
     */
    public static List<HeroItems.Hero> getFilteredHeroItems(List<HeroItems.Hero> pHeroList) {
        PerfAnalyticsInteractor perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance();
        perfAnalyticsInteractor.updateAttribute("showPromotionalHero", "totalHeroCount", pHeroList.size());
        perfAnalyticsInteractor.updateAttribute("showPromotionalHero", "isLocationCriteriaUsed", Integer.valueOf(1));

        List<HeroItems.Hero> promotionsListLocationBased = new ArrayList<>();
        List<HeroItems.Hero> promotionsListAllUsers = new ArrayList<>();
        int regionalHeroCount = 0;
        int nationalHeroCount = 0;
        HeroAndPromoFilterInterface filter = new HeroAndPromoFilterInterfaceImpl();
        for (HeroItems.Hero hero : pHeroList) {
            boolean shouldAddHero = checkHeroValidations(filter, hero);
            // Regional is tried first, so a hero qualifying both ways lands only in the regional
            // list; a hero matching neither is silently dropped.
            if (shouldAddHero && isHeroApplicableForRegionalLocation(hero)) {
                hero.setHeroType("regional");
                promotionsListLocationBased.add(hero);
            } else if (shouldAddHero && isHeroApplicableForNationalLocation(hero)) {
                hero.setHeroType("national");
                promotionsListAllUsers.add(hero);
            }
            // These counters tally every non-null input hero, including those that failed
            // validation, so the analytics describe the feed rather than the returned list.
            if (hero != null) {
                if (HeroSpotHelper.isRegionalHeroCard(hero)) {
                    regionalHeroCount++;
                } else {
                    nationalHeroCount++;
                }
            }
        }
        perfAnalyticsInteractor.updateAttribute("showPromotionalHero", "totalNationalHeroCount", Integer.valueOf(nationalHeroCount));
        perfAnalyticsInteractor.updateAttribute("showPromotionalHero", "totalRegionalHeroCount", Integer.valueOf(regionalHeroCount));
        if (AppCoreUtils.isEmpty(promotionsListLocationBased)) {
            return promotionsListAllUsers;
        } else {
            return promotionsListLocationBased;
        }
    }

    /**
     * True when any of the four targeting lists is non-empty; this is the exact negation of
     * isNationalCampaign.
     */
    public static boolean isRegionalHeroCard(@NonNull HeroItems.Hero hero) {
        return AppCoreUtils.isNotEmpty(hero.getCities()) || AppCoreUtils.isNotEmpty(hero.getLocations())
                || AppCoreUtils.isNotEmpty(hero.getStates()) || AppCoreUtils.isNotEmpty(hero.getZipCodes());

    }

    /**
     * The null test must come first because every later clause dereferences the hero, and
     * short-circuiting keeps the order meaningful. A null criteria makes the date check false
     * (unless automation is on) and the audience check false, so the last clause, which reads
     * getCriteria(), is only reached with criteria present. Loyalty heroes pass only while loyalty
     * is enabled.
     */
    public static boolean checkHeroValidations(HeroAndPromoFilterInterface filter, HeroItems.Hero pHero) {
        return pHero != null
                && (!filter.isLoyaltyHero(pHero) || DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled())
                && isHeroApplicableForCurrentDate(pHero)
                && isHeroAudienceCompatible(pHero)
                && !filter.shouldFilterOut(pHero)
                && (conditionsForHeros(pHero) || checkIfRegistrationEvent(pHero));
    }

    /**
     * True when automation heroes are enabled, when the hero has no classification, when its id
     * has never been recorded in the impression string, or when it still has impressions left and
     * fits the app-open ranges. Example: stored "_7:0" and classification id 7 gives an id that
     * exists with count 0, so the result is false.
     */
    public static boolean conditionsForHeros(HeroItems.Hero pHero) {
        boolean conditionResult = false;
        // When this is false the classification is non-null, which the later
        // isHeroImpressionCountRemaining call relies on.
        boolean clearImpressions = (pHero.getClassification() == null) || !isHeroIdExistsInICPreferences(pHero.getClassification().getId());
        if (AppCoreUtilsExtended.isAutomationHeroEnable() || clearImpressions || (isHeroImpressionCountRemaining(pHero) && isHeroCompatibleWithAppCount(pHero))) {
            conditionResult = true;
        }
        return conditionResult;
    }

    /**
     * Without cached regional data or with location disabled every hero counts as national; only
     * with both present is the hero limited to those with no targeting lists.
     */
    public static boolean isHeroApplicableForNationalLocation(HeroItems.Hero pHero) {
        boolean result = true;
        RegionalHeroUserData regionalHeroUserData = DataSourceHelper.getLocalCacheManagerDataSource().getObject("HERO_REGIONAL_DATA", RegionalHeroUserData.class);
        if (regionalHeroUserData != null && McdLocationManager.isLocationEnabled()) {
            result = isNationalCampaign(pHero);
        }
        return result;
    }

    /**
     * Needs cached regional data but, unlike the national check, does not look at whether location
     * is enabled. The four tests short-circuit in the order state, city, coordinates, zip.
     */
    public static boolean isHeroApplicableForRegionalLocation(HeroItems.Hero pHero) {
        boolean result = false;
        RegionalHeroUserData regionalHeroUserData = DataSourceHelper.getLocalCacheManagerDataSource().getObject("HERO_REGIONAL_DATA", RegionalHeroUserData.class);
        if (regionalHeroUserData != null) {
            result = isHeroApplicableForUserState(pHero, regionalHeroUserData)
                    || isHeroApplicableForUserCity(pHero, regionalHeroUserData)
                    || isHeroApplicableForUserLatLong(pHero, regionalHeroUserData)
                    || isHeroApplicableForUserZipCode(pHero, regionalHeroUserData);
        }
        return result;
    }


    public static boolean isNationalCampaign(HeroItems.Hero pHero) {
        return AppCoreUtils.isEmpty(pHero.getStates()) && AppCoreUtils.isEmpty(pHero.getLocations())
                && AppCoreUtils.isEmpty(pHero.getZipCodes()) && AppCoreUtils.isEmpty(pHero.getCities());
    }

    /**
     * Each of these three list matches requires a non-empty list that contains the user's exact
     * cached value; the emptiness test also guards against a null list.
     */
    public static boolean isHeroApplicableForUserCity(HeroItems.Hero pHero, RegionalHeroUserData regionalHeroUserData) {
        return !AppCoreUtils.isEmpty(pHero.getCities()) && pHero.getCities().contains(regionalHeroUserData.getCity());
    }

    public static boolean isHeroApplicableForUserState(HeroItems.Hero pHero, RegionalHeroUserData regionalHeroUserData) {
        return !AppCoreUtils.isEmpty(pHero.getStates()) && pHero.getStates().contains(regionalHeroUserData.getState());
    }

    public static boolean isHeroApplicableForUserZipCode(HeroItems.Hero pHero, RegionalHeroUserData regionalHeroUserData) {
        return !AppCoreUtils.isEmpty(pHero.getZipCodes()) && pHero.getZipCodes().contains(regionalHeroUserData.getZipCode());
    }

    /**
     * True once the user's cached coordinates fall within any area's radius. The radius comes in
     * miles and is converted to meters to compare with Location.distanceBetween, which writes
     * meters into results[0].
     */
    public static boolean isHeroApplicableForUserLatLong(HeroItems.Hero pHero, RegionalHeroUserData regionalHeroUserData) {
        boolean isHeroApplicableForLocation = false;
        if (!AppCoreUtils.isEmpty(pHero.getLocations())) {
            for (HeroItems.HeroArea heroArea : pHero.getLocations()) {
                float[] results = new float[1];
                try {
                    // Any exception, such as a missing cached coordinate, makes the whole hero
                    // fail at once, even if a later area would have matched.
                    Location.distanceBetween(regionalHeroUserData.getLatlong().latitude, regionalHeroUserData.getLatlong().longitude,
                            heroArea.getLatitude(), heroArea.getLongitude(), results);
                } catch (Exception ex) {
                    McDLog.error(TAG, ex.getMessage(), ex);
                    return false;
                }
                double distance = results[0];
                double convertedRadiusMeters = AppCoreUtilsExtended.milesToMeters(heroArea.getRadius());//Radius is given in miles
                isHeroApplicableForLocation = distance <= convertedRadiusMeters;
                if (isHeroApplicableForLocation) {
                    break;
                }
            }
        }
        return isHeroApplicableForLocation;
    }

    /**
     * An app count of zero, or missing or empty ranges, leaves the hero compatible; only then does
     * the range check run, starting from false. Criteria must be non-null here.
     */
    public static boolean isHeroCompatibleWithAppCount(HeroItems.Hero pHero) {
        boolean compatible = true;
        int existingAppCount = getAppCount();
        List<AppOpenCountRange> calRanges = pHero.getCriteria().getAppOpenCountRanges();
        if (existingAppCount != 0 && calRanges != null && !calRanges.isEmpty()) {
            compatible = isHeroCompatibleExtended(false, existingAppCount, calRanges);
        }
        return compatible;
    }

    /**
     * Ranges are inclusive on both ends, and a result once true is never reset. A 0–0 range means
     * "any count" only when it is the sole range; alongside others it is ignored. Example: count 5
     * with [1–3, 4–10] is true; count 5 with [0–0, 1–3] is false. Passing compatible as true
     * returns true after the first range.
     */
    public static boolean isHeroCompatibleExtended(boolean compatible, int existingAppCount, List<AppOpenCountRange> calRanges) {
        boolean result = compatible;
        for (AppOpenCountRange openCountRange : calRanges) {
            int startAppOpenCount = openCountRange.getStartCount();
            int endAppOpenCount = openCountRange.getEndCount();
            if (startAppOpenCount == 0 && endAppOpenCount == 0) {
                if (calRanges.size() == 1) {
                    result = true;
                }
            } else if (existingAppCount >= startAppOpenCount && existingAppCount <= endAppOpenCount) {
                result = true;
            }
            if (compatible) {
                break;
            }
        }
        return result;
    }
    /**
     * Audience codes, per the existing comments: 1 signed-in, 2 anonymous, 3 signed-in
     * non-loyalty, anything else all users. Code 3 also requires the user not to have opted into
     * loyalty, and, when GDPR is enabled, to have loyalty subscriptions present.
     */
    public static boolean isHeroAudienceCompatible(HeroItems.Hero pHero) {
        boolean compatible = false;
        HeroItems.Criteria criteria = pHero.getCriteria();
        // Verify if the criteria is present it needs to satisfy the audience passed
        if (criteria == null)
            return false;
        int audience = pHero.getCriteria().getAudience();
        boolean isLoggedIn = DataSourceHelper.getAccountProfileInteractor().isLoggedIn();
        if (audience == 1) { // signed-in users
            compatible = isLoggedIn;
        } else if (audience == 3) { // signed-in non-loyalty users
            AccountProfileInteractor accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor();
            compatible = isLoggedIn && (!accountProfileInteractor.isGDPREnabled()
                    || accountProfileInteractor.isLoyaltySubscriptionsPresent()) && accountProfileInteractor.isLoyaltyNotOpted();
        } else if (audience == 2) { // anonymous users
            compatible = !isLoggedIn;
        } else { //Default -> ALL USERS
            compatible = true;
        }
        return compatible;
    }

    /**
     * The automation flag overrides everything; otherwise the hero needs criteria with a non-empty
     * date list, and it passes if today lies in any one of those ranges.
     */
    public static boolean isHeroApplicableForCurrentDate(HeroItems.Hero pHero) {
        boolean isCurrentDateApplicable = false;
        if (AppCoreUtilsExtended.isAutomationHeroEnable()) {
            isCurrentDateApplicable = true;
        } else {
            if (pHero.getCriteria() == null) {
                return isCurrentDateApplicable;
            }
            List<DateFormat> dates = pHero.getCriteria().getDates();
            if (AppCoreUtils.isEmpty(dates)) {
                return isCurrentDateApplicable;
            }
            for (DateFormat date : dates) {
                boolean isDateLiesBetweenStartAndEndDate = AppCoreUtilsExtended.isCurrentDateLiesBetweenDaterange(date);
                if (isDateLiesBetweenStartAndEndDate) {
                    isCurrentDateApplicable = true;
                    break;
                }
            }
        }
        return isCurrentDateApplicable;
    }

    /**
     * Matches the "_<id>:" key as a substring. The leading underscore and trailing colon keep id 1
     * from matching "_12:" or "_21:", since counts contain no underscore.
     */
    public static boolean isHeroIdExistsInICPreferences(int pHeroId) {
        boolean impressionIdExists = false;
        String impressionData = AppCoreUtils.getStringFromSharedPreference("HERO_IMPRESSION_COUNT");
        if (!AppCoreUtils.isEmpty(impressionData) && impressionData.contains(getIDWithUnderscoreAndColon(pHeroId))) {
            impressionIdExists = true;
        }
        return impressionIdExists;
    }

    /**
     * The configured value is minutes, scaled to milliseconds: 30 gives 1,800,000 ms. A missing
     * timestamp counts as expired, and so does an unparseable one, because the catch leaves the
     * initial true untouched.
     */
    public static boolean checkIfHeroCachedTimeIsOver() {
        boolean isHeroCacheExpired = true;
        try {
            long expiredInMin = AppConfigurationManager.getConfiguration().getIntForKey("user_interface_build.home_dashboard.homeHeroItem.cacheExpiredIn") * 60000L;
            String lastFetchedTimeString = AppCoreUtils.getStringFromSharedPreference("HERO_RECENT_CACHED_TIMESTAMP");
            isHeroCacheExpired = AppCoreUtils.isEmpty(lastFetchedTimeString) || (System.currentTimeMillis() - Long.parseLong(lastFetchedTimeString)) >= expiredInMin;
        } catch (NumberFormatException ex) {
            McDLog.error(TAG, ex.getMessage());
        }
        return isHeroCacheExpired;
    }

    /**
     * Null hero, content or URL list, or an empty list, gives false. The order of URLs matters:
     * the first remote URL decides the result by whether its cache file exists, while local URLs
     * count as downloaded when a raw resource of that name is found.
     */
    public static boolean isHeroContentDownloaded(Context pContext, HeroItems.Hero pHero) {
        boolean isContentDownloadCompleted = false;
        if (pHero == null || pHero.getBackgroundContent() == null
                || pHero.getBackgroundContent().getContentURLs() == null) {
            return isContentDownloadCompleted;
        }

        for (HeroItems.ContentURL contentURL : pHero.getBackgroundContent().getContentURLs()) {
            if (!FileUtils.isLocalFile(contentURL.getUrl())) {
                return isCachedFilePathExists(contentURL.getUrl());
            } else {
                String filePath = getLocalFilePath(pContext, contentURL.getUrl());
                if (!AppCoreUtils.isEmpty(filePath)) {
                    isContentDownloadCompleted = true;
                    break;
                }
            }
        }
        return isContentDownloadCompleted;
    }

    public static boolean   isHeroEnabled() {

        if (mIsHeroEnable == null) {
            mIsHeroEnable = Boolean.TRUE;
        }
        return mIsHeroEnable;
    }

    public static String getHeroCachedFileName(String fileUrl) {
        return FileUtils.getCacheFileName(fileUrl);
    }

    /**
     * mkdir creates only the last folder level and its result is ignored, so the same File is
     * returned whether it was just created or already existed.
     */
    public static File getHerosContentFolderPath() {
        Context context = ApplicationContext.getAppContext();
        File folder = new File(context.getFilesDir(), context.getString(R.string.hero_content_folder_name));
        folder.mkdir();
        return folder;
    }

    /**
     * Null input at any level yields an empty list. With more than one URL, duplicates are removed
     * through a HashSet, which also discards the original order.
     */
    public static List<String> getContentUrlsList(HeroItems currentHeroData) {
        List<String> contentUrls = new ArrayList<>();
        if (currentHeroData == null || currentHeroData.getHeroData() == null || currentHeroData.getHeroData().getHeroList() == null) {
            return contentUrls;
        }
        for (HeroItems.Hero hero : currentHeroData.getHeroData().getHeroList()) {
            List<String> urlList = getContentUrlsListForHero(hero);
            if (AppCoreUtils.isNotEmpty(urlList))
                contentUrls.addAll(urlList);
        }
        if (!contentUrls.isEmpty() && contentUrls.size() > 1) {
            Set<String> uniqueContentItem = new HashSet<>(contentUrls);
            contentUrls.clear();
            contentUrls.addAll(uniqueContentItem);
        }
        return contentUrls;
    }

    public static List<String> getContentUrlsListForHero(HeroItems.Hero hero) {
        List<String> contentUrls = new ArrayList<>();
        if (hero.getBackgroundContent() != null) {
            addHeroContentUrl(contentUrls, hero.getBackgroundContent().getContentURLs());
        }
        return contentUrls;
    }

    /**
     * Only URLs containing "http" are collected, so local raw-resource names are never listed for
     * caching or clearing.
     */
    public static void addHeroContentUrl(List<String> contentUrls, List<HeroItems.ContentURL> backgroundURLs) {
        if (AppCoreUtils.isNotEmpty(backgroundURLs)) {
            for (HeroItems.ContentURL backgroundURL : backgroundURLs) {
                if (backgroundURL.getUrl().contains("http")) {
                    contentUrls.add(backgroundURL.getUrl());
                }
            }
        }
    }

    /**
     * Hands the hero folder and the deduplicated remote URLs of the current feed to
     * FileUtils.clearContentCache.
     */
    public static void clearHerosContentCache(HeroItems currentHeroData) {
        File herosContentFolderPath = getHerosContentFolderPath();
        List<String> contentUrlsList = getContentUrlsList(currentHeroData);
        FileUtils.clearContentCache(contentUrlsList, herosContentFolderPath);
    }

    /**
     * A value of 0 is treated by isHeroCompatibleWithAppCount as "no count recorded" and skips the
     * range check.
     */
    public static int getAppCount() {
        return AppCoreUtils.getIntegerFromSharedPreference("HERO_APP_COUNT");
    }

    /**
     * Picks one background URL at random, so the content list must be non-empty; nextInt throws
     * for a bound of 0. Local URLs, or any URL while mIsLoadingFromLocalCache is set, become raw
     * resource URIs. Remote URLs use the downloaded file, and if none exists the empty path makes
     * the method return the remote URL itself.
     */
    public static String getCachedContentFilePathForHero(HeroItems.Hero hero) {
        String filePath;
        List<HeroItems.ContentURL> backgroundURLs = hero.getBackgroundContent().getContentURLs();
        SecureRandom random = new SecureRandom();
        int randomInt = random.nextInt(backgroundURLs.size());
        String URL = backgroundURLs.get(randomInt).getUrl();
        PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "heroContentUrl", URL);

        if (FileUtils.isLocalFile(URL) || mIsLoadingFromLocalCache) {
            filePath = getLocalFilePath(URL);
        } else {
            filePath = getCachedFilepath(URL);
        }
        if (AppCoreUtils.isEmpty(filePath))
            return URL;
        return filePath;
    }

    @VisibleForTesting
    public static String getCachedFilepath(String url) {
        String filePath = "";
        File homeScreenFolder = getHerosContentFolderPath();
        String cacheFileName = getHeroCachedFileName(url);
        File imageFile = new File(homeScreenFolder, cacheFileName);
        if (imageFile.exists()) {
            filePath = "file://" + imageFile.getPath();
        }
        return filePath;
    }

    public static boolean isCachedFilePathExists(String fileUrl) {
        File homeScreenFolder = getHerosContentFolderPath();
        String cacheFileName = getHeroCachedFileName(fileUrl);
        File imageFile = new File(homeScreenFolder, cacheFileName);
        return imageFile.exists();
    }

    /**
     * The stored count must be positive; a missing id or bad data yields -1 and so counts as no
     * impressions left. The classification must be non-null.
     */
    public static boolean isHeroImpressionCountRemaining(HeroItems.Hero hero) {
        int existingImpressionCount = getExistingImpressionCount(hero.getClassification().getId());
        return existingImpressionCount > 0;
    }

    /**
     * Valid data is either empty or begins with "_", the prefix every entry written by
     * addICInPreferences has.
     */
    public static boolean isInvalidImpressionData(String userId) {
        return !AppCoreUtils.isEmpty(userId) && !userId.startsWith("_");
    }

    public static void clearImpressionData() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HERO_IMPRESSION_COUNT");
    }

    /**
     * Returns -1 when data is invalid (which also wipes it) or the id is absent. Example:
     * "_7:3_12:0" and id 12 gives a start index of 8; no later "_" exists, so the end is the
     * length 9, decremented to 8, and substring(8, 9) parses to 0. Any parse failure clears all
     * impression data and also returns -1.
     */
    public static int getExistingImpressionCount(int impressionId) {
        int existingImpressionCount = -1;
        String impressionData = AppCoreUtils.getStringFromSharedPreference("HERO_IMPRESSION_COUNT");
        try {
            if (isInvalidImpressionData(impressionData)) {
                clearImpressionData();
                return existingImpressionCount;
            }
            if ((AppCoreUtils.isEmpty(impressionData) || !impressionData.contains(getIDWithUnderscoreAndColon(impressionId)))) {
                return existingImpressionCount;
            }

            int startIndex = impressionData.indexOf(getIDWithUnderscoreAndColon(impressionId)) + getIDWithUnderscoreAndColon(impressionId).length();
            int endIndex = impressionData.indexOf("_", startIndex);

            if (endIndex == -1)
                endIndex = impressionData.length();
            // The decrement here and the +1 in the substring cancel out, so the count runs up to
            // the next "_" or the end of the string.
            endIndex--;
            existingImpressionCount = Integer.parseInt(impressionData.substring(startIndex, endIndex + 1));
        } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
            clearImpressionData();
            McDLog.debug(TAG, e.getLocalizedMessage(), e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
        }
        return existingImpressionCount;
    }

    /**
     * Needs the hero's criteria event to be "register" and the stored event type to equal
     * "register" ignoring case; criteria must be non-null.
     */
    public static boolean checkIfRegistrationEvent(HeroItems.Hero pHero) {
        return AppCoreUtilsExtended.isEqual(pHero.getCriteria().getEvents(), "register") && isRegisterEvenTriggered();
    }

    public static boolean isRegisterEvenTriggered() {
        // Reads the preference twice; a null value is rejected before the case-insensitive
        // comparison.
        return getHeroEventType() != null && getHeroEventType().equalsIgnoreCase("register");
    }

    public static String getHeroEventType() {
        return AppCoreUtils.getStringFromSharedPreference("HERO_EVENT_TYPE_OCCURRED");
    }

    /**
     * Sorts the given list in place in ascending rank order and returns that same list.
     * Collections.sort is stable, so equal ranks keep their feed order, and every hero needs
     * non-null criteria.
     */
    public static List<HeroItems.Hero> getHerosSortedByRank(List<HeroItems.Hero> pHeroList) {
        Collections.sort(pHeroList, (hero1, hero2) -> {
            if (hero1.getCriteria().getRank() < hero2.getCriteria().getRank()) {
                return -1;
            } else if (hero1.getCriteria().getRank() > hero2.getCriteria().getRank()) {
                return 1;
            }
            return 0;
        });
        return pHeroList;
    }

    /** Keeps the address of the customer's current location (HomeDashboardHelper.getAddressFromLocation). */
    public static void saveFormattedAddress(String formattedAddress) {
        DataSourceHelper.getLocalCacheManagerDataSource().putString("HERO_FORMATTED_ADDRESS", formattedAddress);
    }

    /**
     * The value stored here is what isRegisterEvenTriggered compares against "register".
     */
    public static void setHeroEventTypeOccurred(String eventType) {
        AppCoreUtils.putStringInSharedPreference("HERO_EVENT_TYPE_OCCURRED", eventType);
    }

    /**
     * Writes or updates one "_<id>:<count>" entry. Invalid data is cleared from storage and the
     * string built below starts empty.
     */
    public static void addICInPreferences(int id, int impressionCount) {
        // Example: data "_7:3_12:0" with id 7 and count 2 becomes "_7:2_12:0"; with id 9 and count
        // 5 it becomes "_7:3_12:0_9:5"; empty data gives "_9:5".
        String impressionData = AppCoreUtils.getStringFromSharedPreference("HERO_IMPRESSION_COUNT");
        if (isInvalidImpressionData(impressionData)) {
            clearImpressionData();
            impressionData = "";
        }
        StringBuilder idSB;
        if (AppCoreUtils.isEmpty(impressionData)) {
            idSB = new StringBuilder(getIDWithUnderscoreAndColon(id) + impressionCount);
        } else if (impressionData.contains(getIDWithUnderscoreAndColon(id))) {
            idSB = new StringBuilder(impressionData);
            int startIndex = idSB.indexOf(getIDWithUnderscoreAndColon(id)) + getIDWithUnderscoreAndColon(id).length();
            int endIndex = impressionData.indexOf("_", startIndex);

            if (endIndex == -1)
                endIndex = impressionData.length();
            endIndex--;
            // Uses the same end-index arithmetic as getExistingImpressionCount, so only the old
            // digits are replaced.
            idSB.replace(startIndex, endIndex + 1, String.valueOf(impressionCount));
        } else {
            idSB = new StringBuilder(impressionData);
            idSB.append(getIDWithUnderscoreAndColon(id));
            idSB.append(impressionCount);
        }
        AppCoreUtils.putStringInSharedPreference("HERO_IMPRESSION_COUNT", idSB.toString());
    }

    /**
     * The colon ends the key, so one id is never a prefix match for another.
     */
    @NonNull
    public static String getIDWithUnderscoreAndColon(int id) {
        return getIDWithUnderscore(id) + ":";
    }

    @NonNull
    public static String getIDWithUnderscore(int id) {
        return "_" + id;
    }

    /**
     * Only audience 1 passes, and login is not checked here; isHeroEnabledForLoyalty checks that
     * before calling this.
     */
    public static boolean isLoyaltyHeroAudienceCompatible(HeroItems.Hero pHero) {
        boolean compatible = false;
        HeroItems.Criteria criteria = pHero.getCriteria();
        // Verify if the criteria is present it needs to satisfy the audience passed
        if (criteria == null)
            return false;
        int audience = pHero.getCriteria().getAudience();

        // signed-in users
        if (audience == 1) {
            compatible = true;
        }

        return compatible;
    }

    /**
     * Returns the first eligible hero in list order, or null. All four gates must hold: the config
     * flag, loyalty pilot mode, a logged-in user, and the cached nearest-store loyalty flag, which
     * defaults to false when absent.
     */
    public static HeroItems.Hero isHeroEnabledForLoyalty(List<HeroItems.Hero> pHeroList) {
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.loyaltyHeroPromotionEnabled")
                && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
                && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isNearestStoreLoyalty", false)) {
            for (HeroItems.Hero hero : pHeroList) {
                if (isEligibleLoyaltyHero(hero)) {
                    return hero;
                }
            }
        }
        return null;
    }

    /**
     * Eligible only when the audience is 1 and the filter's loyalty check also passes.
     */
    public static boolean isEligibleLoyaltyHero(HeroItems.Hero hero) {
        boolean testValue = false;

        HeroAndPromoFilterInterface filter = new HeroAndPromoFilterInterfaceImpl();
        boolean isAudienceValid = isLoyaltyHeroAudienceCompatible(hero);

        if (isAudienceValid && filter.isLoyaltyEligibleHero(hero))
            testValue = true;

        return testValue;
    }

    /**
     * Builds a new list and leaves the input unchanged; every hero needs non-null criteria.
     */
    public static List<HeroItems.Hero> removeRegistrationHero(List<HeroItems.Hero> heros) {
        List<HeroItems.Hero> nonRegistrationHeroList = new ArrayList<>();
        for (HeroItems.Hero hero : heros) {
            if (!AppCoreUtilsExtended.isEqual(hero.getCriteria().getEvents(), "register")) {
                nonRegistrationHeroList.add(hero);
            }
        }
        return nonRegistrationHeroList;
    }

    /**
     * Clears the stored event only when this hero is a registration hero and that event is
     * currently recorded.
     */
    public static void resetRegistrationFlagForHero(HeroItems.Hero pHero) {
        if (pHero != null && checkIfRegistrationEvent(pHero)) {
            resetRegistrationFlagForceFully();
        }
    }

    public static void resetRegistrationFlagForceFully() {
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("HERO_EVENT_TYPE_OCCURRED", true);
    }

    /**
     * The hero is shown unless check-in optimization is on and a cart pending check-in exists.
     */
    public static boolean isHeroEnabledForPendingCheckIn() {
        return !AppCoreUtils.getOrderSentOptimizationCheckin() || !DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable();
    }

    /**
     * Resolves a raw resource by file name without extension: "promo.png" looks up raw "promo".
     * getIdentifier returns 0 when no such resource exists, and that case, like a name without an
     * extension, yields an empty string.
     */
    @VisibleForTesting
    public static String getLocalFilePath(Context context, String fileName) {
        String fileUrl = getFileNameWithoutExtension(fileName);
        String URI = "";
        if (!AppCoreUtils.isEmpty(fileUrl)) {
            int id = context.getResources().getIdentifier(fileUrl, "raw", context.getPackageName());
            URI = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + '/' + id;
            URI = id != 0 ? URI : "";
        }
        return URI;
    }

    /**
     * Always returns a non-empty android.resource URI by name, without checking that the resource
     * exists. Remote URLs are first mapped to their cache file name, so both remote and local
     * names share one naming path.
     */
    public static String getLocalFilePath(String fileName) {
        String fileUrl = getFileNameWithoutExtension(FileUtils.getCacheFileName(!FileUtils.isLocalFile(fileName) ? getHeroCachedFileName(fileName) : fileName));
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + ApplicationContext.getAppContext().getPackageName() + "/" + "raw" + "/" + fileUrl;
    }


    /**
     * Cuts at the last dot: "a.b.png" gives "a.b". A name with no dot, or whose only dot is the
     * first character such as ".png", gives an empty string.
     */
    @VisibleForTesting
    public static String getFileNameWithoutExtension(String fileNameWithExtension) {
        String fileNameWithoutExtension = "";
        int dotAt = fileNameWithExtension.lastIndexOf('.');
        if (dotAt > 0)
            fileNameWithoutExtension = fileNameWithExtension.substring(0, dotAt);
        return fileNameWithoutExtension;
    }
}
