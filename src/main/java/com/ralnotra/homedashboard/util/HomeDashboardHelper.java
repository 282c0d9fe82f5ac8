/*
 * Provides static helpers the home dashboard uses to decide which sections to build or recreate,
 * to filter promotional cards, to gate the feedback survey and the post-purchase notification, and
 * to record performance-trace attributes. Most methods read app configuration through
 * AppConfigurationManager and persisted values through the local cache data source, so their
 * results depend on shared keys such as "isNearestStoreLoyalty", written by
 * checkNearestStoreForLoyalty and read by getFilteredPromoList. Reload decisions flow from
 * validateSectionsCacheAvailability through getNewStateForRefreshingSections into per-section
 * checks that each return RECREATE or NO_RECREATE. Location work is asynchronous:
 * fetchCurrentLocationAndRegionalHeroData obtains a fix, handleCurrentLocationResponse compares it
 * with the cached regional hero position, and getAddressFromLocation geocodes it in the background
 * and passes the text to HeroSpotHelper.
 */
package com.ralnotra.homedashboard.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.homedashboard.HomeDashboardConstants;
import com.ralnotra.homedashboard.R;
import com.ralnotra.homedashboard.model.HomeDashboardSection;
import com.ralnotra.homedashboard.model.MarketingBanner;
import com.ralnotra.homedashboard.model.Promotion;
import com.ralnotra.homedashboard.model.RegionalHeroUserData;
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DateFormat;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.common.model.TimeFormat;
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.Immersive;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.DateUtil;
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper;
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper;
import com.ralnotra.mcdcoreapp.core.NotificationCenter;
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher;
import com.ralnotra.mcdcoreapp.location.McdLocationManager;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Utility methods and helper methods that are used in home dashboard.
 */
@Instrumented
public class HomeDashboardHelper {

    /**
     * Process-wide flag with no synchronization, false until set; it is written only through
     * setNotAllowHomeSectionAnimation and read only through isNotAllowHomeSectionAnimation.
     */
    public static boolean animationHomeSectionNotAllowed;

    /**
     * Used to log different types of home dashboard state in performance logging
     *
     * @param homeDashboardState description of home dashboard state.
     * @param isDataCorrupted boolean value represents whether the dashboard data is corrupted or not.
     */
    public static void addHomeState(String homeDashboardState, boolean isDataCorrupted) {
        // Writes a marker to the performance log before any attribute is recorded, so the log
        // shows where shimmer tracking ends relative to the recorded state.
        PerfConstant.PerformanceLog.log("TRACK: STOP SHIMMER");
        PerfAnalyticsInteractor perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance();
        // add attribute for home state
        perfAnalyticsInteractor.recordCustomValue("Home Dashboard Screen", "dashboardState", homeDashboardState);
        // add attribute for home state to app launch
        perfAnalyticsInteractor.recordCustomValue("AppLaunch", "dashboardState", homeDashboardState);
        // Only corrupted data closes the launch, first-interaction and dashboard-time attributes
        // and passes both trace names to trackUserAction; otherwise just the state string is
        // recorded and the other attributes are left for stopDashboardMonitoring and the section
        // stop methods.
        if (isDataCorrupted) {
            perfAnalyticsInteractor.recordCustomValue("Home Dashboard Screen", "isDataCorrupted", 1);
            perfAnalyticsInteractor.recordCustomValue("AppLaunch", "isDataCorrupted", 1);
            perfAnalyticsInteractor.addAttribute("AppLaunch", "launchDuration");
            perfAnalyticsInteractor.addAttribute("Home Dashboard Screen", "firstMeaningfulInteraction");
            perfAnalyticsInteractor.addAttribute("AppLaunch", "firstMeaningfulInteraction");

            // home dashboard time
            perfAnalyticsInteractor.addAttribute("AppLaunch", "homeDashboardTime");

            // Both trace names go to trackUserAction only after every attribute above has been
            // added, the same order stopDashboardMonitoring uses for the launch trace.
            perfAnalyticsInteractor.trackUserAction("Home Dashboard Screen");
            perfAnalyticsInteractor.trackUserAction("AppLaunch");
        }
    }

    /**
     * add the attribute of a particular home section before it is initialized.
     *
     * @param homeSection name of the home section.
     */
    public static void addSectionForTracking(String homeSection) {
        // Records the section name as an event attribute on the dashboard trace;
        // stopHomeSectionAttribute later adds the matching loading-time attribute when that
        // section finishes.
        PerfConstant.PerformanceLog.log("start Section - " + homeSection);
        PerfAnalyticsInteractor.getInstance().recordEventAttribute("Home Dashboard Screen", homeSection);
    }

    /**
     * checks whether we need to show shimmer or not.
     * @return boolean value indicating whether to show shimmer or not.
     */
    public static boolean canShowShimmer() {
        // The default of true makes the shimmer show when nothing has been stored yet, until a
        // false value is written under the same key.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("HOMEDASHBOARD_SHOULD_SHOW_SHIMMER", true);
    }


    /**
     * Returns true only when the last completed order is at most feedbackIntervalDays old and the
     * half-screen survey flag is false; because that flag defaults to true, a device with no
     * stored value always gets false.
     */
    public static boolean canShowVoiceFeedbackSurvey() {
        boolean isFeedbackSurveyHalfScreenDisplayed;
        float feedbackInterval;
        int feedbackIntervalDays;
        long lastOrderCompletionTime;
        long orderCompletedTime;
        isFeedbackSurveyHalfScreenDisplayed = LocalCacheManager.getInstance().getBoolean("pref_feedback_survey_half_screen_shown", true);
        // Seven days is the fallback; a non-zero day count from the account profile replaces it,
        // and zero keeps the fallback.
        feedbackIntervalDays = 7;
        if (DataSourceHelper.getAccountProfileInteractor().getSurveyNumberOfDays() != 0) {
            feedbackIntervalDays = DataSourceHelper.getAccountProfileInteractor().getSurveyNumberOfDays();

        }

        // With no stored order time the default 0 makes the elapsed span reach back to the epoch,
        // far beyond any interval, so the method returns false.
        lastOrderCompletionTime = LocalCacheManager.getInstance().getLong("pref_feedback_survey_last_order_local_time", 0L);
        orderCompletedTime = System.currentTimeMillis();

        // elapsed time in days
        feedbackInterval = (float) (orderCompletedTime - lastOrderCompletionTime) / (1000 * 60 * 60 * 24);

        // The comparison is inclusive, so an order exactly seven days old still qualifies under
        // the default interval.
        return (feedbackInterval <= feedbackIntervalDays) && !isFeedbackSurveyHalfScreenDisplayed;

    }

    /**
     * check whether the nearest store supports loyalty and cache the result.
     */
    public static void checkNearestStoreForLoyalty() {
        // Each call builds its own composite holding the observer, so whichever callback runs
        // first disposes the subscription after the single result.
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        McDObserver<Boolean> observer = new McDObserver<Boolean>() {
            @Override
            public void onError(@NonNull McDException ex) {
                // On failure the cached flag is forced to false, which makes getFilteredPromoList
                // skip its loyalty-first branch until a later call succeeds.
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isNearestStoreLoyalty", false);
                McDLog.errorException(ex);
                if (compositeDisposable != null && !compositeDisposable.isDisposed())
                    compositeDisposable.dispose();
            }

            @Override
            public void onResponse(@NonNull Boolean isStoreLoyaltyEnabled) {
                // Stores the result under the key getFilteredPromoList reads with a default of
                // false.
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isNearestStoreLoyalty", isStoreLoyaltyEnabled);
                if (compositeDisposable != null && !compositeDisposable.isDisposed())
                    compositeDisposable.dispose();
            }
        };
        compositeDisposable.add(observer);
        // The check runs on the IO scheduler and both callbacks run on the main thread, so the
        // cache writes above happen on the main thread.
        DataSourceHelper.getDealLoyaltyModuleInteractor().isNearestStoreLoyalty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }
    /**
     * Returns true only when the configured home screen mode equals the BOTH value ignoring case;
     * a missing key yields null, and equalsIgnoreCase(null) returns false.
     */
    public static boolean checkOptimizelyForHomeMode()
    {
        String homeScreenMode = (String) AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.HomeScreenMode");

        return HomeDashboardConstants.HOME_TYPE.BOTH.getValue().equalsIgnoreCase(homeScreenMode);
    }

    /**
     * clear cache of deals ui
     */
    public static void clearDealsUICache() {
        // Removes only the deals UI cache entry; the punch cache is cleared separately by the next
        // method.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HOMEDASHBOARD_DEALS_UI_CACHE");
    }

    /**
     * clear cache of punch ui
     */
    public static void clearPunchDealsUICache() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HOMEDASHBOARD_PUNCH_UI_CACHE");
    }

    /**
     * decrease impression count of postpurchase notification.
     */
    public static void decreasePostPurchaseNotificationImpressionCount() {
        // The default of -1 means no count has been seeded; decrementing it stores -2, which
        // isPostPurchaseImpressionCountRemaining treats as exhausted rather than reseeding, so the
        // count must be seeded first. Seeded at 3, three calls bring it to 0 and no impressions
        // remain.
        int currentImpressionCount = DataSourceHelper.getLocalCacheManagerDataSource().getInt("POST_PURCHASE_NOTIF_IMPRESSION", -1);
        currentImpressionCount--;
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("POST_PURCHASE_NOTIF_IMPRESSION", currentImpressionCount);
    }

    /**
     * fetches regional hero message and current location.
     */
    public static void fetchCurrentLocationAndRegionalHeroData() {
        // The start time is taken with nanoTime, so the measured location time is unaffected by
        // wall-clock changes.
        final long startTime = System.nanoTime();
        // Returns early when location services are off or the cached regional hero data is under
        // five minutes old, so repeated calls inside that window do no work.
        if (!McdLocationManager.isLocationEnabled() || !isRegionalHeroCacheTimeIsOver()) {
            return;
        }
        final LocationFetcher locationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher();

        // Without a fetcher nothing happens and the currentLocationTime attribute is never
        // started.
        if (locationFetcher != null) {
            PerfAnalyticsInteractor.getInstance().recordEventAttribute("Home Dashboard Screen", "currentLocationTime");
            final CompositeDisposable compositeDisposable = new CompositeDisposable();
            McDObserver<Location> observer = new McDObserver<Location>() {
                @Override
                public void onError(@NonNull McDException ex) {
                    // Errors pass null to the same handler, which still closes the
                    // currentLocationTime attribute but skips analytics tracking and geocoding.
                    handleCurrentLocationResponse(null);
                    if (compositeDisposable != null && !compositeDisposable.isDisposed())
                        compositeDisposable.dispose();
                }

                @Override
                public void onResponse(@NonNull Location location) {
                    long endTime = System.nanoTime();
                    long elapsedTime = endTime - startTime;
                    // For example 1,250,000,000 ns elapsed converts to 1250 ms; toMillis truncates
                    // any fraction.
                    long timeInMillis = TimeUnit.NANOSECONDS.toMillis(elapsedTime);
                    PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "getUserLocationTime", timeInMillis);
                    handleCurrentLocationResponse(location);
                    if (compositeDisposable != null && !compositeDisposable.isDisposed())
                        compositeDisposable.dispose();
                }
            };
            compositeDisposable.add(observer);
            locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
        }
    }

    /**
     * filter the promo cards based on various promo criterias.
     * @param cards promo cards.
     * @return banner holding the filtered promo cards.
     */
    public static MarketingBanner filterPromoCards(MarketingBanner cards) {
        // Builds a new banner instead of changing the input; a null container becomes an empty
        // list, so neither container in the result is null.
        MarketingBanner filteredMarketingBanner = new MarketingBanner();
        ArrayList<Promotion> firstPromoList = new ArrayList<>();
        ArrayList<Promotion> secondPromoList = new ArrayList<>();
        if (cards.getFirstPromoContainer() != null) {
            firstPromoList.addAll(getFilteredPromoList(cards.getFirstPromoContainer()));
        }
        if (cards.getSecondPromoContainer() != null) {
            secondPromoList.addAll(getFilteredPromoList(cards.getSecondPromoContainer()));
        }
        filteredMarketingBanner.setFirstPromoContainer(firstPromoList);
        filteredMarketingBanner.setSecondPromoContainer(secondPromoList);
        return filteredMarketingBanner;
    }

    /**
     * get formatted address name from lat-long.
     */
    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context) {
        // The AsyncTask keeps the blocking Geocoder lookup off the main thread; latitude and
        // longitude are passed as varargs and arrive as params[0] and params[1].
        AsyncTaskInstrumentation.execute(new AsyncTask<Double, Void, String>() {
            @Override
            protected String doInBackground(Double... params) {
                String addressString = null;
                List<Address> addressList = null;
                try {
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    // Asks for at most one result, so only the best match is formatted.
                    addressList = geocoder.getFromLocation(
                            params[0], params[1], 1);
                } catch (IOException e) {
                    // Each exception type is logged and reported as handled; addressList stays
                    // null, so the task returns null.
                    McDLog.error("HomeDashboard", e.getMessage(), e);
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
                } catch (IllegalArgumentException e) {
                    McDLog.error("HomeDashboard", e.getMessage(), e);
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
                } catch (Exception e) {
                    McDLog.error("HomeDashboard", e.getMessage(), e);
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
                }
                if (addressList != null && !addressList.isEmpty()) {
                    Address address = addressList.get(0);
                    // Starts from the locality; when premises are present, the street_address
                    // resource is filled with the locality then the premises.
                    String streetAddress = address.getLocality();
                    String premises = address.getPremises();
                    if (premises != null) {
                        streetAddress = String.format(context.getString(R.string.street_address), streetAddress, premises);
                    }

                    String city = address.getAdminArea();
                    String country = address.getCountryName();
                    String postal = address.getPostalCode();

                    // String.valueOf keeps the builder from failing on a null locality, in which
                    // case the text null begins the string.
                    StringBuilder sb = new StringBuilder(String.valueOf(streetAddress));

                    // needComma starts true and is never set false, so each present part after the
                    // first is preceded by the comma resource and a space; locality A, admin area
                    // B, postal 12345 and country C give A, B, 12345, C with that separator.
                    boolean needComma = true;
                    if (AppCoreUtils.isNotEmpty(city)) {
                        needComma = true;
                        sb.append(context.getString(R.string.comma));
                        sb.append(" ");
                        sb.append(city);
                    }

                    if (AppCoreUtils.isNotEmpty(postal)) {
                        if (needComma) {
                            sb.append(context.getString(R.string.comma));
                            sb.append(" ");
                        }
                        needComma = true;
                        sb.append(postal);
                    }

                    if (AppCoreUtils.isNotEmpty(country)) {
                        if (needComma) {
                            sb.append(context.getString(R.string.comma));
                            sb.append(" ");
                        }
                        sb.append(country);
                    }
                    addressString = sb.toString();
                }
                return addressString;
            }

            @Override
            protected void onPostExecute(String formattedAddress) {
                // Runs on the main thread and passes null to HeroSpotHelper when the lookup failed
                // or found nothing.
                HeroSpotHelper.saveFormattedAddress(formattedAddress);
            }
        }, latitude, longitude);
    }

    /**
     * get filtered promo list from the complete list of promo cards using promo criteria.
     * @param promoList complete list of promo cards.
     * @return at most three filtered promo cards.
     */
    public static ArrayList<Promotion> getFilteredPromoList(List<Promotion> promoList)
    {

        // Three lists: promos that pass validity, loyalty promos chosen first, and the non-loyalty
        // fallback; the result is one of the last two, each capped at three entries.
        ArrayList<Promotion> validPromoList = new ArrayList<>();
        ArrayList<Promotion> loyaltyEnabledPromoList = new ArrayList<>();
        ArrayList<Promotion> loyaltyDisabledPromoList = new ArrayList<>();

        if (AppCoreUtils.isNotEmpty(promoList)) {
            // Sorts the caller's list in place by Promotion's natural ordering, so the caller sees
            // the new order and the first qualifying entries after sorting are the ones kept.
            Collections.sort(promoList);
            for (Promotion promo : promoList) {
                Promo promoObj = getPromo(promo);
                // Each Promotion is converted by getPromo so PromoHelper can judge its dates,
                // events and tags.
                if (DataSourceHelper.getPromoHelper().isValidPromo(promoObj)) {
                    validPromoList.add(promo);
                }
            }

            // In loyalty pilot mode, loyalty promos take precedence over the others.
            if(AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.loyaltyHeroPromotionEnabled")
                    && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                    && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
                    && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("isNearestStoreLoyalty", false))
            {
                // This branch only runs when the loyalty hero flag, pilot mode, a logged-in user
                // and the cached nearest-store flag all hold.
                if (AppCoreUtils.isNotEmpty(validPromoList)) {
                    for (Promotion promo : validPromoList) {
                        Promo promoObj = getPromo(promo);
                        if (DataSourceHelper.getPromoHelper().isLoyaltyEnabledPromo(promoObj)) {
                            // Loyalty promos past the third are ignored even though they are
                            // valid.
                            if(loyaltyEnabledPromoList.size() < 3)
                                loyaltyEnabledPromoList.add(promo);
                        }
                    }
                }
            }
            // Any loyalty pick wins outright; otherwise only non-loyalty promos are returned. With
            // valid list L1, N1, L2, N2, N3, N4 and the branch active the result is L1, L2; with
            // it inactive the result is N1, N2, N3, so loyalty promos are excluded entirely.
            if (AppCoreUtils.isNotEmpty(loyaltyEnabledPromoList)) {
                return loyaltyEnabledPromoList;
            } else if (AppCoreUtils.isNotEmpty(validPromoList)) {
                for (Promotion promo : validPromoList) {
                    Promo promoObj = getPromo(promo);
                    if (!DataSourceHelper.getPromoHelper().isLoyaltyEnabledPromo(promoObj)) {
                        if(loyaltyDisabledPromoList.size() < 3)
                            loyaltyDisabledPromoList.add(promo);
                    }
                }
            }
        }
        // Null or empty input reaches here with the fallback list still empty, so the method never
        // returns null.
        return loyaltyDisabledPromoList;
    }

    /**
     * Get the state of the hero spot i.e whether it has to be reloaded or not.
     */
    public static HomeDashboardConstants.HomeDashboardReloadState getHeroAndPromoAvailableState(boolean shouldHideHero) {
        // Hiding means the hero is kept as is; isImmersiveHomeCacheAvailable passes whether HERO
        // is already among the reloaded sections.
        return shouldHideHero ? HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE : HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
    }

    /**
     * get the home dashboard reload state depending upon whether any delivery order is in progress.
     * @param aliveSections the sections that are currently reloaded.
     * @param sectionData home dashboard model.
     * @return state indicating whether to reload delivery order or not.
     */
    @NonNull
    public static HomeDashboardConstants.HomeDashboardReloadState getHomeDashboardReloadStateForDeliveryOrder(List<String> aliveSections, HomeDashboardSection sectionData) {
        // Delivery availability is fixed to true, so the result depends only on whether the
        // section is already alive.
        return getUpdatedHomeReloadStateForOrderingCards(aliveSections, sectionData, true);
    }

    /**
     * get the home dashboard reload state depending upon whether the home screen has to be reloaded
     * based on current order status or not.
     * @return state indicating whether to reload order hero or not.
     */
    @NonNull
    public static HomeDashboardConstants.HomeDashboardReloadState getHomeDashboardReloadStateForOrderHero(List<String> aliveSections, HomeDashboardSection sectionData) {
        // Availability comes from OrderHeroHelper.isRecentFoundationalOrder, then goes through the
        // same alive-section check as the other ordering cards.
        return getUpdatedHomeReloadStateForOrderingCards(aliveSections, sectionData, OrderHeroHelper.isRecentFoundationalOrder());
    }

    /**
     * get the sections that are to be displayed on the dashboard.
     * @return list of sections that are to be displayed on the dashboard.
     */
    public static List<HomeDashboardSection> getHomeDashboardSections() {
        List<HomeDashboardSection> sectionData = new ArrayList<>();
        // The configuration value is cast to a list of Gson LinkedTreeMap entries; any other
        // stored type throws ClassCastException here.
        ArrayList<LinkedTreeMap<String, Object>> sectionList = (ArrayList<LinkedTreeMap<String, Object>>) AppConfigurationManager.getConfiguration().getValueForKey("homeDashboardSections");
        if (AppCoreUtils.isNotEmpty(sectionList)) {
            for (LinkedTreeMap<String, Object> section : sectionList) {
                String name = (String) section.get("Name");
                // The Enabled value is unboxed, so an entry without it throws
                // NullPointerException.
                boolean isEnable = (Boolean) section.get("Enabled");
                // MENU is kept only when mobile ordering is supported, disabled entries are
                // dropped, and survivors keep their configuration order.
                if ((!name.equals("MENU") || isMobileOrderingEnabled()) && (isEnable) && AppCoreUtils.isNotEmpty(name)) {
                    HomeDashboardSection homeDashboardSection = new HomeDashboardSection(name, isEnable);
                    sectionData.add(homeDashboardSection);
                }
            }
        }
        return sectionData;
    }

    /**
     * check if home dashboard should be reloaded based on any pending order and reloading the home
     * dashboard based on that.
     * @return state indicating whether to reload order hero or not.
     */
    public static HomeDashboardConstants.HomeDashboardReloadState getHomeReloadStateForPendingCheckin(List<String> alreadyReloadedSections, HomeDashboardSection homeSect) {
        // Pending check-in availability is the default; for an ROA-enabled current restaurant it
        // is replaced by whether an ROA order is pending or cancelled.
        boolean isAvailable = isPendingCheckinAvailable();
        if (RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().getCurrentRestaurant())) {
            isAvailable = isOrderPendingForROAFlow() || isOrderCancelledForROAFlow();
        }
        return getUpdatedHomeReloadStateForOrderingCards(alreadyReloadedSections, homeSect, isAvailable);
    }

    /**
     * get timeout for store call.
     */
    public static long getHomeStoreInfoTimeOut() {
        // The configured value is returned as is, so a missing key gives whatever getLongForKey
        // returns, with no fallback unlike getSkeletonTimeOutInMilli.
        long timeOut = AppConfigurationManager.getConfiguration().getLongForKey("user_interface.orderCardStoreInfoTimeout");
       return timeOut;
    }

    /**
     * get the new reload state for the given section.
     * @param alreadyReloadedSections list of sections that are already initialized.
     * @param homeSect the section data for which new reload state is to be determined.
     * @return the state indicating whether to recreate or no recreate for the given section.
     */
    public static HomeDashboardConstants.HomeDashboardReloadState getNewStateForRefreshingSections(List<String> alreadyReloadedSections,
                                                                                           HomeDashboardSection homeSect) {
        HomeDashboardConstants.HomeDashboardReloadState isToRecreate;
        // Names are matched case-sensitively against the configuration names; MENU, DEALS, PUNCH
        // and PROMOTION never force recreation, while any unlisted name always does.
        switch (homeSect.getSectionName()) {
            case "HERO":
                // With an active immersive campaign the hero depends on its cached content;
                // otherwise only on the hero enable flags.
                isToRecreate = isToShowImmersiveHomeCampaign() ? isImmersiveHomeCacheAvailable(alreadyReloadedSections) : isHeroCacheAvailbleNew();
                break;
            case "pendingOrder":
                isToRecreate = getHomeReloadStateForPendingCheckin(alreadyReloadedSections, homeSect);
                break;
            case "orderHeroSection":
                isToRecreate = getHomeDashboardReloadStateForOrderHero(alreadyReloadedSections, homeSect);
                break;
            case "MENU":
                isToRecreate = HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE;
                break;
            case "DEALS":
                isToRecreate = HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE;
                break;
            case "PUNCH":
                isToRecreate = HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE;
                break;
            case "PROMOTION":
                isToRecreate = HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE;
                break;
            case "deliveryOrderSection":
                isToRecreate = getHomeDashboardReloadStateForDeliveryOrder(alreadyReloadedSections, homeSect);
                break;
            default:
                isToRecreate = HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
                break;
        }
        return isToRecreate;
    }

    /**
     * build a promo from the given promotion.
     */
    public static Promo getPromo(Promotion promotion) {
        // Copies the dashboard Promotion into the core Promo model that PromoHelper validates.
        Promo promoObj = new Promo();
        // setting criteria
        com.ralnotra.mcdcoreapp.common.model.Criteria criteria = new com.ralnotra.mcdcoreapp.common.model.Criteria();
        List<DateFormat> dates = new ArrayList<>();
        if (promotion.getCriteria() != null && promotion.getCriteria().getDates() != null) {
            for (Promotion.Criteria.DateFormat dateFormatOriginal : promotion.getCriteria().getDates()) {
                // Date entries without a time window are dropped; two dates, one with a null time,
                // leave one entry in the criteria.
                if (dateFormatOriginal.getTime() != null) {
                    DateFormat dateFormat = new DateFormat();
                    dateFormat.setStartDate(dateFormatOriginal.getStartDate());
                    dateFormat.setEndDate(dateFormatOriginal.getEndDate());
                    TimeFormat timeFormat = new TimeFormat();
                    timeFormat.setStart(dateFormatOriginal.getTime().getStart());
                    timeFormat.setEnd(dateFormatOriginal.getTime().getEnd());
                    dateFormat.setTime(timeFormat);
                    dates.add(dateFormat);
                }
            }
        }
        // Criteria and dates are always set, possibly as an empty list, so PromoHelper never
        // receives null dates from here.
        criteria.setDates(dates);
        promoObj.setCriteria(criteria);

        // setting events
        if (!AppCoreUtils.isEmpty(promotion.getEvents())) {
            // Events are copied onto the criteria already attached to the promo, so setting them
            // after setCriteria still takes effect.
            criteria.setEvents(promotion.getEvents());
        }

        if (promotion.getTags() != null) {
            promoObj.setTags(promotion.getTags());
        }
        return promoObj;
    }


    /**
     * get timeout value in milliseconds for skeleton onboarding.
     */
    public static long getSkeletonTimeOutInMilli() {
        // A value of 0, which a missing key yields, falls back to 5 seconds.
        long timeoutInSeconds = AppConfigurationManager.getConfiguration().getLongForKey("user_interface_build.home_dashboard.skeletonTimeOutInSeconds");
        timeoutInSeconds = timeoutInSeconds == 0 ? 5 : timeoutInSeconds;
        // The 1000L literal makes the multiplication long; 5 seconds gives 5000 ms and a
        // configured 8 gives 8000.
        return timeoutInSeconds * 1000L;
    }

    /**
     * get the updated home reload state for ordering related cards.
     * @return state indicating whether the ordering card has to be reloaded or not.
     */
    @NonNull
    public static HomeDashboardConstants.HomeDashboardReloadState getUpdatedHomeReloadStateForOrderingCards(List<String> aliveSections, HomeDashboardSection sectionData, boolean isAvailable) {
        // Not available gives RECREATE; available and already alive gives NO_RECREATE; available
        // but not yet alive gives RECREATE.
        return isAvailable ? aliveSections.contains(sectionData.getSectionName()) ? HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE
                : HomeDashboardConstants.HomeDashboardReloadState.RECREATE : HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
    }


    public static boolean isMobileOrderingEnabled() {
        return AppCoreUtils.isMobileOrderingSupported();
    }

    public static boolean isNotAllowHomeSectionAnimation() {
        return animationHomeSectionNotAllowed;
    }

    /**
     * check whether current ROA Order is cancelled or not.
     */
    public static boolean isOrderCancelledForROAFlow() {
        // When cancelled and the stored time plus the thank-you expiry has passed, the
        // cancellation key is removed; with an expiry of 30 minutes that is 1,800,000 ms after the
        // stored time.
        if (DataSourceHelper.getOrderModuleInteractor().isROAOrderCancelled()) {
            // The time is stored as a string of epoch milliseconds; a non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            String cancelledTime = DataSourceHelper.getLocalCacheManagerDataSource().getString("ROA_LAST_ORDER_TIME", null);
            int fdcCancelledTime = AppConfigurationManager.getConfiguration().getIntForKey("ordering.foundational.thank_you_card_expiry");
            if (AppCoreUtils.isNotEmpty(cancelledTime)) {
                if (System.currentTimeMillis() > Long.parseLong(cancelledTime) +
                        TimeUnit.MINUTES.toMillis(fdcCancelledTime)) {
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_CANCELLATION");
                }
            }
        }
        // The status is queried again after the possible removal rather than reusing the first
        // result.
        return DataSourceHelper.getOrderModuleInteractor().isROAOrderCancelled();
    }

    /**
     * check whether current ROA order is pending or not.
     */
    public static boolean isOrderPendingForROAFlow() {
        return DataSourceHelper.getOrderModuleInteractor().isROAOrderStatusPending();
    }

    /**
     * check whether user is eligible and has any pending checkIn.
     */
    public static boolean isPendingCheckinAvailable() {
        // The checks short-circuit in order, so a logged-out user never reaches the order
        // interactor.
        return DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn()
                && DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable();
    }

    /**
     * check whether the given order is still pending.
     */
    public static boolean isPendingOrder(Order order){
        // Only statuses 1 and 2 count as pending; a null order is not pending.
        return order !=  null && (order.getStatus() == 1 ||
                order.getStatus() == 2);
    }

    /**
     * check post purchase date criteria is met or not.
     * @param criteria post purchase criteria
     * @return if date criteria is met or not.
     */
    public static boolean isPostPurchaseDateCriteriaMet(PostPurchaseCampaign.Criteria criteria) {
        // Dates are used when present; notification dates are consulted only when dates is null.
        List<PostPurchaseCampaign.Criteria.DateFormat> dateList = criteria.getDates() != null ? criteria.getDates() : criteria.getNotificationDates();
        for (PostPurchaseCampaign.Criteria.DateFormat date : dateList) {
            // A single entry must satisfy both its date range, parsed as MM/dd/yyyy, and its time
            // of day, parsed as HH:mm; the first match returns true and an empty list returns
            // false.
            if (DateUtil.isCurrentDateTimeLiesBetweenDateTimeRange(date.getStartDate(), date.getEndDate(), "MM/dd/yyyy")
                    && DateUtil.isCurrentTimeLiesBetweenTimeRange(date.getTime().getStart(), date.getTime().getEnd(), "HH:mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether impression count of post-purchase notification has been reached to max value or not.
     * @param criteria post purchase criteria
     * @return true if impressions are still remaining otherwise false.
     */
    public static boolean isPostPurchaseImpressionCountRemaining(PostPurchaseCampaign.Criteria criteria) {
        // The count is seeded lazily from the campaign on first use; later calls use the stored
        // count even if the campaign's number changes. Seeded at 3, the notification can be shown
        // until three decrements bring it to 0.
        int currentImpressionCount = DataSourceHelper.getLocalCacheManagerDataSource().getInt("POST_PURCHASE_NOTIF_IMPRESSION", -1);
        if (currentImpressionCount == -1) {
            currentImpressionCount = criteria.getNumberOfImpressions();
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("POST_PURCHASE_NOTIF_IMPRESSION", currentImpressionCount);
        }
        return currentImpressionCount > 0;
    }

    /**
     * check whether the cached regional hero data is at least five minutes old.
     */
    public static boolean isRegionalHeroCacheTimeIsOver() {
        // No cached data counts as expired, so the method returns true.
        RegionalHeroUserData currentHeroData = DataSourceHelper.getLocalCacheManagerDataSource().getObject("HERO_REGIONAL_DATA", RegionalHeroUserData.class);
        if (currentHeroData != null) {
            long timeStampDiff = System.currentTimeMillis() - currentHeroData.getCurrentTime();
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(timeStampDiff);
            // toMinutes truncates, so data saved 4 minutes 59 seconds ago gives 4 and returns
            // false, while exactly 5 minutes returns true.
            if (diffMinutes < 5) {
                return false;
            }
        }
        return true;
    }

    /**
     * check whether we need to show immersive campaign.
     */
    public static boolean isToShowImmersiveHomeCampaign() {
        // Both the theme flag and a current campaign are required; either missing means the plain
        // hero path is used.
        return ImmersiveCampaignHelper.isImmersiveThemeEnabled() &&
                ImmersiveCampaignHelper.getCurrentImmersive() != null;
    }

    /**
     * check if the user is eligible for the ftu punch or not.
     */
    public static boolean isUserFTUCheck(int index, int cardsInQueue){
        // The start-earn flag defaults to false, so a user with no stored value counts as not
        // having clicked.
        boolean hasUserClickedStartButton = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("start_earn_button", false);
        // True only for the first card, a queue of exactly 5 or 7 cards, no start click and no
        // existing punch card reward.
        boolean isUserFTU =  index == 0 && (cardsInQueue == 5 || cardsInQueue == 7) && !hasUserClickedStartButton && !DataSourceHelper.getDealModuleInteractor().isUserHasAnyPunchcardReward();
        return isUserFTU;
    }

    /**
     * used to send up the accessibility say.
     */
    public static void sendAccessibilitySay(String message) {
        // Announcements are skipped entirely when accessibility is off.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            AccessibilityUtil.sayPolite(message);
        }
    }

    public static void sendNotification(String key, Bundle info) {
        // A null bundle is sent through the overload without info instead of passing null.
        if (info != null) {
            NotificationCenter.getInstance().postNotification(key, info);
        } else {
            NotificationCenter.getInstance().postNotification(key);
        }
    }

    /**
     * set the home dashbaord state for showing shimmer.
     */
    public static void setCanShowShimmer(boolean shouldshowShimmer) {
        // Writes through AppCoreUtils rather than the data source that canShowShimmer reads from,
        // under the same key.
        AppCoreUtils.putBooleanInSharedPreference("HOMEDASHBOARD_SHOULD_SHOW_SHIMMER", shouldshowShimmer);

    }

    public static void setNotAllowHomeSectionAnimation(boolean canAnimate) {
        // The parameter is stored directly into the not-allowed flag, so passing true turns
        // section animation off.
        animationHomeSectionNotAllowed = canAnimate;
    }

    /**
     * check post purchase time criteria meets or not.
     * @return if post purchase should be shown or not depending upon date criteria and impression count.
     */
    public static boolean showPostPurchaseNotification() {
        // The stored campaign is preferred; the eligible campaign is read only when it is absent.
        PostPurchaseCampaign postPurchaseCampaign = DataSourceHelper.getLocalCacheManagerDataSource().getObject("POST_PURCHASE_OBJECT", PostPurchaseCampaign.class);
        if (postPurchaseCampaign == null) {
            postPurchaseCampaign = DataSourceHelper.getLocalCacheManagerDataSource().getObject("POST_PURCHASE_ELIGIBLE_CAMPAIGN", PostPurchaseCampaign.class);
        }
        // The impression check seeds the stored count as a side effect, so it runs only after the
        // campaign, criteria and notification are known to exist; the date check comes last.
        if (postPurchaseCampaign == null || postPurchaseCampaign.getCriteria() == null ||
                postPurchaseCampaign.getNotification() == null || !isPostPurchaseImpressionCountRemaining((postPurchaseCampaign.getCriteria()))) {
            return false;
        }
        return isPostPurchaseDateCriteriaMet(postPurchaseCampaign.getCriteria());
    }

    public static void stopDashboardMeaningfulInteraction() {
        PerfAnalyticsInteractor perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance();
        // Adds the first-interaction attribute to both traces; stopHomeSectionAttribute calls this
        // for every section it stops.
        perfAnalyticsInteractor.addAttribute("Home Dashboard Screen", "firstMeaningfulInteraction");
        perfAnalyticsInteractor.addAttribute("AppLaunch", "firstMeaningfulInteraction");
    }

    /**
     * signal that the home is complete by stopping trace
     * @param displayedSectionCount number of sections displayed
     * @param initializedSectionCount number of sections initialized
     */
    public static void stopDashboardMonitoring(int displayedSectionCount,
                                        int initializedSectionCount) {
        PerfAnalyticsInteractor perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance();
        // Location state is recorded as 1 or 0 because custom values here are numeric.
        perfAnalyticsInteractor.recordCustomValue("Home Dashboard Screen", "isLocationEnabled", McdLocationManager.isLocationEnabled() ? 1 : 0);

        perfAnalyticsInteractor.recordCustomValue("Home Dashboard Screen", "totalSectionsInitialized", initializedSectionCount);
        perfAnalyticsInteractor.recordCustomValue("Home Dashboard Screen", "totalSectionsDisplayed", displayedSectionCount);

        // add attribute for app launch
        perfAnalyticsInteractor.recordCustomValue("AppLaunch", "totalSectionsInitialized", initializedSectionCount);
        perfAnalyticsInteractor.recordCustomValue("AppLaunch", "totalSectionsDisplayed", displayedSectionCount);
        // completeLoad is added only to the dashboard trace, and only the launch trace is passed
        // to trackUserAction here.
        perfAnalyticsInteractor.addAttribute("Home Dashboard Screen", "completeLoad");

        // home dashboard time in app launch
        perfAnalyticsInteractor.addAttribute("AppLaunch", "homeDashboardTime");

        perfAnalyticsInteractor.trackUserAction("AppLaunch");
    }


    /**
     * halt performance tracker for each section that has been initialized.
     * @param section section name.
     * @param dataAvailable whether section data is available or not.
     */
    public static void stopHomeSectionAttribute(String section, boolean dataAvailable) {
        String attrName = null, attrCustomValue = null;
        // An unlisted section name leaves both names null, so nothing section-specific is
        // recorded, though the meaningful-interaction attributes are still added.
        switch(section) {
            case "HERO":
                attrName = "heroSectionLoadingTime";
                attrCustomValue = "heroSectionDataAvailable";
                break;
            case "pendingOrder":
                attrName = "pendingOrderSectionLoadingTime";
                attrCustomValue = "pendingOrderSectionDataAvailable";
                break;
            case "orderHeroSection":
                attrName = "orderHeroSectionLoadingTime";
                attrCustomValue = "orderHeroSectionDataAvailable";
                break;
            case "MENU":
                attrName = "menuSectionLoadingTime";
                attrCustomValue = "menuSectionDataAvailable";
                break;
            case "DEALS":
                attrName = "dealsSectionLoadingTime";
                attrCustomValue = "dealsSectionDataAvailable";
                break;
            case "PUNCH":
                attrName = "punchSectionLoadingTime";
                attrCustomValue = "punchSectionDataAvailable";
                break;
            case "PROMOTION":
                attrName = "trendingSectionLoadingTime";
                attrCustomValue = "promotionSectionDataAvailable";
                break;
            case "deliveryOrderSection":
                attrName = "deliveryOrderSectionLoadingTime";
                attrCustomValue = "deliveryOrderSectionDataAvailable";
                break;
            case "OPTIN_CHECKOUT":
                attrName = "optinCheckoutSectionLoadingTime";
                attrCustomValue = "optinCheckoutSectionDataAvailable";
                break;

        }
        stopHomeSectionAttributeExtended(dataAvailable, attrName, attrCustomValue);
        // Runs for every section, so each stop adds the first-interaction attributes again.
        stopDashboardMeaningfulInteraction();
    }


    /**
     * stop the section loading attribute and record whether the section data is available.
     */
    public static void stopHomeSectionAttributeExtended(boolean dataAvailable, String attrName, String attrCustomValue){

        // Each null name is skipped independently, letting callers record only one of the two
        // values.
        if (attrName != null) {
            PerfConstant.PerformanceLog.log("STOP SECTION - " + attrName);
            PerfAnalyticsInteractor.getInstance().addAttribute("Home Dashboard Screen", attrName);
        }
        if (attrCustomValue != null) {
            // Data availability is recorded as 1 or 0 under the section's custom value name.
            PerfAnalyticsInteractor.getInstance().recordCustomValue("Home Dashboard Screen", attrCustomValue, dataAvailable ? 1 : 0);
        }


    }
    /**
     * method to validate if the sections have to be reloaded or not.
     */
    public static HomeDashboardConstants.HomeDashboardReloadState validateSectionsCacheAvailability(List<HomeDashboardSection> boxes, List<String> existingBoxes) {
        // An empty list leaves this false, so no sections give NO_RECREATE.
        boolean shouldRecreate = false;
        for (HomeDashboardSection homeSect : boxes) {
            boolean shouldReload = getNewStateForRefreshingSections(existingBoxes, homeSect) == HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
            shouldRecreate = shouldReload;
            // Stops at the first section needing recreation; HERO and MENU returning NO_RECREATE
            // followed by an unlisted name returning RECREATE ends the loop at that third section
            // with RECREATE.
            if (shouldRecreate) {
                break;
            }
        }
        return shouldRecreate ? HomeDashboardConstants.HomeDashboardReloadState.RECREATE : HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE;
    }

    /**
     *checkc the availability of hero cache.
     */
    public static HomeDashboardConstants.HomeDashboardReloadState isHeroCacheAvailbleNew() {
        HomeDashboardConstants.HomeDashboardReloadState isToReoad = HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
        // Both hero enable checks must pass for the cached hero to be kept; failing either forces
        // RECREATE.
        if (HeroSpotHelper.isHeroEnabled() && HeroSpotHelper.isHeroEnabledForPendingCheckIn()) {
            isToReoad = HomeDashboardConstants.HomeDashboardReloadState.NO_RECREATE;
        }
        return isToReoad;
    }

    /**
     * check the availability of the immersive home campaign cache.
     */
    public static HomeDashboardConstants.HomeDashboardReloadState isImmersiveHomeCacheAvailable(List<String> alreadyReloadedSections) {
        HomeDashboardConstants.HomeDashboardReloadState isToReload = HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
        Immersive immersive = ImmersiveCampaignHelper.getCurrentImmersive();
        // HERO being already reloaded later maps to NO_RECREATE through
        // getHeroAndPromoAvailableState.
        boolean heroAlreadyReloaded = alreadyReloadedSections.contains("HERO");
        if (HeroSpotHelper.isHeroEnabled() && HeroSpotHelper.isHeroEnabledForPendingCheckIn()) {
            // With both hero checks passing, a current campaign and cached home content give
            // NO_RECREATE when HERO is already reloaded and RECREATE when not; missing campaign or
            // content gives RECREATE.
            isToReload = immersive != null && ImmersiveCampaignHelper.isHomeContentCached() ? getHeroAndPromoAvailableState(heroAlreadyReloaded) :
                    HomeDashboardConstants.HomeDashboardReloadState.RECREATE;
        }
        return isToReload;
    }

    /**
     * check whether the location is significantly changed or not.
     */
    public static boolean isLocationSignificantlyChanged(LatLng newLatLng) {
        RegionalHeroUserData currentHeroData = DataSourceHelper.getLocalCacheManagerDataSource().getObject("HERO_REGIONAL_DATA", RegionalHeroUserData.class);
        // No cached position counts as a significant change, so the first fix always triggers
        // geocoding.
        if (currentHeroData == null || currentHeroData.getLatlong() == null) {
            return true;
        } else {
            float[] results = new float[1];
            try {
                // Location.distanceBetween writes the distance in meters into results[0].
                Location.distanceBetween(currentHeroData.getLatlong().latitude, currentHeroData.getLatlong().longitude, newLatLng.latitude, newLatLng.longitude, results);
            } catch (Exception e) {
                McDLog.error("HomeDashboardHelper", e.getMessage(), e);
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
                // A failed distance calculation is treated as no significant change, so geocoding
                // is skipped.
                return false;
            }
            // A move of 400 meters or more is significant; 399 meters is not.
            return results[0] >= 400;
        }
    }

    /**
     * handle the current location response received.
     */
    public static void handleCurrentLocationResponse(@NonNull Location location) {
        // The attribute is closed before the null check, so the error path also ends the timing.
        PerfAnalyticsInteractor.getInstance().addAttribute("Home Dashboard Screen", "currentLocationTime");
        if (location != null) {
            // A fix is always reported to analytics, even when it is too close to the cached
            // position to trigger geocoding.
            AnalyticsHelper.getOrInitInstance().trackLocation(location);
            LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Geocoding starts only after a move of at least 400 meters or when no position is
            // cached.
            if (isLocationSignificantlyChanged(newLatLng)) {
                getAddressFromLocation(newLatLng.latitude, newLatLng.longitude, ApplicationContext.getAppContext());
            }

        }
    }

}
