/*
 * Builds analytics payloads for pages, events, content, payments, restaurants, carts and app
 * launches as insertion-ordered key/value maps, and hands them to sendData or sendToProviders for
 * dispatch. When the static analyticsProviders map has entries, every entry's provider receives
 * the value together with its own registry key; otherwise one provider instance obtained by class
 * name receives it, but only while the server config enables analytics. Many tracking methods send
 * their own map first and then call an AnalyticsHelper instance to record the rest of the event.
 * Cart data is flattened either into a list of per-item maps (trackBasket) or into one map of
 * comma-joined parallel lists (buildCartMaps). The launch helpers read and update
 * SharedPreferences entries and compare them against the static todayDate string.
 */
package com.ralnotra.mcdcoreapp.analytics;

import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaRestaurant;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;
import com.ralnotra.mcdcoreapp.common.util.MapUtils;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * Holds screen, category and last-sent page state per instance, while the provider registry and
 * today's date are static and shared by every instance.
 */
public abstract class AnalyticsHelperExtended {
    /**
     * Expected in MM-dd-yyyy form, because addLaunchDateData and addInstallData store it and
     * daysBetween parses it with that pattern; it must be set before those helpers run.
     */
    public static String todayDate = "";

    /**
     * Keys are passed back to each provider as its identifier on every call, and values are cast
     * to IMcDAnalytics when used; a null or empty map switches all dispatch to the single fallback
     * provider.
     */
    public static ConcurrentMap<String, Object> analyticsProviders;

    static {
        Arrays.asList("Global Terms & Conditions", "About", "FAQ", "Careers",
                "Privacy Policy", "First Install Known User", "First Install Unknown User");
        Arrays.asList("Home", "Register > Sign-In Post-Activation", "Register > Start", "Offers",
                "Food", "Restaurant Locator > All Restaurants Map", "Restaurants > Restaurant Detail", "Account",
                "Checkout > Menu", "Check In screen", "Foundational Check In > Choose Pickup Options");
    }

    public String getScreenName() {
        return screenName;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    /**
     * Returns the primary category alone when no secondary category is set, otherwise joins them,
     * e.g. "Food" and "Breakfast" give "Food, Breakfast".
     */
    public String getCategories() {
        String categories = primaryCategory;
        if (secondaryCategory != null) {
            categories += ", " + secondaryCategory;
        }
        return categories;
    }

    public void setPrimaryCategory(String category) {
        this.primaryCategory = category;
    }

    public void setSecondaryCategory(String category) {
        this.secondaryCategory = category;
    }

    public void setScreenInfo(String screenName, String screenType) {
        this.screenName = screenName;
        this.screenType = screenType;
    }

    /**
     * Only the incoming text is lowercased before the lookup, so a match needs the resource
     * strings to be stored in lowercase; the text must be non-null because toLowerCase is called
     * on it.
     */
    public boolean isStartOrderText(@NonNull String text) {
        List<String> textList = Arrays.asList(McDUtils.getString(R.string.start_your_mobile_order_analytics)
                , McDUtils.getString(R.string.order_now_analytics)
                , McDUtils.getString(R.string.start_your_order_analytics)
                , McDUtils.getString(R.string.start_a_new_order)
                , McDUtils.getString(R.string.new_order_analytics)
                , McDUtils.getString(R.string.add_to_order_analytics)
                , McDUtils.getString(R.string.build_a_meal_analytics)
                , McDUtils.getString(R.string.start_an_order_analytics)
                , McDUtils.getString(R.string.start_order_analytics));
        return textList.contains(text.toLowerCase());
    }

    /** Sends the payment's processing status, amount (in cents) and fraud-check result. */
    public void trackPaymentState(String processingStatus, String priceCentAmount, String fraudCheck) {
        // Each field goes out as a separate key/value call rather than as one map, so providers
        // receive three updates.
        sendToProviders("payment.processingStatus", processingStatus);
        sendToProviders("payment.amount", priceCentAmount);
        sendToProviders("payment.fraudCheck", fraudCheck);
    }

    /** Sends an action on a positioned item (e.g. a carousel card): its event, action, label, name and position. */
    public void trackPositionedAction(String event, String action, String label, String name, String position) {
        // A LinkedHashMap keeps the keys in the order they are put, so providers see event fields
        // before content name and position.
        Map<String, Object> data = new LinkedHashMap<>();
        MapUtils.put(data, "event.name", event);
        MapUtils.put(data, "event.action", action);
        MapUtils.put(data, "event.label", label);
        MapUtils.put(data, "content.name", name);
        MapUtils.put(data, "event.position", position);
        sendData(data, "");
    }

    /** Sends the page type with the user's sign-in state. */
    public void trackPageState(String userAuthState, String pageType, boolean isError, int errorCode, String errorMessage) {
        Map<String, Object> data = new LinkedHashMap<>();
        MapUtils.put(data, "user.authState", userAuthState);
        MapUtils.put(data, "page.pageType", pageType);
        // Error code and message are added only for error pages; with isError false the code and
        // message arguments are ignored.
        if (isError) {
            MapUtils.put(data, "error.code", errorCode);
            MapUtils.put(data, "error.message", errorMessage);
        }
        sendData(data, "");
    }

    public void trackPageDetails(String pageName, String pageType, String contentType, String contentName, String contentVersion) {
        Map<String, Object> data = new LinkedHashMap<>();
        // The same name and type are written under both the old and the current page keys so both
        // sets of keys stay filled.
        MapUtils.put(data, "page.pageNameOld", pageName);
        MapUtils.put(data, "page.pageTypeOld", pageType);
        MapUtils.put(data, "page.pageName", pageName);
        MapUtils.put(data, "page.pageType", pageType);
        MapUtils.put(data, "content.type", contentType);
        MapUtils.put(data, "content.name", contentName);
        MapUtils.put(data, "content.version", contentVersion);
        sendData(data, "");
    }

    public String primaryCategory = null;
    public String secondaryCategory = null;
    public String screenName = "";
    public String screenType = "";
    public String pageName = "";
    public String pageType = "";
    public String flowName = "";

    public void trackSmsAuthenticationForm() {

        Map<String, Object> eventData = new LinkedHashMap<>();
        // Records the form name first, then the page origin, so the form field is already set when
        // the page event is tracked.
        MapUtils.put(eventData, "content.formName", "Payment Method > SMS Authentication");

        sendData(eventData, "");

        AnalyticsHelper.peekInstance().trackPageOrigin("Account > Payment Method > 3DS SMS Authentication", "Account > Payment Method",
                "Ordering > Payments", "277");
    }

    public void trackCardVerificationForm() {

        Map<String, Object> eventData = new LinkedHashMap<>();
        // Same sequence as the SMS form: form name map first, then the page origin with its own
        // page, section and id values.
        MapUtils.put(eventData, "content.formName", "Payment Method > UK Card Verification");

        sendData(eventData, "");

        AnalyticsHelper.peekInstance().trackPageOrigin("Account > Payment Method > 3DS Card Verification", "Account > Payment Method",
                "Ordering > Payments", "172");
    }

    public void trackCheckoutConfirmation(String seamlessAuthorization, String seamlessVersion, String seamlessCustomerIH) {
        // Sends the three feature-test fields, then the confirmation page name and type, then the
        // already-here event, in that order.
        trackOptimizelyFeature(seamlessAuthorization, seamlessVersion, seamlessCustomerIH);
        AnalyticsHelper helper = AnalyticsHelper.getOrInitInstance();
        helper.trackPageNameAndType("Home > Checkout > Checkout Confirmation", "Checkout Confirmation");
        helper.trackPageEventWithId("I'm Already Here", "Current Order", "Ordering > Confirmation", "384");
    }

    public void trackPageView(String pageNameOld, String pageTypeOld) {
        // A null page name sends nothing at all; an empty type is allowed and simply leaves the
        // type key out.
        if (pageNameOld == null) {
            return;
        }

        Map<String, Object> data = new LinkedHashMap<>();

        if (!AppCoreUtils.isEmpty(pageTypeOld)) {
            MapUtils.put(data, "page.pageTypeOld", pageTypeOld);
        }

        MapUtils.put(data, "page.pageNameOld", pageNameOld);

        sendData(data, "");
        // After the old-style keys are sent, the same name and type are forwarded to
        // AnalyticsHelper for the current-style page tracking.
        AnalyticsHelper.getOrInitInstance().trackPageNameAndType(pageNameOld, pageTypeOld);
    }

    public void trackPageType(String pageTypeOld) {
        // An empty string passes this check but fails the next one, so an empty map is still
        // dispatched.
        if (pageTypeOld == null) {
            return;
        }

        Map<String, Object> data = new LinkedHashMap<>();

        if (!AppCoreUtils.isEmpty(pageTypeOld)) {
            MapUtils.put(data, "page.pageTypeOld", pageTypeOld);
        }

        // Repeats the sendData dispatch inline: fan out to registered providers, or fall back to
        // the single provider when analytics is enabled.
        if (!isProvidersEmpty()) {
            sendToProviders("", data);
        } else {
            if (isAnalyticsEnabled()) {
                getAnalyticsProvider().setValue("", data, null);
            }
        }
    }

    public void trackOptimizely(String newFlowEnabled, String optimizelyExperiment, String optimizelyVariation) {
        trackOptimizelyFeature(newFlowEnabled, optimizelyExperiment, optimizelyVariation);
    }

    public void trackPaymentStatus(String processingStatus, String priceCentAmt, String fraudCheck) {
        // Delegates to the AnalyticsHelper instance, which sends the three payment keys one by one
        // through trackPaymentState.
        AnalyticsHelper.peekInstance().trackPaymentState(processingStatus, priceCentAmt, fraudCheck);
    }

    public void trackFraudCheck(String fraudCheck) {

        Map<String, Object> eventData = new LinkedHashMap<>();
        MapUtils.put(eventData, "payment.fraudCheck", fraudCheck);
        sendData(eventData, "");
    }

    public void trackOptimizelyFeature(String feature, String experimentName, String variation) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        MapUtils.put(eventData, "optimizely.feature", feature);
        MapUtils.put(eventData, "optimizely.experimentName", experimentName);
        // A null variation is sent as an empty string so the key is always present; feature and
        // experiment name are passed as given.
        MapUtils.put(eventData, "optimizely.variation", variation == null ? "" : variation);
        sendData(eventData, "");
    }

    /**
     * Utility for tracking versions of the app and if it has been updated
     *
     * @param versionSharedPref SP used to track version
     * @param launchData        map the launch data is added to
     * @return the launch data
     */
    public Map<String, Object> addVersionLaunchData(SharedPreferences versionSharedPref,
                                                    Map<String, Object> launchData) {
        SharedPreferences.Editor editor;
        // Compared against the stored version on every launch; when this string changes, the next
        // launch counts as an upgrade.
        String appVersion = "9.4.0";
        int launchesSinceUpgrade;

        // "No Data" marks a first run, when nothing has been stored yet.
        String lastVersion = versionSharedPref.getString("Last Version", "No Data");
        launchesSinceUpgrade = versionSharedPref.getInt("Launches Since Last Upgrade", 0);

        // Same version as last time: the stored counter goes up by one, e.g. a stored 3 is written
        // back and reported as 4.
        if (lastVersion.equals(appVersion)) {
            launchesSinceUpgrade++;
            editor = versionSharedPref.edit();
            editor.putInt("Launches Since Last Upgrade", launchesSinceUpgrade);
            editor.apply();
        } else {
            // A new or first version resets the counter to 0, and the upgrade flag is set only
            // when a previous version was actually stored.
            launchesSinceUpgrade = 0;
            if (!lastVersion.equals("No Data")) {
                MapUtils.put(launchData, "launch.upgradeEvent", 1);
            }

            editor = versionSharedPref.edit();
            editor.putString("Last Version", appVersion);
            editor.putInt("Launches Since Last Upgrade", 0);
            editor.apply();
        }

        // Always added, so launchData carries the count on every launch, 0 on the first launch
        // after an install or upgrade.
        MapUtils.put(launchData, "launch.appLaunchSinceLastUpgrade", launchesSinceUpgrade);

        return launchData;
    }

    /**
     * Utility for tracking the days since a specific launch
     *
     * @param launchSharedPref SP used to track launches
     * @param launchData       map the launch data is added to
     * @return the launch data
     */
    public Map<String, Object> addLaunchDateData(SharedPreferences launchSharedPref,
                                                 Map<String, Object> launchData) {

        SharedPreferences.Editor editor;
        String lastVisitDate;

        // The last visit date is read before today's date overwrites it below, so the gap is
        // measured against the previous launch.
        lastVisitDate = launchSharedPref.getString("Last Visit Date", "No Data");

        if (lastVisitDate.equals(todayDate)) {
            MapUtils.put(launchData, "launch.launchedToday", true);
        } else {
            // On a first run the missing date is replaced by today, so daysBetween yields "0 Days"
            // instead of failing to parse "No Data".
            if (lastVisitDate.equals("No Data")) {
                lastVisitDate = todayDate;
            }

            MapUtils.put(launchData, "launch.launchedToday", false);
        }

        // Today's date is stored on every call, whether or not the app was already launched today.
        editor = launchSharedPref.edit();
        editor.putString("Last Visit Date", todayDate);
        editor.apply();

        // Today is the reference and the last visit the other date, so a last visit three days ago
        // gives "3 Days".
        MapUtils.put(launchData, "launch.dayssincelastvisit", daysBetween(todayDate, lastVisitDate));
        return launchData;
    }

    /**
     * Utility for tracking the days since first launch
     *
     * @param launchSharedPref SP used to track launches
     * @param launchData       map the launch data is added to
     * @return the launch data
     */
    public Map<String, Object> addInstallData(SharedPreferences launchSharedPref, Map<String, Object> launchData) {
        SharedPreferences.Editor editor;
        String lastLaunchInstall;

        lastLaunchInstall = launchSharedPref.getString("Launch Install Time", "No Data");
        // Only the very first launch has no stored install time; it emits the install event and
        // stores today as the install date.
        if (lastLaunchInstall.equals("No Data")) {
            MapUtils.put(launchData, "launch.installEvent", "Install Event");
            lastLaunchInstall = todayDate;

            editor = launchSharedPref.edit();
            editor.putString("Launch Install Time", lastLaunchInstall);
            editor.apply();
        }

        // Later launches report the stored install date and the days since it, e.g. an install ten
        // days ago gives "10 Days".
        MapUtils.put(launchData, "launch.InstallDate", lastLaunchInstall);
        MapUtils.put(launchData, "launch.daysSinceFirstUse", daysBetween(todayDate, lastLaunchInstall));

        return launchData;
    }

    /**
     * Calculate the time between two dates
     *
     * @param date1 reference date in MM-dd-yyyy format; today is used unless it lies in the future
     * @param date2 other date in MM-dd-yyyy format
     * @return The number of days between the two dates, followed by " Days"
     */
    public String daysBetween(String date1, String date2) {
        // Uses the device's default locale with a numeric pattern; both inputs and the formatted
        // current date must match MM-dd-yyyy.
        SimpleDateFormat myFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
        Date referenceDate = null;
        Date otherDate = null;
        Date today = null;

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();

        try {
            referenceDate = myFormat.parse(date1);
            otherDate = myFormat.parse(date2);

            // Today is formatted and parsed back so it becomes local midnight, with no time of
            // day, like the parsed inputs.
            String todayinan = myFormat.format(new Date());
            today = myFormat.parse(todayinan);
        } catch (ParseException e) {
            McDLog.error(AnalyticsHelperExtended.class.getSimpleName(), e.getMessage(), e);
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
        }

        // The reference date is used as the start only when it lies after today; otherwise today
        // is the start, so a past reference date behaves the same as today.
        if (referenceDate != null && referenceDate.after(today)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(referenceDate);

            int year1 = calendar.get(Calendar.YEAR);
            int month1 = calendar.get(Calendar.MONTH);
            int day1 = calendar.get(Calendar.DAY_OF_MONTH);

            // clear() drops the time fields before setting year, month and day, so both calendars
            // sit at midnight and only whole days are compared.
            start.clear();
            start.set(year1, month1, day1);
        } else {
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(today);

            int year2 = calendar2.get(Calendar.YEAR);
            int month2 = calendar2.get(Calendar.MONTH);
            int day2 = calendar2.get(Calendar.DAY_OF_MONTH);

            start.clear();
            start.set(year2, month2, day2);
        }

        Calendar calendar3 = Calendar.getInstance();
        // If date2 could not be parsed, otherDate is null here and setTime throws instead of returning a
        // count.
        calendar3.setTime(otherDate);

        int year3 = calendar3.get(Calendar.YEAR);
        int month3 = calendar3.get(Calendar.MONTH);
        int day3 = calendar3.get(Calendar.DAY_OF_MONTH);

        end.clear();
        end.set(year3, month3, day3);

        // The divisor is minus one day in milliseconds, so an earlier other date gives a positive
        // count: end five days before start gives -432,000,000 / -86,400,000 = 5, "5 Days".
        // Rounding turns 23- or 25-hour days around clock changes into whole days.
        return Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / (float) (-1000 * 60 * 60 * 24)) + " Days";
    }

    public String getCarrierName() {
        // "phone" is the platform's telephony service name; if the service is unavailable the
        // carrier name falls back to an empty string.
        TelephonyManager systemService = (TelephonyManager) ApplicationContext.getAppContext()
                .getSystemService("phone");
        String carrierName = systemService != null ? systemService.getNetworkOperatorName() : "";

        // An empty operator name is reported as "Wifi", and any other name is returned unchanged.
        if (carrierName.equals("")) {
            return "Wifi";
        } else {
            return carrierName;
        }
    }

    public void trackPageOrigin(String pageName, String category,
                                String action, String label) {
        // Same pattern as trackPageView: nothing is sent for a null name, and the type key is
        // included only when non-empty.
        if (pageName == null) {
            return;
        }

        Map<String, Object> data = new LinkedHashMap<>();

        if (!AppCoreUtils.isEmpty(category)) {
            MapUtils.put(data, "page.pageTypeOld", category);
        }

        MapUtils.put(data, "page.pageNameOld", pageName);
        sendData(data, "");
        // The action and label are passed on to AnalyticsHelper together with the page name and
        // category.
        AnalyticsHelper.getOrInitInstance().trackPageAndAction(pageName, category, action, label);
    }

    public void trackContentType(String contentType) {
        Map<String, Object> data = new LinkedHashMap<>();
        MapUtils.put(data, "content.type", contentType);
        sendData(data, "");
    }

    public void trackPageContent(String event, String contentTypeEngagement, String contentType, String pageName, String contentName) {


        Map<String, Object> eventData = new LinkedHashMap<>();
        // The arguments are stored crosswise: contentType goes to page.pageType, contentName to
        // page.pageName and pageName to content.type.
        MapUtils.put(eventData, "page.pageType", contentType);
        MapUtils.put(eventData, "page.pageName", contentName);
        MapUtils.put(eventData, "content.type", pageName);
        sendData(eventData, "");


        // The event is recorded with contentTypeEngagement as its second value after the page map
        // is sent.
        AnalyticsHelper.peekInstance().trackLegacyAction(event, contentTypeEngagement);
    }

    public void trackEventWithLabel(String category, String action, String pageName, String label, String scHarvestedEventName) {
        // A null label falls back to the category, so event.label is always sent.
        sendToProviders("event.label", label == null ? category : label);
        sendToProviders("beacon.id", scHarvestedEventName);
        // The arguments go into updatePageInfo by position, so the category becomes the page name,
        // the action the page type and pageName the category.
        updatePageInfo(category, action, pageName);
    }

    public void trackOfferDisplay(String event, String category, String pageType, String contentType,
                                  String pageName, String contentName, int position) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        MapUtils.put(eventData, "page.pageType", pageType);
        MapUtils.put(eventData, "page.pageName", pageName);
        MapUtils.put(eventData, "content.type", contentType);
        MapUtils.put(eventData, "content.name", contentName);
        sendData(eventData, "");
        // The carousel slide is tracked with the given position and a second position value of 0.
        AnalyticsHelper.peekInstance().trackCarouselSlide(event, category, position, 0);
    }

    public void trackOfferDisplayName(String position, String event, String action, String contentType,
                                      String contentName, String label, int displayType, String widgetName) {
        Map<String, Object> muDifferentAdditionalInfo = new LinkedHashMap<>();
        MapUtils.put(muDifferentAdditionalInfo, "event.position", position);
        // Content name is left out when empty, while position, content type and the numeric
        // display type are always put.
        if (AppCoreUtils.isNotEmpty(contentName)) {
            MapUtils.put(muDifferentAdditionalInfo, "content.name", contentName);
        }
        MapUtils.put(muDifferentAdditionalInfo, "content.type", contentType);
        MapUtils.put(muDifferentAdditionalInfo, "offers.displayType", displayType);
        sendData(muDifferentAdditionalInfo, "");
        // The widget name is passed as the positioned item's name and the same position string is
        // reused.
        AnalyticsHelper.peekInstance().trackPositionedAction(event, action, label, widgetName, position);
    }

    public void trackMapEvent(String event, String contentTypeEngagement, String pageName, String contentName, String position, Map<String, Object> additionalInfo) {
        // The caller's map is dispatched unchanged; contentName then becomes the label and
        // pageName the item name of the positioned action.
        sendData(additionalInfo, "");
        AnalyticsHelper.getOrInitInstance().trackPositionedAction(event, contentTypeEngagement, contentName, pageName, position);
    }

    public void trackPositionedEvent(String position, String event, String action, String contentType, String label,
                                     String widgetName) {
        // An empty content name means trackPositionedEventFull leaves out content.name.
        trackPositionedEventFull(position, event, action, contentType, "", label, widgetName);
    }

    public void trackPositionedEventFull(String position, String event, String action, String contentType, String contentName,
                                         String label, String widgetName) {
        // Position and content type go in a map first, then the positioned action is sent
        // separately through AnalyticsHelper.
        Map<String, Object> eventData = new LinkedHashMap<>();
        MapUtils.put(eventData, "event.position", position);
        if (AppCoreUtils.isNotEmpty(contentName)) {
            MapUtils.put(eventData, "content.name", contentName);
        }
        MapUtils.put(eventData, "content.type", contentType);
        sendData(eventData, "");

        AnalyticsHelper.peekInstance().trackPositionedAction(event, action, label, widgetName, position);
    }

    public void trackContentEntry(String event, String formName, String pageType) {
        Map<String, Object> data = new LinkedHashMap<>();
        // Only the page type is sent in the map; the form name travels as the legacy action's
        // second value.
        MapUtils.put(data, "page.pageType", pageType);
        sendData(data, "");
        AnalyticsHelper.peekInstance().trackLegacyAction(event, formName);
    }

    /**
     * Sends the content type, then records the legacy action with the category.
     */
    public void trackContentAction(String event, String category, String contentType) {
        Map<String, Object> data = new LinkedHashMap<>();
        MapUtils.put(data, "content.type", contentType);
        sendData(data, "");
        AnalyticsHelper.peekInstance().trackLegacyAction(event, category);
    }

    public void trackContentWithTransactionAndStore(String event, String category, String contentType,
                                                    String contentName, String storeOrderId, Restaurant store) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        MapUtils.put(eventData, "content.type", contentType);
        MapUtils.put(eventData, "content.name", contentName);
        // The restaurant id is added only for a real store with a positive id, and is sent as a
        // string.
        if (store != null && store.getId() > 0) {
            MapUtils.put(eventData, "restaurant.ID", String.valueOf(store.getId()));
        }
        // A missing order id is sent as "None", so the key is always present.
        if (storeOrderId != null) {
            MapUtils.put(eventData, "transaction.orderId", storeOrderId);
        } else {
            MapUtils.put(eventData, "transaction.orderId", "None");
        }
        sendData(eventData, "");

        AnalyticsHelper.peekInstance().trackLegacyAction(event, category);
    }

    public void trackCheckInOrder(String event, String contentTypeEngagement, String appCoreConstantOfUser, String previousPage) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        // The order id is the check-in code from the base cart of the currently checked-out order.
        Order currentOrder =
                DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder();
        String order = null;
        if (currentOrder != null) {
            order = currentOrder.getBaseCart().getCheckInCode();
        }
        // "None" is sent when there is no checked-out order or its check-in code is empty.
        if (!AppCoreUtils.isEmpty(order)) {
            MapUtils.put(eventData, "transaction.orderId", order);

        } else {
            MapUtils.put(eventData, "transaction.orderId", "None");
        }
        sendData(eventData, "");

        AnalyticsHelper.peekInstance().trackPageEventWithId(event, contentTypeEngagement, appCoreConstantOfUser, previousPage);
    }

    public void trackContentCustomization(String event,
                                          String previousPage, String contentType, String contentName, String transactionOrderId) {
        Map<String, Object> data = new LinkedHashMap<>();
        // Only the content type goes into the map; the other values are forwarded to
        // trackPageEventWithId in their given order.
        MapUtils.put(data, "content.type", contentType);
        sendData(data, "");

        AnalyticsHelper.peekInstance().trackPageEventWithId(event, previousPage, contentName, transactionOrderId);
    }

    public String buildHeroLabel(String slotContentType, int subPosition) {
        // slotContentType must be non-null; "Hero" with 2 gives "hero:2", "What's New Hero" with 2
        // gives "block:2", and any other type gives null.
        if (slotContentType.equals("Hero")) {
            return "hero:" + subPosition;
        } else if (slotContentType.equals("What's New Hero")) {
            return "block:" + subPosition;
        }
        return null;
    }

    public String buildCarouselLabel(String slotContentType, int carouselNumber, int subPosition) {
        // "Deals Tile" or "Menu Tile" with carousel 1 and slide 3 gives "carousel:1 slide:3";
        // other types give null.
        if (slotContentType.equals("Deals Tile")
                || slotContentType.equals("Menu Tile")) {
            return "carousel:" + carouselNumber + " slide:" + subPosition;
        }
        return null;
    }

    public void trackProductPoints(String pageName, String productId, String appCoreConstantOfUser, String event, String contentName) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        // The points value is taken from the appCoreConstantOfUser argument and sent as given.
        MapUtils.put(eventData, "product.points", appCoreConstantOfUser);
        sendData(eventData, "");
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(pageName, productId, event, contentName);
    }

    public void trackProducts(List<CartProduct> cartProducts) {
        // Nothing at all is sent for an empty cart product list.
        if (AppCoreUtils.isEmpty(cartProducts)) {
            return;
        }

        List<String> ids = new ArrayList<>();
        List<String> productNames = new ArrayList<>();
        List<String> revenues = new ArrayList<>();
        List<String> quantities = new ArrayList<>();

        for (CartProduct cartProduct : cartProducts) {
            Product product = cartProduct != null ? cartProduct.getProduct() : null;

            // Null entries and entries without a product are skipped, so the four lists stay
            // aligned index by index.
            if (product != null) {

                ids.add(String.valueOf(product.getId()));
                productNames.add(product.getProductName().getLongName());

                PriceCalorieViewModel model = new PriceCalorieViewModel(product, cartProduct.getQuantity());
                // Revenue is the display price computed for the product at its cart quantity.
                revenues.add(String.valueOf(DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(model)));
                quantities.add(String.valueOf(cartProduct.getQuantity()));
            }
        }

        AnalyticsHelper analyticsHelper = AnalyticsHelper.getOrInitInstance();
        // Each list is joined with ", ", so two products give ids like "101, 205" with matching
        // names, revenues and units at the same positions.
        analyticsHelper.sendToProviders("product.id", String.join(", ", ids));
        analyticsHelper.sendToProviders("product.name", String.join(", ", productNames));
        analyticsHelper.sendToProviders("product.revenue", String.join(", ", revenues));
        analyticsHelper.sendToProviders("product.units", String.join(", ", quantities));
    }

    public void trackProductFavorite(String productId, String productName, String pageTypeOld, String favorite, String pageName) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        // Each field is included only when non-null, so a partial call sends only what it has.
        if (productId != null) {
            MapUtils.put(eventData, "product.id", productId);
        }
        if (productName != null) {
            MapUtils.put(eventData, "product.name", productName);
        }
        // A non-empty old page type also sets the old page name to an empty string.
        if (!AppCoreUtils.isEmpty(pageTypeOld)) {
            MapUtils.put(eventData, "page.pageTypeOld", pageTypeOld);
            MapUtils.put(eventData, "page.pageNameOld", "");
        }
        if (favorite != null) {
            MapUtils.put(eventData, "product.favorite", favorite);
        }
        if (pageName != null) {
            MapUtils.put(eventData, "page.pageName", pageName);
        }
        sendData(eventData, "");
    }

    public void trackRestaurant(DlaRestaurant restaurant) {
        Map<String, Object> data = new LinkedHashMap<>();
        // A null restaurant still dispatches an empty map; text fields that are empty are sent as
        // "None", while the id is sent as given.
        if (restaurant != null) {
            MapUtils.put(data, "restaurant.ID", restaurant.getId());
            MapUtils.put(data, "restaurant.state", orNone(restaurant.getState()));
            MapUtils.put(data, "restaurant.postalCode", orNone(restaurant.getPostalCode()));
            MapUtils.put(data, "restaurant.type", orNone(restaurant.getType()));
            MapUtils.put(data, "restaurant.coopRegion", orNone(restaurant.getCoopRegion()));
            MapUtils.put(data, "restaurant.city", orNone(restaurant.getCity()));
        }
        sendData(data, "");
    }

    public void trackBasket(Cart cart) {
        Map<String, Object> data = new LinkedHashMap<>();

        // A null cart sends an empty map with no basket key.
        if (cart != null) {

            List<Map<String, Object>> basketEvents = new ArrayList<>();

            // The basket list is built in a fixed order: promotion maps first, then offer maps,
            // then product maps.
            if (!ListUtils.isEmpty(cart.getCartPromotions())) {
                basketEvents.addAll(buildPromotionMaps(cart.getCartPromotions()));
            }

            if (cart.getCartOffers() != null) {
                basketEvents.addAll(buildOfferMaps(cart.getCartOffers()));
            }

            if (cart.getCartProducts() != null) {
                basketEvents.addAll(buildProductMaps(cart.getCartProducts()));
            }

            // The basket value is a list of maps, one per promotion, offer or product entry.
            MapUtils.put(data, "basket", basketEvents);
        }

        if (!isProvidersEmpty()) {
            sendToProviders("", data);
        } else {
            if (isAnalyticsEnabled()) {
                getAnalyticsProvider().setValue("", data, null);
            }
        }
    }

    public List<Map<String, Object>> buildProductMaps(List<CartProduct> cartProducts) {
        List<Map<String, Object>> productList = new ArrayList<>();
        Map<String, Object> productMap;
        for (CartProduct cartProduct : cartProducts) {
            productMap = new LinkedHashMap<>();
            // Entries without a product and entries the deal module marks as delivery PLUs are
            // left out of the basket.
            if (cartProduct.getProduct() != null && !DataSourceHelper.getDealModuleInteractor().isDeliveryPLU(cartProduct)) {
                productMap.put("id", String.valueOf(cartProduct.getProduct().getId()));
                PriceCalorieViewModel model = new PriceCalorieViewModel(cartProduct.getProduct(), cartProduct.getQuantity(), cartProduct);
                int quantity = cartProduct.getQuantity();
                DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(model);
                // Units and id are strings here, while revenue is a double from getProductRevenue.
                productMap.put("units", String.valueOf(quantity));
                productMap.put("revenue", getProductRevenue(cartProduct));
                productList.add(productMap);
            }
        }
        return productList;
    }

    public List<Map<String, Object>> buildPromotionMaps(@NonNull List<CartPromotion> cartPromotions) {
        List<Map<String, Object>> promoList = new ArrayList<>();
        LinkedHashMap<String, Object> productMap;
        // Each promotion contributes a header map with its id and a discount type, followed by one
        // map per product it covers.
        for (CartPromotion cartPromo : cartPromotions) {

            Map<String, Object> data = new LinkedHashMap<>();
            data.put("promoId", String.valueOf(cartPromo.getId()));

            // A promotion with no product sets applies to the whole order and adds only its header
            // map.
            if (AppCoreUtils.isEmpty(cartPromo.getProductSets())) {
                // Total order promotion
                data.put("discount", "totalOrderPromo");
                promoList.add(data);
            } else {
                // Promotion on products
                data.put("discount", "promo");
                promoList.add(data);

                // A promotion with two sets of one product each adds three maps: the header and
                // two product maps.
                for (ProductSet productSet : cartPromo.getProductSets()) {
                    for (CartProduct cartProduct : productSet.getProducts()) {
                        productMap = new LinkedHashMap<>();
                        addProductFields(productMap, cartProduct);
                        promoList.add(productMap);
                    }
                }
            }
        }
        return promoList;
    }

    public List<Map<String, Object>> buildOfferMaps(@NonNull Collection<CartOffer> offers) {
        List<Map<String, Object>> productList = new ArrayList<>();
        Map<String, Object> productMap;
        for (CartOffer cartOffer : offers) {
            productMap = new LinkedHashMap<>();

            // The offer id is added only when the offer has offer info and its validation error
            // code is not 1.
            if (cartOffer.getOfferInfo() != null &&
                    cartOffer.getValidationErrorCode() != 1) {
                productMap.put("offerId", String.valueOf(cartOffer.getOfferId()));
            }

            // Offers with code other than 1 become one map, with offer details when they have
            // product sets and "totalOrderOffer" when they do not.
            if (!AppCoreUtils.isEmpty(cartOffer.getProductSets()) && cartOffer.getValidationErrorCode() != 1) {
                // reg offer
                addOfferDiscount(cartOffer, productMap);
                productList.add(productMap);
            } else if (cartOffer.getValidationErrorCode() != 1) {
                // total order offer
                productMap.put("discount", "totalOrderOffer");
                productList.add(productMap);
            } else if (AppCoreUtils.isNotEmpty(cartOffer.getProductSets()) && cartOffer.getValidationErrorCode() == 1) {
                // offer with validation error code 1
                Map<String, Object> data2 = new LinkedHashMap<>();
                data2.put("offerId", String.valueOf(cartOffer.getOfferInfo().getOfferId()));
                data2.put("discount", "Offer Applied");
                productList.add(data2);
                addProductSetMaps(cartOffer, productList);
            }
        }
        return productList;
    }

    /**
     * Add the required data for a product to the tag map
     *
     * @param productMap  map to fill
     * @param cartProduct product to read
     * @return The final map for a product
     */
    public Map<String, Object> addProductFields(Map<String, Object> productMap, CartProduct cartProduct) {
        productMap.put("id", cartProduct.getProductCode());
        // Units stay a number here, unlike the string units in buildProductMaps.
        productMap.put("units", cartProduct.getQuantity());
        Double totalRevenue = cartProduct.getTotalValue();

        // Revenue is the product's total plus each customization's total, e.g. 2.50 + 0.30 + 0.20
        // = 3.00.
        for (CartProduct customization : cartProduct.getCustomizations()) {
            totalRevenue += customization.getTotalValue();
        }

        productMap.put("revenue", totalRevenue);
        return productMap;
    }

    public final void addProductSetMaps(CartOffer cartOffer, List<Map<String, Object>> productList) {
        // Each product of each set becomes its own map, with revenue summed from the product and
        // its customizations as in addProductFields.
        for (ProductSet productSet : cartOffer.getProductSets()) {
            for (CartProduct cartProduct : productSet.getProducts()) {
                Map<String, Object> productMap = new LinkedHashMap<>();
                productMap.put("id", cartProduct.getProductCode());
                productMap.put("units", cartProduct.getQuantity());
                Double totalRevenue = cartProduct.getTotalValue();

                for (CartProduct customization : cartProduct.getCustomizations()) {
                    totalRevenue += customization.getTotalValue();
                }

                productMap.put("revenue", totalRevenue);
                productList.add(productMap);
            }
        }
    }

    public final void addOfferDiscount(CartOffer cartOffer, Map<String, Object> productMap) {
        // All products share one map, so id and units are overwritten on each pass and end up as
        // those of the last product.
        productMap.put("discount", "offer");

        for (ProductSet productSet : cartOffer.getProductSets()) {
            for (CartProduct cartProduct : productSet.getProducts()) {
                productMap.put("id", cartProduct.getProductCode());
                productMap.put("units", cartProduct.getQuantity());
            }

            // Revenue here is the summed total tax of a set's products, e.g. 0.20 + 0.15 = 0.35;
            // each non-empty set overwrites it, so the last non-empty set's total remains.
            if (AppCoreUtils.isNotEmpty(productSet.getProducts())) {
                double totalTax = 0;
                for (int i = 0; i < productSet.getProducts().size(); i++) {
                    totalTax += productSet.getProducts().get(i).getTotalTax();
                }
                productMap.put("revenue", totalTax);
            }
        }
    }


    /**
     * Utility to generate a cart map
     *
     * @param cart cart to read
     * @return List of cart maps
     */
    public List<Map<String, String>> buildCartMaps(Cart cart) {
        // A null cart gives an empty list instead of a list with one map.
        if (cart == null) {
            return new ArrayList<>();
        }
        Map<String, String> cartMap = new HashMap<>();
        List<Map<String, String>> cartList = new ArrayList<>();

        List<String> ids = new ArrayList<>();
        List<String> units = new ArrayList<>();
        List<String> revenues = new ArrayList<>();
        List<String> points = new ArrayList<>();
        // The lists are filled in the order products, offers, promotions, and each collector adds
        // to all four lists together so positions line up.
        if (cart.getCartProducts() != null && cart.getCartProducts().size() > 0) {
            collectProductDetails(cart.getCartProducts(), ids, units, revenues, points);
        }

        if (cart.getCartOffers() != null && cart.getCartOffers().size() > 0) {
            collectOfferDetails(cart.getCartOffers(), ids, units, revenues, points);
        }

        if (cart.getCartPromotions() != null && cart.getCartPromotions().size() > 0) {
            collectPromotionDetails(cart.getCartPromotions(), ids, units, revenues, points);
        }

        // Parallel entries are joined with ", ", e.g. ids "101, 205" with units "1, 2" and
        // matching revenues.
        cartMap.put("id", AppCoreUtilsExtended.joinList(", ", ids));
        cartMap.put("units", AppCoreUtilsExtended.joinList(", ", units));
        cartMap.put("revenue", AppCoreUtilsExtended.joinList(", ", revenues));

        // Points are included only when at least one entry is not "0", e.g. "0, 0, 50" is included
        // and "0, 0" is not.
        if (hasNonZeroValue(points)) {
            cartMap.put("points", AppCoreUtilsExtended.joinList(", ", points));
        }
        // The single flattened map is returned as the only element of the list.
        cartList.add(cartMap);
        return cartList;
    }

    public void trackFormError(String eventName, String pageName) {
        Map<String, Object> eventData = new LinkedHashMap<>();
        // The event name is stored under the fraud-check key and the page name under the
        // order-type key.
        MapUtils.put(eventData, "payment.fraudCheck", eventName);
        MapUtils.put(eventData, "payment.orderType", pageName);

        sendData(eventData, "");
        // Then "Form Error" is sent as a key with "Account Settings" as its value.
        AnalyticsHelper.peekInstance().sendToProviders("Form Error", "Account Settings");
    }

    /**
     * Utility to check if a String list contains any non zero value
     *
     * @param values values to check
     * @return true if a value is neither empty nor "0"
     */
    public final boolean hasNonZeroValue(List<String> values) {
        // Returns at the first entry that is neither empty nor "0": ["0", "120"] gives true and
        // ["0", ""] gives false.
        for (String value : values) {
            if (!TextUtils.isEmpty(value) && !value.equals("0")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collect the product details to track
     */
    public final void collectProductDetails(List<CartProduct> cartProducts, List<String> ids, List<String> units, List<String> revenues, List<String> points) {
        for (CartProduct product : cartProducts) {
            // Delivery PLU products and entries without a product are skipped, so all four lists
            // grow by one per product that is kept.
            if (product.getProduct() != null && !DataSourceHelper.getDealModuleInteractor().isDeliveryPLU(product)) {
                ids.add(String.valueOf(product.getProduct().getId()));
                units.add(String.valueOf(product.getQuantity()));

                PriceCalorieViewModel model = new PriceCalorieViewModel(product.getProduct(),
                        product.getQuantity(), product);
                // Revenue comes from the price model's total for the product at its quantity and
                // is formatted by AppCoreUtilsExtended.getPrice.
                double totalRevenue = model.getTotalPrice(false, product.getProduct(), true);
                revenues.add(AppCoreUtilsExtended.getPrice(totalRevenue));
                // Plain products carry no points, so "0" is added to keep the points list aligned.
                points.add("0");
            }
        }
    }

    /**
     * Collect the offer details to track
     */
    public final void collectOfferDetails(List<CartOffer> offers, List<String> ids, List<String> units, List<String> revenues, List<String> points) {
        for (CartOffer cartOffer : offers) {
            OfferInfo offerInfo = cartOffer.getOfferInfo();

            // Offers without offer info or a product set, null selected product lists and products
            // without a catalog entry are skipped, keeping the parallel lists the same length.
            if (offerInfo == null || offerInfo.getProductSet() == null) {
                continue;
            }

            for (OrderOfferProduct productSet : offerInfo.getProductSet()) {
                if (productSet.getSelectedProducts() == null) {
                    continue;
                }

                for (CartProduct selectedProducts : productSet.getSelectedProducts()) {
                    if (selectedProducts.getProduct() == null) {
                        continue;
                    }
                    // Every selected product of the offer gets its own id, units and revenue.
                    ids.add(String.valueOf(selectedProducts.getProduct().getId()));
                    units.add(String.valueOf(selectedProducts.getQuantity()));
                    revenues.add(AppCoreUtilsExtended.getPrice(DataSourceHelper.getOrderModuleInteractor().getTotalValue(selectedProducts, productSet)));
                    // Points come from the offer's proposition, so an offer with two selected
                    // products adds the same points value twice.
                    points.add(String.valueOf(DataSourceHelper.getDealLoyaltyModuleInteractor().getLoyaltyRewardsPointByPropId(offerInfo.getPropositionId())));
                }
            }
        }
    }

    /**
     * Collect the promotion details to track
     */
    public final void collectPromotionDetails(List<CartPromotion> promotions, List<String> ids, List<String> units, List<String> revenues, List<String> points) {
        for (CartPromotion promotion : promotions) {
            // The products of all the promotion's non-empty sets are gathered first, and
            // promotions with none are skipped.
            List<CartProduct> cartProducts = new ArrayList<>();
            cartProducts.addAll(collectSetProducts(promotion.getProductSets()));

            if (cartProducts.size() < 1) {
                continue;
            }

            for (CartProduct cartProduct : cartProducts) {
                if (cartProduct.getProduct() == null) {
                    continue;
                }

                ids.add(String.valueOf(cartProduct.getProduct().getId()));
                units.add(String.valueOf(cartProduct.getQuantity()));

                PriceCalorieViewModel model = new PriceCalorieViewModel(cartProduct.getProduct(),
                        cartProduct.getQuantity(), cartProduct);
                // Unit pricing is switched on before the total is read, so promotion revenue
                // differs from the product pricing used in collectProductDetails.
                model.setShouldUseUnitPrice(true);
                double totalPrice = model.getTotalPrice(false, cartProduct.getProduct(), true);
                revenues.add(AppCoreUtilsExtended.getPrice(totalPrice));
                // Promotion products carry no points, so "0" keeps the points list the same length
                // as the others.
                points.add("0");
            }
        }
    }

    /**
     * Get the product revenue to track
     *
     * @param product product to read
     * @return The product revenue
     */
    public final double getProductRevenue(CartProduct product) {
        if (product == null) {
            return 0;
        }

        // Starts from the product's total value and then adds item values. With total 4.00 and
        // item values (1.00 x 2) and (0.50 x 1), the result is 4.00 + 2.00 = 6.00.
        double revenue = product.getTotalValue();
        final List<ItemValue> values = product.getItemValues();

        if (AppCoreUtils.isNotEmpty(values)) {
            // The last item value is not added
            for (int i = 0, valuesSize = values.size() - 1; i < valuesSize; i++) {
                ItemValue value = values.get(i);
                revenue += value.getUnitPrice() * value.getRealQuantity();
            }
        }

        return revenue;
    }

    /**
     * Collects the products of all non-empty product sets
     *
     * @param promoProductSets product sets of a promotion
     * @return the collected products
     */
    public final List<CartProduct> collectSetProducts(List<ProductSet> promoProductSets) {
        List<CartProduct> cartProducts = new ArrayList<>();

        // Null sets and sets without products are skipped; the products of the remaining sets keep
        // their order.
        for (ProductSet set : promoProductSets) {
            if (set != null && AppCoreUtils.isNotEmpty(set.getProducts())) {
                cartProducts.addAll(set.getProducts());
            }
        }

        return cartProducts;
    }

    public void trackOutOfStock(String userAuthState, String pageType) {
        // Sends an outage error first, then the current restaurant's id when one is selected, then
        // the page state without error fields, and finally the impression event.
        AnalyticsHelper.getOrInitInstance().trackError(null, "Outage", "Out of Stock");
        Restaurant restaurant = DataSourceHelper.getStoreHelper().getCurrentRestaurant();

        if (restaurant != null) {
            AnalyticsHelper.getOrInitInstance().trackRestaurantId(Long.toString(restaurant.getId()));
        }
        AnalyticsHelper.getOrInitInstance().trackPageState(userAuthState, pageType, false, 0, null);
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Out of Stock > Impression", "Outage Impression", "Ordering > Menu", "348");
    }

    public final String orNone(String value) {
        // Empty values are reported as "None" so the key always carries a readable value.
        if (AppCoreUtils.isEmpty(value)) {
            return "None";
        }
        return value;
    }

    /**
     * With registered providers, each one gets the key, the value and its own registry key, and
     * the enabled flag is not checked on that path; without them, the single fallback provider is
     * used only when analytics is enabled, with a null identifier.
     */
    public <T> void sendToProviders(String key, T value) {
        if (!isProvidersEmpty()) {
            for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
                IMcDAnalytics analyticsProvider = (IMcDAnalytics) entry.getValue();
                analyticsProvider.setValue(key, value, entry.getKey());
            }
        } else {
            if (isAnalyticsEnabled()) {
                getAnalyticsProvider().setValue(key, value, null);
            }
        }
    }

    /**
     * Request analytics provider to update the page info
     *
     * @param pageName Page name
     * @param pageType Page type
     * @param category Page Category
     */
    public void updatePageInfo(String pageName, String pageType, String category) {
        if (!isProvidersEmpty()) {
            // Providers are updated only when the page name or category differs from what was last
            // stored; null arguments never count as a change.
            if ((pageName != null && !pageName.equals(this.pageName))
                    || (category != null && !category.equals(this.pageType))) {
                this.pageName = pageName;
                // The category, not the pageType argument, is stored in this.pageType, and the
                // next change check compares against it; the pageType argument is still passed to
                // providers.
                this.pageType = category;
                for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
                    IMcDAnalytics analyticsProvider = (IMcDAnalytics) entry.getValue();
                    analyticsProvider.setPageInfo(pageName, pageType, category, entry.getKey());
                }
            }
        } else {
            // The fallback path uses the same change check but also requires analytics to be
            // enabled, and stores the same fields.
            if (isAnalyticsEnabled() && ((pageName != null && !pageName.equals(this.pageName))
                    || (category != null && !category.equals(this.pageType)))) {
                this.pageName = pageName;
                this.pageType = category;
                getAnalyticsProvider().setPageInfo(pageName, pageType, category, null);
            }
        }
    }

    /**
     * Reads from the server config whether analytics is enabled
     */
    public static boolean isAnalyticsEnabled() {
        // Reads one boolean from the shared server config; it controls only the fallback path, not
        // registered providers.
        return ServerConfig.getSharedInstance().getBooleanForKey("analytics_server.analyticsEnabledKey");
    }

    /**
     * Get a value from the analytics provider
     *
     * @param key key of the value
     * @return the first non-null value found, or an empty string
     */
    public String getProviderValue(String key) {
        String value = "";

        if (!isProvidersEmpty()) {
            // Providers are asked one by one and the first non-null value wins; if all return
            // null, the result is an empty string.
            for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
                IMcDAnalytics analyticsProvider = (IMcDAnalytics) entry.getValue();
                value = (String) analyticsProvider.getValue(key, entry.getKey());

                if (value != null) {
                    return value;
                }
            }
            return "";
        } else {
            // With no registered providers and analytics disabled, the initial empty string is
            // returned.
            if (isAnalyticsEnabled()) {
                value = (String) getAnalyticsProvider().getValue(key, null);
                if (value == null) {
                    value = "";
                }
            }
        }

        return value;
    }

    public static IMcDAnalytics getAnalyticsProvider() {
        // The fallback provider is obtained by its fully qualified class name through
        // AppCoreUtils.getClassInstance and cast to IMcDAnalytics.
        return (IMcDAnalytics) AppCoreUtils.getClassInstance("com.ralnotra.app.analytics.McDTagManagerWrapper");
    }

    public static boolean isProvidersEmpty() {
        // A registry that was never assigned counts as empty, so it sends all dispatch to the
        // fallback provider.
        return analyticsProviders == null || analyticsProviders.isEmpty();
    }

    /**
     * The whole map goes out as one value under the previousPage key; every caller in this class
     * passes "".
     */
    public void sendData(Map<String, Object> map, String previousPage) {
        if (!isProvidersEmpty()) {
            sendToProviders(previousPage, map);
        } else {
            if (isAnalyticsEnabled()) {
                getAnalyticsProvider().setValue(previousPage, map, null);
            }
        }
    }
}
