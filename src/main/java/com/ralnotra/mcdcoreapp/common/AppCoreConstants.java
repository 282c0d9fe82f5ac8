package com.ralnotra.mcdcoreapp.common;

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains app constants
 *
 */

public class AppCoreConstants {
    public static final Integer defaultPageSize = 100;

    /**
     * 7200 seconds is two hours.
     */
    public static final Integer sessionTimeoutSeconds = 7200;

    /**
     * 30000 milliseconds is thirty seconds.
     */
    public static final Integer networkTimeoutMillis = 30000;

    public static final Integer maxListItems = 25;

    /** Plain counts and animation durations (ms) of the linked-payment onboarding. */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int DURATION_100 = 100;
    public static final int DURATION_800 = 800;

    /**
     * 8 * 1000 gives 8000 milliseconds, so this is an eight second delay.
     */
    public static final Integer splashDelayMillis = 8 * 1000;

    public static final Integer pollIntervalSeconds = 5;

    /** The home's first showing in a launch checks the last order's voice feedback survey; cleared once checked. */
    public static boolean showVoiceFeedbackSurvey = true;

    /** The web page's back (or close) has been reported to analytics already. */
    public static boolean isWebViewBackTracked = false;

    /** The closing web page (header and footer hidden) reports its Back. */
    public static boolean shouldTrackBackEvent = false;

    /** The deal list is being scrolled (its adapter clears it when it binds a row). */
    public static boolean isScrolling = false;

    /** The next start of the loyalty dashboard skips its page tracking (the dashboard clears it on start). */
    public static boolean skipLoyaltyPageTracking = false;

    /** The sign-in was started from a guest's blocked deal or product (the half sheet sets it, clearing launchedFromOrderFlow). */
    private static boolean launchedFromGuestBrowse = false;

    private static boolean launchedFromOrderFlow = false;

    public static void setLaunchedFromGuestBrowse(boolean fromGuestBrowse) {
        launchedFromGuestBrowse = fromGuestBrowse;
    }

    public static void setLaunchedFromOrderFlow(boolean fromOrderFlow) {
        launchedFromOrderFlow = fromOrderFlow;
    }

    /**
     * These flags are mutable statics shared by the whole process and reset to false whenever the
     * process restarts. They are written through the setters below with no synchronization.
     */
    public static boolean offlineModeEnabled = false;

    public static boolean forceUpgradeShown = false;

    public static boolean maintenanceModeEnabled = false;
    /** Set when the location sheet was opened from the More screen's restaurant row. */
    public static boolean shareLocationFromMore = false;

    /**
     * Only set through setAnalyticsOptedOut. This class offers no getter for it.
     */
    public static boolean analyticsOptedOut = false;

    public static boolean debugLoggingEnabled = false;

    /**
     * Starts at ACCOUNT until setCurrentFragmentType is called. Only the getter and setter below
     * read or write it.
     */
    public static FragmentType currentFragmentType = FragmentType.ACCOUNT;
    
    public static boolean pilotModeEnabled = false;

    public static boolean loyaltyEnabled = false;

    /** The store locator's favourites have arrived once: an empty nearby list then raises no warning. */
    public static boolean favoritesLoaded = false;

    /**
     * Unlike the other flags, this has a setter but no getter in this class.
     */
    public static boolean sandboxEnabled = false;

    /**
     * Set once the server configuration has been asked for, so ServerConfig fetches it only once
     * per process.
     */
    private static boolean serverConfigRequested = false;

    /**
     * Check-in geofencing defaults, used when the market configures none (distances in metres,
     * times in seconds).
     */
    public static final int DEFAULT_PROXIMITY_DISTANCE = 150;

    public static final int DEFAULT_CHECKIN_TRACKING_TIMEOUT = 7200;

    public static final int DEFAULT_TRACKED_STORES_COUNT = 10;

    public static final int DEFAULT_TRACKED_STORES_BOUNDARY_RADIUS = 5000;

    public static final int DEFAULT_NOTIFICATION_DELAY = 0;

    /** How long (ms) a caller waiting for the tracked restaurants is given before it gets the list as it stands. */
    public static final int TRACK_STORES_NOTIFY_DELAY = 5000;
    /** How many restaurants the check-in tracking searches ask for around the customer or the order's target. */
    public static final int RESTAURANT_SEARCH_FILTER = 20;
    /** How many nearby restaurants a location search asks for when the geofence settings name no count. */
    public static final int MAX_NO_OF_STORES_PAGE_SIZE = 10;
    /** The smallest start-food geofence proximity (metres); configured sizes at or below it take it. */
    public static final int DEFAULT_GEO_FENCE_PROXIMITY = 100;
    /** Decimals a location is trimmed to for a geo-distance store search (about 100 m) when the market sets none. */
    public static final int GEO_DECIMAL_DIGIT_VALUE = 3;
    /** Decimals a location is trimmed to for a store search (about 0.1 m) when the market sets none. */
    public static final int SEARCH_DECIMAL_DIGIT_VALUE = 6;

    public static boolean isServerConfigRequested() {
        return serverConfigRequested;
    }

    public static void setServerConfigRequested(boolean requested) {
        serverConfigRequested = requested;
    }

    /** Cleared when the stored server configuration changed, so the next request loads it again. */
    public static void setServerConfigLoaded(boolean loaded) {
        serverConfigRequested = loaded;
    }

    /** Set while the app switches to another market's configuration. */
    private static boolean configChangeInProgress;

    public static void setConfigChangeInProgress(boolean inProgress) {
        configChangeInProgress = inProgress;
    }

    /** Whether the configuration turns the campaign content (DLC) downloads off ("aet.disableDlcDownload"). */
    public static boolean isDlcDownloadDisabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("aet.disableDlcDownload");
    }

    /** Set when the system asks the app to trim memory while its screens are hidden. */
    private static boolean appInBackground;

    public static void setAppInBackground(boolean value) {
        appInBackground = value;
    }

    /** Where the current sign-in flow started; set by the base activity as the flow goes on. */
    private static boolean fromRegistration;
    private static boolean fromLogin;
    private static boolean postLoginFlow;
    private static boolean signUpFlow;

    /** Home's signed-out tiles: an order or the deals sign-in was started from the home screen, and location was off then. */
    private static boolean orderStartedFromHome;
    private static boolean guestOrderFlow;
    private static boolean dealsLoginFlowStarted;
    private static boolean guestLoginFromHome;
    public static boolean locationDisabled = false;
    /** A hero link was followed with location off: ask for location when the next screen can. */
    public static boolean shouldRequestLocation = false;

    public static void setOrderStartedFromHome(boolean value) {
        orderStartedFromHome = value;
    }

    public static void setGuestOrderFlow(boolean value) {
        guestOrderFlow = value;
    }

    public static void setDealsLoginFlowStarted(boolean value) {
        dealsLoginFlowStarted = value;
    }

    public static void setGuestLoginFromHome(boolean value) {
        guestLoginFromHome = value;
    }

    public static void setFromRegistration(boolean value) {
        fromRegistration = value;
    }

    public static void setFromLogin(boolean value) {
        fromLogin = value;
    }

    public static void setPostLoginFlow(boolean value) {
        postLoginFlow = value;
    }

    public static void setSignUpFlow(boolean value) {
        signUpFlow = value;
    }

    /** Sign-in state and post-login navigation, set by the account screens as a login goes on. */
    private static boolean loginInProgress;
    private static boolean postLoginNavigationPending;
    private static boolean launchHomeScreen;
    private static boolean fromResetPassword;
    private static boolean navigationFromHomeScreen;

    /** The next back press is not reported to analytics (the flag is cleared on that press). */
    public static boolean skipBackPressTracking;

    public static void setLoginInProgress(boolean value) {
        loginInProgress = value;
    }

    /** New terms were accepted during the login and wait for the login to finish. */
    private static boolean termsAndConditionsPending;

    public static boolean isTermsAndConditionsPending() {
        return termsAndConditionsPending;
    }

    public static void setTermsAndConditionsPending(boolean value) {
        termsAndConditionsPending = value;
    }

    public static void setPostLoginNavigationPending(boolean value) {
        postLoginNavigationPending = value;
    }

    /** The home screen is to open before the terms screen once the login has finished. */
    public static boolean isLaunchHomeScreen() {
        return launchHomeScreen;
    }

    public static void setLaunchHomeScreen(boolean value) {
        launchHomeScreen = value;
    }

    /** The login follows a password reset (the account screen then says so). */
    public static boolean isFromResetPassword() {
        return fromResetPassword;
    }

    public static void setFromResetPassword(boolean value) {
        fromResetPassword = value;
    }

    /** The screen being opened was asked for from the home screen; read and cleared by that screen. */
    public static boolean isNavigationFromHomeScreen() {
        return navigationFromHomeScreen;
    }

    public static void setNavigationFromHomeScreen(boolean value) {
        navigationFromHomeScreen = value;
    }

    /** After a verification e-mail is sent again, the customer is taken to the login screen ("user_interface.loginScreenNavigationEnabled"). */
    public static boolean isLoginScreenNavigationEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.loginScreenNavigationEnabled");
    }

    /** The app is gated behind the login: after it the home screen opens ("user_interface.gatedFlowEnabled"). */
    public static boolean isGatedFlowEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.gatedFlowEnabled");
    }

    /** The customer's answer to the CCPA financial incentive (the loyalty subscription "30"). */
    public enum FinancialIncentiveStatus {
        NOTAPPLICABLE,
        UNDECIDED,
        OPTEDIN,
        OPTEDOUT
    }

    /** What the ID-at-COD QR code screen shows: the code to earn points, or the code to redeem deals. */
    public enum IDAtCODQRCodeScreenType {
        EARN,
        REDEEM
    }

    /** Whether the redeem screen's scan section is folded up or shown in full. */
    public enum IDAtCODQRCodeScreenState {
        REDEEM_COLLAPSED,
        REDEEM_EXPANDED
    }

    /** How a deal is set up wrongly for the order: a delivery product in a deal that can't be delivered, or taken for pick-up. */
    public enum InvalidDeal {
        DELIVERY_PLU_WRONG_SETUP,
        DELIVERY_PLU_IN_PICKUP
    }

    /** Marks a String naming the screen that opens the delivery-address screen. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UberAddressCaller {
    }

    /**
     * Results that the delivery-address screen gives a deal's detail screen (request 7009) when
     * delivery can't be set up: no delivery estimate for the address, or no restaurant or catalog.
     */
    public enum DealToDeliveryBasketResultCode {
        ETA_FAILURE(1),
        RESTAURANT_OR_CATALOG_FAILURE(2);

        public final int value;

        DealToDeliveryBasketResultCode(int value) {
            this.value = value;
        }
    }

    public enum FragmentType{
        ACCOUNT,
        ACCOUNT_FAVORITES,
        ACCOUNT_FAVORITES_RESTAURENT,
        ACCOUNT_FAVORITES_ORDER
    }

    public enum ActivityType{
        SPLASH_SCREEN,
        HOME,
        ORDER,
        DEALS,
        PAY,
        DISCOVER,
        MCDJ,
        MY_ACCOUNT,
        RESTAURANTS,
        NOTIFICATIONS,
        ABOUT,
        TUTORIAL,
        OTHERS,
        RECENT_FAVES,
        REWARDS,
        SCAN_AT_KIOSK,
        MONOPOLY,
        LOG_A_MISSED_VISIT,
    }
    public static FragmentType getCurrentFragmentType(){
        return currentFragmentType;
    }
    /**
     * Stores whatever is passed, including null, and the getter then returns null.
     */
    public static void setCurrentFragmentType(FragmentType fragmentType){
        currentFragmentType = fragmentType;
    }
    public static boolean getOfflineModeEnabled() {
        return offlineModeEnabled;
    }

    public static boolean getDebugLoggingEnabled() {
        return debugLoggingEnabled;
    }

    public static boolean getLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public static boolean getForceUpgradeShown() {
        return forceUpgradeShown;
    }

    public static boolean getMaintenanceModeEnabled() {
        return maintenanceModeEnabled;
    }


    public static boolean getPilotModeEnabled() { return pilotModeEnabled; }

    /**
     * SOURCE retention means the annotation is discarded at compile time and cannot be read
     * through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FraudTypes{
    }

    public static final class FraudType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PODLocationTypes {
    }

    public static void setOfflineModeEnabled(boolean offlineModeEnabled) {
        AppCoreConstants.offlineModeEnabled = offlineModeEnabled;
    }

    public static void setDebugLoggingEnabled(boolean debugLoggingEnabled) {
        AppCoreConstants.debugLoggingEnabled = debugLoggingEnabled;
    }

    public static void setLoyaltyEnabled(boolean loyaltyEnabled) {
        AppCoreConstants.loyaltyEnabled = loyaltyEnabled;
    }

    public static void setForceUpgradeShown(boolean forceUpgradeShown) {
        AppCoreConstants.forceUpgradeShown = forceUpgradeShown;
    }

    public static void setPilotModeEnabled(boolean pilotModeEnabled) {
        AppCoreConstants.pilotModeEnabled = pilotModeEnabled;
    }

    public static void setSandboxEnabled(boolean sandboxEnabled) {
        AppCoreConstants.sandboxEnabled = sandboxEnabled;
    }

    public static void setMaintenanceModeEnabled(boolean maintenanceModeEnabled) {
        AppCoreConstants.maintenanceModeEnabled = maintenanceModeEnabled;
    }

    public static void setAnalyticsOptedOut(boolean analyticsOptedOut) {
        AppCoreConstants.analyticsOptedOut = analyticsOptedOut;
    }

    public enum Analytics {
        GOOGLE_ANALYTICS, APPTENTIVE
    }

    /**
     * Each point of distribution carries an explicit integer code from 0 to 9. The codes match the
     * declaration order, but integerValue should be used rather than ordinal so that reordering
     * constants does not change the codes.
     */
    public enum OrderPointOfDistribution {
        FRONT_COUNTER(0),
        DRIVE_THRU(1),
        WALK_THRU(2),
        DELIVERY(3),
        COLD_KIOSK(4),
        MC_CAFE(5),
        MC_EXPRESS(6),
        COLD_KIOSK_DRINK(7),
        CSO(8),
        HOT(9);
        /**
         * The field is public and not final, so any caller can change a constant's code for every
         * user of that constant.
         */
        public Integer mValue;
        OrderPointOfDistribution(Integer value){
            mValue = value;
        }
        public Integer integerValue(){
            return mValue;
        }
    }

    public enum OrderType {
        PICK_UP, DELIVERY, BOTH
    }

    /**
     * Codes of the in-store points of distribution that check-in validates (compared with a
     * service's podType and a point of distribution's pod): the front-counter lobby (0, as
     * OrderPointOfDistribution.FRONT_COUNTER), eat-in (1) and take-out (2) as the check-in sale
     * types, table service (99, the code the POD screen routes to table service).
     */
    public enum SaleTypes {
        LOBBY(0),
        EAT_IN(1),
        TAKE_OUT(2),
        POD_TABLESERVICE(99);

        private final int value;

        SaleTypes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FulfillmentType {
        PICKUP,
        DELIVERY
    }

    public enum FulfillmentScreenType {
        MENU_WALL,
        INTERSTITIAL_SCREEN
    }

    public enum DayPart {
        BREAK_FAST,
        LUNCH_DINNER,
        LATE_NIGHT
    }

    public enum AnimationType {
        ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT,
        ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT,
        ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM,
        ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN,
        ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT,
        NONE
    }

    public static final class PODLocationType {
    }

    /**
     * A distance limit in kilometres, kept as a boxed Double.
     */
    public static final Double maxStoreDistanceKm = 242.00;

    public static final class ProductNutritionConstant {
    }

    public static final class TableServiceType {
    }

    public static final class OrderFragmentType {
    }

    public class AppParameters {

    }

    public static final class NutritionError {
    }

    public static final class EnergyDisplayType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EnergyDisplayTypes {
    }

    public static final class MapViewProperties {
    }

    public static final class StoreSelectionAnimationType {
    }

    public static final class LargeOrderCaller {
    }

    public static final class PickUpType {
    }

    public static final class WotdDays {
    }

    public static final class ETAType {
    }

    public static final class ApptentiveEvents {
    }

    public static final class PunchCardDealDashboardType {
    }

    public static final class PilotState {
    }

    public static final class TutorialAnimationType {
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface NavigationType {
    }

    public static final class NavigationActivityTypes {
    }


    /** Offer types a deal list leaves out when the caller names none: loyalty rewards (14) come with the rewards. */
    public static final Integer[] DEFAULT_OFFER_EXCLUDE = {14};

    /** Which redemption limit of a recurring offer is used up. */
    public enum OfferRedemptionOver {
        DEFAULT(0), TIMEPERIOD(1), DAILY(2), WEEKLY(3), MONTHLY(4), OVERALL(5);

        private final int value;

        OfferRedemptionOver(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LoginType {
        NONE,
        ONEFINALSTEP,
    }

    public enum NotificationType {
        LOGIN,
        LOGOUT,
        REGISTER,
        DELETE,
        RESET_PASSWORD,
        LOGOUT_DUE_TO_ERROR,
        ACCOUNT_FROZEN,
        ACCOUNT_DELETED,
        EMAIL_EXISTS
    }

    
    public static final class CampaignCodes {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CampaignCode {
    }

    public static final class ErrorPos {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StickyMessageTopics {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CardType {
    }

    public static final class CardTypes {
    }

    public static final class CardSubType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PilotStates {
    }
    /**
     * The trailing comma after the last constant is legal Java and adds no extra value.
     */
    public enum DELIVERY_ORDER_STATUS {
        ORDER_PENDING,
        ORDER_IN_PROGRESS,
        CANCELLED,
        COMPLETED,
        NOT_APPLICABLE,
    }
    public static final class TableServicePODLevel {
    }
    public static final class DeliveryPriceChangeErrorTypes {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeliveryPriceChangeErrorType {
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface LargeOrderCallers {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ETATypes {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DealItemTypes {
    }

    public static final class DealItemType {
    }

    public static final class CheckinFlow {
    }

    public static final class TelemetryConstant {
    }

    public static final class CustomizeImageState {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CardSubTypes {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MomentEventType {
    }

    public static final class MomentEventTypes {
    }

}
