package com.ralnotra.mcdcoreapp.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.common.interactor.AppConfiguration;
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper;
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager;
import com.google.gson.Gson;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.catalog.POD;
import com.ralnotra.androidsdk.restaurant.network.model.OfferBucket;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Criteria;
import com.ralnotra.mcdcoreapp.common.model.DateFormat;
import com.ralnotra.mcdcoreapp.common.model.TimeFormat;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.config.RoutingConfig;
import com.ralnotra.mcdcoreapp.config.routing.RoutingRules;
import com.ralnotra.mcdcoreapp.listeners.McDListener;

import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The app core's shared helpers: emptiness checks, device facts, feature flags and small state. */
public final class AppCoreUtils {

    private static final String KEY_LOYALTY_TAB_STATE = "LOYALTY_TAB_STATE";
    private static final String KEY_ANALYTICS_ENABLED = "ANALYTICS_ENABLED";
    private static final String KEY_LEGAL_ROAD_BLOCK_SHOWN = "LEGAL_ROAD_BLOCK_SCREEN_SHOWN";
    private static final String KEY_LOGOUT_TUTORIAL_SEEN = "LOGOUT_TUTORIAL_SEEN";
    private static final String KEY_LOGIN_STATUS = "LOGIN_STATUS";
    private static final String KEY_ALREADY_NAVIGATED_POD = "ALREADY_NAVIGATED_POD";
    private static final String KEY_VALIDATE_CART_FOR_ROA = "CALL_VALIDATE_CART_API_FOR_ROA";
    private static final String KEY_FULFILLMENT_ERROR = "FULFILLMENT_ERROR";
    private static final String KEY_SHARE_LOCATION_HALF_SCREEN_SHOWN = "SHARE_MY_LOCATION_HALF_SCREEN_SHOWN";
    private static final String KEY_DEVICE_TOKEN = "DEVICE_TOKEN";

    private AppCoreUtils() {
    }

    // ---- emptiness

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** Leaves a breadcrumb of the check-in flow in the performance log. */
    public static void recordBreadCrumbForCheckIn(String message) {
        PerformanceAnalyticsHelper.getInstance().logBreadcrumb(message);
    }

    /** The same breadcrumb with the order's check-in code. */
    public static void recordBreadCrumbForCheckIn(String message, String checkInCode) {
        recordBreadCrumbForCheckIn(message + ": " + checkInCode);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    /** The keys of a sparse array, in its order; none for null. */
    public static List<Long> getAllKeys(LongSparseArray<?> array) {
        List<Long> keys = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                keys.add(array.keyAt(i));
            }
        }
        return keys;
    }

    /** True for null, empty or blank text. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text without its spaces ("07:30 am" reads "07:30am"). */
    public static String replaceSpaceWithEmptyString(String text) {
        return text == null ? null : text.replace(" ", "");
    }

    /** The text without a leading zero ("07:30am" reads "7:30am"). */
    public static String removeFirstZeroFromString(String text) {
        return text != null && text.startsWith("0") ? text.substring(1) : text;
    }

    /** Store hours for display: each time of "07:30 am - 11:00 pm" without its leading zero and space ("7:30am - 11:00pm"). */
    public static String formatString(String hours) {
        if (hours == null) {
            return null;
        }
        String[] times = hours.split(" - ");
        for (int i = 0; i < times.length; i++) {
            times[i] = removeFirstZeroFromString(replaceSpaceWithEmptyString(times[i].trim()));
        }
        return android.text.TextUtils.join(" - ", times);
    }

    /** The text of view without the spaces around it. */
    public static String getTrimmedText(android.widget.TextView view) {
        return getTrimmedText(view.getText().toString());
    }

    public static String getTrimmedText(String text) {
        return text == null ? "" : text.trim();
    }

    // ---- device and platform

    public static boolean isNetworkAvailable() {
        Context context = ApplicationContext.getAppContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the network is up; otherwise tells the customer there is no connection and gives
     * false.
     */
    public static boolean showDialogIfNoNetwork(Activity activity) {
        if (isNetworkAvailable()) {
            return true;
        }
        if (activity != null) {
            AppDialogUtils.showDialog(activity, null, activity.getString(R.string.error_no_network_connection),
                    activity.getString(R.string.ok), null, null, null);
        }
        return false;
    }

    /** Address text as the address service takes it: accents dropped, plain ASCII only. */
    public static String filterCustomerAddressText(String text) {
        if (text == null) {
            return null;
        }
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    /** A latitude or longitude cut to the six decimals (about 0.1 m) the address service keeps. */
    public static double trimLatLongToLimit(double coordinate) {
        return java.math.BigDecimal.valueOf(coordinate).setScale(6, java.math.RoundingMode.DOWN).doubleValue();
    }

    /** A logout has ended: the "isLogoutFlow" mark set when it started is dropped. */
    public static void clearLogoutFlowFlag() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("isLogoutFlow");
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed();
    }

    public static boolean isActivityTaskRoot(Activity activity) {
        return activity != null && activity.isTaskRoot();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(ApplicationContext.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getos() {
        return "Android";
    }

    /** The screen size as "width x height" in pixels. */
    public static String getResolutionPixels() {
        DisplayMetrics metrics = ApplicationContext.getAppContext().getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The push token saved when the messaging service handed it over, or null. */
    public static String getDeviceToken() {
        return LocalCacheManager.getSharedInstance().getString(KEY_DEVICE_TOKEN, null);
    }

    public static boolean isValidActionForReceiver(Intent intent, String action) {
        return intent != null && action != null && action.equals(intent.getAction());
    }

    // ---- hashing

    public static String sha256(String text) {
        return hexDigest("SHA-256", text);
    }

    /** The MD5 digest of the text's UTF-8 bytes as lower-case hex, like {@link #sha256}. */
    public static String md5(String text) {
        return hexDigest("MD5", text);
    }

    private static String hexDigest(String algorithm, String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String lowerCaseAndSha256(String text) {
        return text == null ? null : sha256(text.toLowerCase(Locale.US));
    }

    // ---- reflection

    /** A new instance of the named class (through its no-argument constructor), or null. */
    public static Object getClassInstance(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public static Object createInstance(String className) {
        return getClassInstance(className);
    }

    public static void listnerNotImplemntedException(String owner, String listenerName) {
        throw new ClassCastException(owner + " must implement " + listenerName);
    }

    // ---- resources

    public static String getResourcesString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static int getResourcesDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The colour resource of the given name (0 when there is none), as getResourcesDrawableId for drawables. */
    public static int getResourcesColorId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    /** The picture of the delivery "order created" status card: the drawable the configuration names, else the delivery icon. */
    public static int getDeliveryOrderCreatedCardAssetID(Context context) {
        String name = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderCreatedCardAsset");
        int id = name == null ? 0 : getResourcesDrawableId(context, name);
        return id != 0 ? id : R.drawable.delivery_icon;
    }

    /** The check-in card shows the order code in the experiment's style ("your order" over a large code). */
    public static boolean isOrderCodeStyle() {
        return isNotEmpty(com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper.getInstance()
                .getFeatureVariableString("Display_Ordercode", "order_code_style"));
    }

    /** The message of a check-in the store could not take (FOE error). */
    public static String getFOEMessage() {
        return ApplicationContext.getAppContext().getString(R.string.error_foe_generic_message);
    }

    /** The share-your-location sheet was shown for this checked-out order (order's isAlreadyShownHalfScreenYourLocationScreen reads it). */
    public static void setOrderIdWithShareYourLocationShownFlag(String orderId, boolean shown) {
        if (shown) {
            LocalCacheManager.getInstance().putString("ORDER_ID_WITH_SHARE_YOUR_LOCATION_SHOWN", orderId);
        } else {
            LocalCacheManager.getInstance().remove("ORDER_ID_WITH_SHARE_YOUR_LOCATION_SHOWN");
        }
    }

    public static String getOrderIdWithShareYourLocationShownFlag() {
        return LocalCacheManager.getInstance().getString("ORDER_ID_WITH_SHARE_YOUR_LOCATION_SHOWN", null);
    }

    /** The pending check-in card offers "I'm here" (check in from outside the store's boundary). */
    public static boolean isPendingCheckinCardIMHere() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.pendingCheckinCard.imHereEnabled");
    }

    /** The "I'm here" experiment shows the action as a button rather than a link. */
    public static boolean isImHereButtonStyle() {
        return "button".equalsIgnoreCase(com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper.getInstance()
                .getFeatureVariableString("checkincard_imhere_style", "im_here_style"));
    }

    /** After checkout the check-in cards watch for screenshots (the check-in code must not be shared). */
    public static boolean isScreenshotsAllowedAfterCheckout() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.checkin.screenshotAlertEnabled");
    }

    /** A configured number list (JSON numbers arrive as doubles) as whole numbers; empty for none. */
    public static List<Integer> getIntegerList(List<? extends Number> numbers) {
        List<Integer> integers = new ArrayList<>();
        if (numbers != null) {
            for (Number number : numbers) {
                integers.add(number.intValue());
            }
        }
        return integers;
    }

    /** The order hero tiles use the market's changed title text and layout. */
    public static boolean isTextChangeForOrderHeroTile() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.orderHeroTile.textChangeEnabled");
    }

    /** The thank-you hero offers the "got feedback?" button (it opens the feedback page). */
    public static boolean showGotFeedbackButton() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.home_page.homeDashboard.showGotFeedbackButton");
    }

    /** The signed-out deal teasers use the market's newer icons. */
    public static boolean isNewIconsForStaticTeaserEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.newIconsForStaticTeaser");
    }

    /** Curbside pickup takes cash payments in this market. */
    public static boolean isCashEnabledForCurbside() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.curbside.cashEnabled");
    }

    private static long selectedProductCode;
    private static long lastFragmentClickTime = -1L;

    /** The product code of the choice picked last on the product screens (0 = none yet). */
    public static long getSelectedProductCode() {
        return selectedProductCode;
    }

    public static void setSelectedProductCode(long productCode) {
        selectedProductCode = productCode;
    }

    /**
     * True for a tap that comes outside the repeat-click window of the last accepted one, so a
     * double tap cannot launch a screen twice from a fragment.
     */
    public static boolean isFragmentFirstClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastFragmentClickTime >= 0 && AppCoreUtilsExtended.isRecentlyClicked(now, lastFragmentClickTime)) {
            return false;
        }
        lastFragmentClickTime = now;
        return true;
    }

    /** Whether the customer account service (DCS) is on; off when the configuration does not set it. */
    public static boolean isDCSEnabled() {
        return flag("user_interface.dcs.enabled");
    }

    /** The order wall of the store-selection redesign (store header, new bag behaviour). */
    public static boolean isStoreSelectionAndNewWallDesignEnable() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.storeSelectionAndNewWallDesign.enabled");
    }

    /** Large orders get their own pickup rules (curbside only, warning at checkout). */
    public static boolean isComplexLargeOrderFeatureEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.largeOrder.complexLargeOrderEnabled");
    }

    /**
     * Keeps the large-order state the summary and pickup screens read: whether the current order is
     * large (left as it is when null) and whether curbside was chosen for it.
     */
    public static void setLargeOrderAndCurbsideSelected(Boolean isLargeOrder, boolean isCurbsideSelected) {
        if (isLargeOrder != null) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("currentOrderLarge", isLargeOrder);
        }
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("largeOrderCurbsideSelected", isCurbsideSelected);
    }

    /** A payment-success alert follows a paid check-in. */
    public static boolean isPaymentSucessAlertEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.checkin.paymentSuccessAlertEnabled");
    }

    /** The wall menu collapses its header while the menu scrolls. */
    public static boolean isScrollMenuAnimationEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.scrollMenuAnimationEnabled");
    }

    /** The curbside pickup screens show the market's own parking-bay art. */
    public static boolean isPODImageChangeForUK() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.checkin.curbside.podImageChangeForUK");
    }

    /** Curbside pickup in the market's form (its own bay numbering and colours). */
    public static boolean isCAMarketCurbsideEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.checkin.curbside.caMarketCurbsideEnabled");
    }

    /** Hands an activity result on to the activity's fragments. */
    public static void propagateResultToChildrenFragments(androidx.fragment.app.FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Shows the text with its privacy statement and privacy notice parts (where the text holds them)
     * as links, underlined in the colour: the statement tells statementListener, the notice
     * noticeListener.
     */
    public static void setPrivacyStatementAndPrivacyNotice(android.widget.TextView textView, String text, String statement, String notice, Context context, int colorId,
            com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener statementListener,
            com.ralnotra.mcdcoreapp.common.interfaces.PrivacyNoticeLinkOnClickListener noticeListener) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        int start = TextUtils.isEmpty(statement) ? -1 : text.indexOf(statement);
        if (start >= 0) {
            spannable.setSpan(new StatementPrivacyLinkSpan(context, colorId, statementListener), start, start + statement.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        start = TextUtils.isEmpty(notice) ? -1 : text.indexOf(notice);
        if (start >= 0) {
            spannable.setSpan(new PrivacyNoticeLinkSpan(context, colorId, noticeListener), start, start + notice.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** The text holds a web link besides its words (a market's CCPA text carries the link of its notice). */
    public static boolean checkForUrlandString(String text) {
        return !TextUtils.isEmpty(text) && android.util.Patterns.WEB_URL.matcher(text).find();
    }

    /** Shows the text with its privacy statement part as a link (see setPrivacyStatementandCCPALink). */
    public static void setPrivacyStatementLink(android.widget.TextView textView, String text, String statement, Context context, int colorId,
            com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener statementListener, View.OnClickListener clickListener) {
        setPrivacyStatementandCCPALink(textView, text, statement, null, context, colorId, statementListener, null, clickListener);
    }

    /**
     * Shows the text with its privacy statement part (telling statementListener) and its CCPA notice part
     * (telling ccpaListener) as underlined links in the colour; a tap elsewhere on the view goes to clickListener.
     */
    public static void setPrivacyStatementandCCPALink(android.widget.TextView textView, String text, String statement, String ccpaNotice,
            Context context, int colorId, com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener statementListener,
            com.ralnotra.mcdcoreapp.common.interfaces.CCPALinkOnClickListener ccpaListener, View.OnClickListener clickListener) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        int start = TextUtils.isEmpty(statement) ? -1 : text.indexOf(statement);
        if (start >= 0) {
            spannable.setSpan(new StatementPrivacyLinkSpan(context, colorId, statementListener), start, start + statement.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        start = TextUtils.isEmpty(ccpaNotice) ? -1 : text.indexOf(ccpaNotice);
        if (start >= 0) {
            spannable.setSpan(new CcpaLinkSpan(context, colorId, ccpaListener), start, start + ccpaNotice.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        textView.setOnClickListener(clickListener);
    }

    /** The punch card takes the market's look (card art loaded from its URL, light text); home and deals read it. */
    public static boolean isPunchCardForUkEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.mcCafeOffers.punchCardForUkEnabled");
    }

    /** The punch card's deal name takes the darker header colour in this market. */
    public static boolean isAUTextColourChangedForPunchCard() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.mcCafeOffers.punchCardTextColourChanged");
    }

    /** The deal lists show the new punch card design (its own layout and art); off when absent. The key is the method's name. */
    public static boolean isNewPunchCardDesignNeedToBeShown() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.mcCafeOffers.isNewPunchCardDesignNeedToBeShown");
    }

    /** The message for an error code from the strings ("error_" + |code|), else the given one. */
    public static String getLocalizedErrorMessage(String message, int errorCode) {
        Context context = ApplicationContext.getAppContext();
        if (context != null) {
            String localized = getResourcesString(context, "error_" + Math.abs(errorCode));
            if (localized != null) {
                return localized;
            }
        }
        return message;
    }

    /** The interaction with the time it happened, as kept in the interaction history. */
    public static String getInteractionName(String interactionName) {
        return interactionName + " " + new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    /** Rounds a coordinate to six decimals (about 0.1 m), as the store search takes it. */
    public static double getValueAfterPrecision(double value) {
        return getValueAfterPrecision(value, AppCoreConstants.SEARCH_DECIMAL_DIGIT_VALUE);
    }

    /** Rounds a coordinate to the given number of decimals. */
    public static double getValueAfterPrecision(double value, int digits) {
        double factor = Math.pow(10, digits);
        return Math.round(value * factor) / factor;
    }

    /** A distance in metres as miles with one decimal ("0" below 0.05), as metersToKilometers does for km. */
    public static String metersToMiles(double meters) {
        String miles = new DecimalFormat("#0.0").format(meters / 1609.344);
        return miles.equals("0.0") ? "0" : miles;
    }

    // ---- views and fragments

    /** Enables or disables button and paints it in the given background and text colours. */
    public static void updateButton(View button, boolean enabled, int backgroundColorRes, int textColorRes) {
        if (button != null) {
            button.setEnabled(enabled);
            button.setBackgroundTintList(android.content.res.ColorStateList.valueOf(button.getContext().getColor(backgroundColorRes)));
            if (button instanceof android.widget.TextView) {
                ((android.widget.TextView) button).setTextColor(button.getContext().getColor(textColorRes));
            }
        }
    }

    /** Keeps how many offers the customer's deal stack holds. */
    public static void setDealStackCount(int count) {
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("dealStackCount", count);
    }

    /** Password fields let the customer paste (config "user_interface.enablePasswordFieldPaste"). */
    public static boolean enablePasswordFieldPaste() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.enablePasswordFieldPaste");
    }

    /** The sign-up tab shows the registration form itself instead of the landing page (config). */
    public static boolean isShowRegisterScreenInSignUpTab() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showRegisterScreenInSignUpTab");
    }

    /** A configuration entry's text: the string resource its key names, else the value as written. */
    public static String getResourceString(Context context, org.json.JSONObject item, String key) {
        String value = item.optString(key, null);
        if (value == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(value, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : value;
    }

    /** The market's country code (the middleware connector's "country"). */
    public static String getCountryCode() {
        return (String) AppConfigurationManager.getConfiguration().getValueForKey("connectors.Middleware.country");
    }

    /** Sign-up needs the e-mail subscription box ticked too (config). */
    public static boolean isCheckBoxEnabledForSubscribeToEmails() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.checkBoxEnabledForSubscribeToEmails");
    }

    /** The e-mail preferences screen shows the unsubscribe footer (config). */
    public static boolean showEmailPreferencesFooter() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showEmailPreferencesFooter");
    }

    /** The e-mail preferences screen shows its info text (config). */
    public static boolean isEmailInfoTextEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isEmailInfoTextEnabled");
    }

    /** The social sign-in channels of the configuration, in its order (none when it names none). */
    public static java.util.List<com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig> getSocialLoginChannels() {
        Object channels = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.socialLoginChannelConfigs");
        if (channels == null) {
            return new java.util.ArrayList<>();
        }
        Gson gson = new Gson();
        return java.util.Arrays.asList(gson.fromJson(gson.toJson(channels), com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig[].class));
    }

    /** A phone number of the market's length: digits only, exactly maxLength of them. */
    public static boolean isValidPhone(String phone, int maxLength) {
        return phone != null && phone.length() == maxLength && android.text.TextUtils.isDigitsOnly(phone);
    }

    /** The system lets this app show notifications (the device's notification setting). */
    public static boolean isPushNotificationSettingsEnabled() {
        return androidx.core.app.NotificationManagerCompat.from(ApplicationContext.getAppContext()).areNotificationsEnabled();
    }

    /** Customers may decline new terms and conditions (config "user_interface.termsAndConditionsDeclineEnabled"). */
    public static boolean isTermsAndConditionsDeclineEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.termsAndConditionsDeclineEnabled");
    }

    public static void enableButton(View button) {
        if (button != null) {
            button.setEnabled(true);
            button.setAlpha(1f);
        }
    }

    public static void disableButton(View button) {
        if (button != null) {
            button.setEnabled(false);
            button.setAlpha(0.5f);
        }
    }

    @SuppressWarnings("deprecation")
    public static Fragment setRetainInstance(Fragment fragment) {
        fragment.setRetainInstance(true);
        return fragment;
    }

    /** Shows the fragment in the screen's fragment container, sliding in from the right (back slides it out). */
    public static void navigateToFragmentWithAnimation(Activity activity, Fragment fragment, String tag) {
        if (activity instanceof com.ralnotra.mcdcoreapp.common.activity.BaseActivity) {
            ((com.ralnotra.mcdcoreapp.common.activity.BaseActivity) activity).replaceFragment(fragment, tag);
        }
    }

    // ---- stored state

    public static int getIntegerFromSharedPreference(String key) {
        return LocalCacheManager.getSharedInstance().getInt(key, 0);
    }

    public static void putIntegerInSharedPreference(String key, int value) {
        LocalCacheManager.getSharedInstance().putInt(key, value);
    }

    public static String getStringFromSharedPreference(String key) {
        return LocalCacheManager.getSharedInstance().getString(key, null);
    }

    public static void putStringInSharedPreference(String key, String value) {
        LocalCacheManager.getSharedInstance().putString(key, value);
    }

    public static boolean getBooleanFromSharedPreference(String key) {
        return LocalCacheManager.getSharedInstance().getBoolean(key, false);
    }

    /** A number kept as text in the shared preferences (putStringInSharedPreference); 0 when absent. */
    public static long getLongFromSharedPreference(String key) {
        String value = getStringFromSharedPreference(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    /** The device's current local time in the given date pattern. */
    public static String getCurrentTime(String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(new java.util.Date());
    }

    public static void putBooleanInSharedPreference(String key, boolean value) {
        LocalCacheManager.getSharedInstance().putBoolean(key, value);
    }

    public static int getLoyaltyTabState() {
        return LocalCacheManager.getSharedInstance().getInt(KEY_LOYALTY_TAB_STATE,
                LoyaltyTabState.NON_LOYALTY.integerValue());
    }

    public static void setLoyaltyTabState(LoyaltyTabState state) {
        LocalCacheManager.getSharedInstance().putInt(KEY_LOYALTY_TAB_STATE, state.integerValue());
    }

    public static boolean isLoyaltyTabVisible() {
        return getLoyaltyTabState() == LoyaltyTabState.LOYALTY.integerValue();
    }

    public static boolean isAnalyticsEnabled() {
        return LocalCacheManager.getSharedInstance().getBoolean(KEY_ANALYTICS_ENABLED, true);
    }

    public static void setAnalyticsFlag(boolean enabled) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_ANALYTICS_ENABLED, enabled);
    }

    public static boolean isLegalRoadBlockScreenShown() {
        return LocalCacheManager.getSharedInstance().getBoolean(KEY_LEGAL_ROAD_BLOCK_SHOWN, false);
    }

    public static void setLegalRoadBlockScreenShown(boolean shown) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_LEGAL_ROAD_BLOCK_SHOWN, shown);
    }

    /** The bonus sheet's "don't show again" box was ticked when the customer went on to order. */
    public static void setShowBonusInfoAlert(boolean dontShowAgain) {
        LocalCacheManager.getSharedInstance().putBoolean("BONUS_INFO_ALERT_DONT_SHOW_AGAIN", dontShowAgain);
    }

    public static void setLogoutTutorialSeen(boolean seen) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_LOGOUT_TUTORIAL_SEEN, seen);
    }

    public static boolean isLogoutTutorialSeen() {
        return LocalCacheManager.getSharedInstance().getBoolean(KEY_LOGOUT_TUTORIAL_SEEN, false);
    }

    /** A signed-out customer has been shown the loyalty mode of the home screen. */
    public static boolean isLogoutUserLoyaltyModeSeen() {
        return LocalCacheManager.getSharedInstance().getBoolean("LOGOUT_USER_LOYALTY_MODE_SEEN", false);
    }

    public static void setLogoutUserLoyaltyModeSeen(boolean seen) {
        LocalCacheManager.getSharedInstance().putBoolean("LOGOUT_USER_LOYALTY_MODE_SEEN", seen);
    }

    /** The stage-three reward/deal coach mark of the punch card's retirement has been tapped through. */
    public static boolean isLoyaltyStageThreeCoachMarkInteracted() {
        return LocalCacheManager.getSharedInstance().getBoolean("LOYALTY_STAGE_THREE_COACHMARK_INTERACTED", false);
    }

    public static void setLoyaltyStageThreeCoachMarkInteracted(boolean interacted) {
        LocalCacheManager.getSharedInstance().putBoolean("LOYALTY_STAGE_THREE_COACHMARK_INTERACTED", interacted);
    }

    /** The half-screen order feedback survey was shown (home reads pref_feedback_survey_half_screen_shown). */
    public static void setFeedbackSurveyHalfScreenShown(boolean shown) {
        LocalCacheManager.getInstance().putBoolean("pref_feedback_survey_half_screen_shown", shown);
    }

    /* The last order's details, kept for the feedback survey (FeedbackSurveyWebViewFragment reads them). */
    public static void saveLastOrderId(String orderId) {
        LocalCacheManager.getInstance().putString("pref_feedback_survey_last_order_id", orderId);
    }

    public static void saveLastOrderTime(long time) {
        LocalCacheManager.getInstance().putLong("pref_feedback_survey_last_order_time", time);
    }

    public static void saveLastOrderLocalTime(long time) {
        LocalCacheManager.getInstance().putLong("pref_feedback_survey_last_order_local_time", time);
    }

    public static void saveLastOrderStoreID(String storeId) {
        LocalCacheManager.getInstance().putString("pref_feedback_survey_last_order_store_id", storeId);
    }

    public static void saveLastOrderAmountSpent(String amountSpent) {
        LocalCacheManager.getInstance().putString("pref_feedback_survey_last_order_amount_spent", amountSpent);
    }

    public static void saveLastOrderMobileOrderId(String mobileOrderId) {
        LocalCacheManager.getInstance().putString("pref_feedback_survey_last_order_mobile_order_id", mobileOrderId);
    }

    public static void saveLastOrderFulfillmentChannel(int fulfillmentChannel) {
        LocalCacheManager.getInstance().putInt("pref_feedback_survey_last_order_fulfillment_channel", fulfillmentChannel);
    }

    public static void saveLastOrderDeliveryVendorName(String vendorName) {
        LocalCacheManager.getInstance().putString("pref_feedback_survey_last_order_delivery_vendor_name", vendorName);
    }

    public static void saveLastOrderDeliveryId(String deliveryId) {
        LocalCacheManager.getInstance().putString("pref_feedback_survey_last_order_delivery_id", deliveryId);
    }

    /** Ready-on-arrival: the customer already told the store they are here (cleared once used). */
    public static boolean getROAIAmAlreadyHereFulfillment() {
        return LocalCacheManager.getInstance().getBoolean("ROA_I_AM_ALREADY_HERE_FULFILLMENT", false);
    }

    public static void removeROAIAmAlreadyHereFulfillment() {
        LocalCacheManager.getInstance().remove("ROA_I_AM_ALREADY_HERE_FULFILLMENT");
    }

    /** Ready-on-arrival: the pickup PODs a switch failed for (kept under pod_switch_failed_pod_value_list). */
    public static HashSet<Integer> getFailedPodSWitchPodNumberList() {
        HashSet<Integer> pods = LocalCacheManager.getInstance().getObjectOfType("pod_switch_failed_pod_value_list",
                new com.google.gson.reflect.TypeToken<HashSet<Integer>>() { }.getType());
        return pods != null ? pods : new HashSet<>();
    }

    public static void setFailedPodSwitchPodNumberList(HashSet<Integer> pods) {
        LocalCacheManager.getInstance().putObject("pod_switch_failed_pod_value_list", pods);
    }

    /** Shows the fragment in the screen's fragment container at once, on the back stack under tag. */
    public static void navigateToFragmentWithBackstackWithoutAnimation(Activity activity, Fragment fragment, String tag) {
        if (activity instanceof com.ralnotra.mcdcoreapp.common.activity.BaseActivity) {
            ((com.ralnotra.mcdcoreapp.common.activity.BaseActivity) activity).replaceFragmentWithoutAnimation(fragment, tag);
        }
    }

    /** Opens fragment over the current page, sliding up from the bottom (down again when popped); tag names its back-stack entry. */
    public static void navigateToFragmentWithPopOverAnimation(android.app.Activity activity, androidx.fragment.app.Fragment fragment, String tag) {
        if (activity instanceof com.ralnotra.mcdcoreapp.common.activity.BaseActivity) {
            ((com.ralnotra.mcdcoreapp.common.activity.BaseActivity) activity).addFragment(fragment, null, tag, tag,
                    com.ralnotra.mcdcoreapp.R.anim.slide_up_bottom, com.ralnotra.mcdcoreapp.R.anim.fade_out,
                    com.ralnotra.mcdcoreapp.R.anim.fade_in, com.ralnotra.mcdcoreapp.R.anim.slide_down_bottom);
        }
    }

    /** The payment provider's client key of the wallet last read (the card components open with it). */
    private static String clientKey;

    public static void setClientKey(com.ralnotra.androidsdk.account.network.model.PaymentWallet wallet) {
        if (wallet != null && !isEmpty(wallet.getPaymentProviders()) && !isEmpty(wallet.getPaymentProviders().get(0).getComponents())) {
            clientKey = wallet.getPaymentProviders().get(0).getComponents().get(0).getClientKey();
            // the 3-D Secure screen opens its provider components with the key kept here
            LocalCacheManager.getSharedInstance().putString("ADYEN_CLIENT_KEY", clientKey);
        }
    }

    /** A card's display name is its scheme's name and last digits, not its nickname ("user_interface.payment.showCardNameAsPerSchemeID"). */
    public static boolean showCardNameAsPerSchemeID() {
        return flag("user_interface.payment.showCardNameAsPerSchemeID");
    }

    /** Leaves a breadcrumb of a card-registration step with the registration's CUID (null when its address has none). */
    public static void recordBreadCrumbForPaymentCard(String event, String cuid) {
        java.util.Map<String, Object> attributes = new java.util.HashMap<>();
        attributes.put("CUID", cuid);
        com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(event, attributes, true);
    }

    /** The linked-payment onboarding coach mark has been shown. */
    public static boolean isOnBoardingCoachmarkSeen() {
        return LocalCacheManager.getSharedInstance().getBoolean("ONBOARDING_COACHMARK_SEEN", false);
    }

    public static void setOnBoardingCoachmarkStatus(boolean seen) {
        LocalCacheManager.getSharedInstance().putBoolean("ONBOARDING_COACHMARK_SEEN", seen);
    }

    /** A card that could not be saved is reported on the payment selector ("user_interface.payment.cardNotSavedEnabled"). */
    public static boolean isCardNotSavedEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.payment.cardNotSavedEnabled");
    }

    /** Login errors show inline on the form, and the login form keeps the credentials ("user_interface.showInlineNotificationsForErrorMsg"). */
    public static boolean isShowInlineNotificationsForErrorMsg() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showInlineNotificationsForErrorMsg");
    }

    /** A failed sign-in offers the sign-up screen ("user_interface.redirectToSignUpScreenEnabled"). */
    public static boolean isRedirectToSignUpScreenEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.redirectToSignUpScreenEnabled");
    }

    /**
     * The class of the sign-in provider (a SocialLoginAuthenticatorInterface) of a social network id,
     * as the configuration names it ("user_interface.socialLoginChannels", id to class name), or null.
     */
    public static String getSocialChannel(int socialNetworkId) {
        Object channels = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.socialLoginChannels");
        if (channels instanceof Map) {
            Object className = ((Map<?, ?>) channels).get(String.valueOf(socialNetworkId));
            return className instanceof String ? (String) className : null;
        }
        return null;
    }

    /** The customer has gone through the loyalty tutorial or the loyalty splash. */
    public static boolean getLoyaltyTutorialOrSplashInterracted() {
        return LocalCacheManager.getSharedInstance().getBoolean("LOYALTY_TUTORIAL_OR_SPLASH_INTERACTED", false);
    }

    public static void setLoyaltyTutorialOrSplashInterracted(boolean interacted) {
        LocalCacheManager.getSharedInstance().putBoolean("LOYALTY_TUTORIAL_OR_SPLASH_INTERACTED", interacted);
    }

    /** The privacy (or terms) page was opened from the loyalty opt-in: coming back reopens the opt-in. */
    public static void setFromLoyaltyOptinPrivacyPage(boolean fromPrivacyPage) {
        LocalCacheManager.getSharedInstance().putBoolean("FROM_LOYALTY_OPTIN_PRIVACY_PAGE", fromPrivacyPage);
    }

    public static boolean isFromLoyaltyOptinPrivacyPage() {
        return LocalCacheManager.getSharedInstance().getBoolean("FROM_LOYALTY_OPTIN_PRIVACY_PAGE", false);
    }

    /** The user's punch cards were exchanged (the punch card's retirement): the exchange is not asked again. */
    public static void setPunchcardExchangeCompleted(boolean completed) {
        LocalCacheManager.getSharedInstance().putBoolean("PUNCHCARD_EXCHANGE_COMPLETED", completed);
    }

    public static boolean isPunchcardExchangeCompleted() {
        return LocalCacheManager.getSharedInstance().getBoolean("PUNCHCARD_EXCHANGE_COMPLETED", false);
    }

    /** A location error is waiting to be told on the home screen. */
    public static boolean getLocationErrorCode() {
        return LocalCacheManager.getSharedInstance().getBoolean("LOCATION_ERROR_POPUP", false);
    }

    public static void setLocationErrorPopup(boolean show) {
        LocalCacheManager.getSharedInstance().putBoolean("LOCATION_ERROR_POPUP", show);
    }

    public static void setShowVoiceFeedbackSurvey(boolean show) {
        AppCoreConstants.showVoiceFeedbackSurvey = show;
    }

    public static boolean isLegalRoadBlockFeatureEnabled() {
        return flag("user_interface.legalRoadBlock.enabled");
    }

    public static void setLoginStatus(boolean loggedIn) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_LOGIN_STATUS, loggedIn);
    }

    public static void setAlreadyNavigatedPOD(boolean navigated) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_ALREADY_NAVIGATED_POD, navigated);
    }

    public static boolean getAlreadyNavigatedPOD() {
        return LocalCacheManager.getSharedInstance().getBoolean(KEY_ALREADY_NAVIGATED_POD, false);
    }

    /** A name to retry under once the given one is taken: its trailing number plus one, else " 1" appended. */
    public static String appendInteger(String name) {
        String text = name == null ? "" : name.trim();
        int start = text.length();
        while (start > 0 && Character.isDigit(text.charAt(start - 1))) {
            start--;
        }
        if (start == text.length() || text.length() - start > 9) {
            return text + " 1";
        }
        return text.substring(0, start) + (Integer.parseInt(text.substring(start)) + 1);
    }

    /** Set when the order-sent screen opens; read by getNewOrder. */
    public static void setOnNewOrder(boolean newOrder) {
        LocalCacheManager.getSharedInstance().putBoolean("NEW_ORDER_CHECKOUT_EVENT", newOrder);
    }

    /** A new order was checked out and its pickup (POD) step is still to come (the geofence clears it). */
    public static boolean getNewOrder() {
        return LocalCacheManager.getSharedInstance().getBoolean("NEW_ORDER_CHECKOUT_EVENT", false);
    }

    /** The ready-on-arrival order reached its completed state (the order tracker stops writing it back). */
    public static boolean getROAOrderCompletionStatus() {
        return LocalCacheManager.getSharedInstance().getBoolean("ROA_ORDER_COMPLETION_STATUS", false);
    }

    public static void setROAOrderCompletionStatus(boolean completed) {
        LocalCacheManager.getSharedInstance().putBoolean("ROA_ORDER_COMPLETION_STATUS", completed);
    }

    public static void setCallValidateCartAPIForROA(boolean call) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_VALIDATE_CART_FOR_ROA, call);
    }

    public static void setFullfillmentError(boolean error) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_FULFILLMENT_ERROR, error);
    }

    /** Whether the last check-in error was the request timeout that setFullfillmentError records. */
    public static boolean isFullfillmentTimedOut() {
        return LocalCacheManager.getSharedInstance().getBoolean(KEY_FULFILLMENT_ERROR, false);
    }

    public static boolean isShareMyLocationHalfScreenShown() {
        return LocalCacheManager.getSharedInstance().getBoolean(KEY_SHARE_LOCATION_HALF_SCREEN_SHOWN, false);
    }

    public static void setShareMyLocationHalfScreenShown(boolean shown) {
        LocalCacheManager.getSharedInstance().putBoolean(KEY_SHARE_LOCATION_HALF_SCREEN_SHOWN, shown);
    }

    // ---- configuration

    /** The market shows the California privacy notice next to its privacy statement (flag privacy.californiaNotice.enabled). */
    public static boolean isCalforniaPolicyEnabled() {
        return flag("privacy.californiaNotice.enabled");
    }

    /** Delivery review-and-pay shows its privacy policy text (flag ordering.delivery.oneAppDelivery.privacyPolicyText.enabled). */
    public static boolean isPrivacyPolicyTextEnabledOnDeliveryOrder() {
        return flag("ordering.delivery.oneAppDelivery.privacyPolicyText.enabled");
    }

    /** The payment disclaimer's "learn more" opens the delivery FAQ URL (flag ordering.delivery.oneAppDelivery.learnMoreTextAndUrl.enabled). */
    public static boolean isLearnMoreTextAndUrlEnabled() {
        return flag("ordering.delivery.oneAppDelivery.learnMoreTextAndUrl.enabled");
    }

    /** The delivery phone number is first checked for 7 to 15 digits (flag ordering.delivery.oneAppDelivery.ukPhoneValidation.enabled). */
    public static boolean isValidationForUKPhoneEnabled() {
        return flag("ordering.delivery.oneAppDelivery.ukPhoneValidation.enabled");
    }

    private static boolean flag(String key) {
        AppConfiguration configuration = AppConfigurationManager.getConfiguration();
        return configuration != null && configuration.getBooleanForKey(key);
    }

    private static String text(String key) {
        AppConfiguration configuration = AppConfigurationManager.getConfiguration();
        return configuration == null ? null : configuration.getStringForKey(key);
    }

    /** The settings of the given market from the configuration's market list, or an empty map. */
    public static LinkedTreeMap<?, ?> getCurrentMarketMap(String marketId) {
        AppConfiguration configuration = AppConfigurationManager.getConfiguration();
        Object markets = configuration == null ? null : configuration.getValueForKey("markets");
        if (markets instanceof List) {
            for (Object market : (List<?>) markets) {
                if (market instanceof LinkedTreeMap
                        && marketId != null && marketId.equals(((LinkedTreeMap<?, ?>) market).get("marketId"))) {
                    return (LinkedTreeMap<?, ?>) market;
                }
            }
        }
        return new LinkedTreeMap<>();
    }

    /**
     * Whether a product is sold in the given sale type (pickup, delivery …): one of its sale types
     * has that id. A product that names no sale type is sold in all of them.
     */
    public static boolean isProductAvailableInPOD(List<POD> pods, int podType) {
        if (isEmpty(pods)) {
            return true;
        }
        for (POD pod : pods) {
            if (pod != null && pod.getSaleTypeId() == podType) {
                return true;
            }
        }
        return false;
    }

    /** The cart products (ingredients, components …) whose product is sold in the current sale type. */
    public static List<CartProduct> filterAvailableProductsByPOD(List<CartProduct> cartProducts) {
        final List<CartProduct> available = new ArrayList<>();
        if (cartProducts == null) {
            return available;
        }
        final int podType = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType();
        for (CartProduct cartProduct : cartProducts) {
            if (cartProduct != null && (cartProduct.getProduct() == null
                    || isProductAvailableInPOD(cartProduct.getProduct().getPod(), podType))) {
                available.add(cartProduct);
            }
        }
        return available;
    }

    /**
     * The restaurant's offer buckets in the form the catalog request stores them
     * ({"offerBucket": name, "limit": count}); empty when the restaurant has none (the catalog
     * fetches that take it declare it non-null).
     */
    public static List<Map<String, ?>> getOfferBucketList(Restaurant restaurant) {
        if (restaurant == null || restaurant.getOfferConfigurations() == null
                || isEmpty(restaurant.getOfferConfigurations().getOfferBuckets())) {
            return new ArrayList<>();
        }
        List<Map<String, ?>> buckets = new ArrayList<>();
        for (OfferBucket bucket : restaurant.getOfferConfigurations().getOfferBuckets()) {
            Map<String, Object> info = new HashMap<>();
            info.put("offerBucket", bucket.getOfferBucket());
            info.put("limit", bucket.getLimit());
            buckets.add(info);
        }
        return buckets;
    }

    /** The restaurant's limit for offers of the given bucket (0 when it sets none). */
    public static int getMaxOfferBucketValue(Restaurant restaurant, String offerBucket) {
        if (restaurant == null || restaurant.getOfferConfigurations() == null
                || isEmpty(restaurant.getOfferConfigurations().getOfferBuckets())) {
            return 0;
        }
        for (OfferBucket bucket : restaurant.getOfferConfigurations().getOfferBuckets()) {
            if (TextUtils.equals(bucket.getOfferBucket(), offerBucket)) {
                return bucket.getLimit();
            }
        }
        return 0;
    }

    /** How many offers of the given bucket the stored basket holds now. */
    public static int getCartOfferBucketCount(String offerBucket) {
        Cart cart = DataSourceHelper.getOrderModuleInteractor().getCurrentCartFromStorage().blockingGet().first;
        int count = 0;
        if (cart != null && cart.getCartOffers() != null) {
            for (CartOffer cartOffer : cart.getCartOffers()) {
                if (TextUtils.equals(cartOffer.getOfferBucket(), offerBucket)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The restaurant the check-in geofencing last centred on (set by GeofenceManager). */
    public static Restaurant currentRestaurant;

    /** Whether the home screen still has to add this bottom menu entry (it adds each id once). */
    public static boolean shouldAdd(int navigationItemId) {
        return !NavigationUtil.isBottomMenuAdded(navigationItemId);
    }

    /** Whether the bonus book campaign runs in this market ("bonusBook.enabled"). */
    public static boolean isBonusBookActive() {
        return flag("bonusBook.enabled");
    }

    /** Whether a pickup reminder is posted when the app goes to the background after a check-in. */
    public static boolean isUserPickupNotificationEnabled() {
        return flag("order.pickupNotification.enabled");
    }

    /** Loads the screen routing rules of the asset routing.json into RoutingConfig. */
    public static void loadRoutingRules() {
        String json = readJsonFromFile("routing.json");
        if (json != null) {
            RoutingConfig.getInstance().loadRules(new Gson().fromJson(json, RoutingRules.class));
        }
    }

    /** Whether the server configuration lets a deal be redeemed several times ("offers.enableMultipleOffers"). */
    public static boolean isServerConfigEnableMultipleOffers() {
        return flag("offers.enableMultipleOffers");
    }

    /** Whether the linked-payment onboarding shows its newer, centred layout ("idAtCOD.showNewOnboardingScreen"). */
    public static boolean showNewIDCODOnboardingScreen() {
        return flag("idAtCOD.showNewOnboardingScreen");
    }

    /** Whether the market offers linking a payment card to identification at the order display. */
    public static boolean isLpSupport() {
        return flag("linkedPayment.lpSupported");
    }

    /** How many times the linked payment may be switched off and on before the screen warns ("linkedPayment.lpToggleCount"). */
    public static int getLpToggleCountConfigured() {
        AppConfiguration configuration = AppConfigurationManager.getConfiguration();
        return configuration == null ? 0 : configuration.getIntForKey("linkedPayment.lpToggleCount");
    }

    /** How long (ms) the toggle count is kept before it starts again at 0 ("linkedPayment.lpDisableAlertTime"). */
    public static long getLpDisableAlertTimeInMilli() {
        AppConfiguration configuration = AppConfigurationManager.getConfiguration();
        return configuration == null ? 0L : configuration.getIntForKey("linkedPayment.lpDisableAlertTime");
    }

    /** Whether the checkout's continue button reads "place order" instead of its own label; off when absent. */
    public static boolean isConfirmPaymentButtonTextEnabled() {
        return flag("user_interface.order.confirmPaymentButtonText");
    }

    /** Whether a placed order goes on to the optimised "order sent" screen (with the store map) instead of the plain one. */
    public static boolean getOrderSentOptimizationEnabled() {
        return flag("ordering.orderSentOptimization.enabled");
    }

    /** Whether the "order sent" optimisation covers check-in (the optimised check-in cards and flow). */
    public static boolean getOrderSentOptimizationCheckin() {
        return flag("ordering.orderSentOptimization.checkin");
    }

    /** Whether a full punch card's reward offers only its configured sizes ("loyalty.filterRewardSizes.enabled"). */
    public static boolean isFilterRewardSizesEnabled() {
        return flag("loyalty.filterRewardSizes.enabled");
    }

    /** Whether optional ingredients with a maximum up to 2 get the word quantity buttons ("user_interface.order.dealsMOPButton.enabled"). */
    public static boolean isDealsMOPButtonEnabled() {
        return flag("user_interface.order.dealsMOPButton.enabled");
    }

    /** Whether a removed ingredient reads "none" instead of "no" ("user_interface.order.zeroItemsStringChange.enabled"). */
    public static boolean isZeroItemsStringChangeEnabled() {
        return flag("user_interface.order.zeroItemsStringChange.enabled");
    }

    /** Whether the price per unit reads as a volume price, "(price pro 100ml)" ("user_interface.order.isPricePerUnitVolumeEnabled"). */
    public static boolean isPricePerUnitVolumeEnabled() {
        return flag("user_interface.order.isPricePerUnitVolumeEnabled");
    }

    /** A choice cheaper than its reference price may show a negative up-charge (a discount) ("user_interface.order.isNegativeUpChargeAllowed"). */
    public static boolean isNegativeUpChargeAllowed() {
        return flag("user_interface.order.isNegativeUpChargeAllowed");
    }

    /** A ready-on-arrival release call is running; its observers clear the mark when it ends. */
    public static boolean getROAReleaseCallInProgressStatus() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ROA_RELEASE_CALL_IN_PROGRESS", false);
    }

    public static void removeROAReleaseCallInProgressStatus() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_RELEASE_CALL_IN_PROGRESS");
    }

    /** The meal size code whose meal a product's dimensions offer first ("2": the meal of size 2 where there are four sizes or more); null when unset. */
    public static String showDefaultMealSizeCode() {
        return text("user_interface.order.showDefaultMealSizeCode");
    }

    /** A new wrapper of the same cart product with the favourite's id and name, for a list of its own. */
    public static com.ralnotra.mcdcoreapp.order.model.CartProductWrapper cloneCartWrapper(com.ralnotra.mcdcoreapp.order.model.CartProductWrapper wrapper) {
        final com.ralnotra.mcdcoreapp.order.model.CartProductWrapper copy = com.ralnotra.mcdcoreapp.order.model.CartWrapper.getCartProductWrapper(wrapper.getCartProduct());
        copy.setFavoriteId(wrapper.getFavoriteId());
        copy.setFavoriteName(wrapper.getFavoriteName());
        return copy;
    }

    /** After a completed order, tells the customer the order entered the market's running contest (its message from the configuration; none, no toast). */
    public static void showContestEntryToast(Activity activity) {
        final String message = text("user_interface.contest.orderEntryMessage");
        if (activity != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /** The customer moved a drive-thru ready-on-arrival order to another point of distribution (the pod-switch mark OrderCancellationActivity reads). */
    public static boolean getDTtoOtherPodChangedStatus() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("IS_ROA_DT_TO_OTHER_POD_SWITCH", false);
    }

    public static void removeDTtoOtherPodChangedStatus() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("IS_ROA_DT_TO_OTHER_POD_SWITCH");
    }

    public static boolean isMobileOrderingSupported() {
        return flag("ordering.mobileOrderingSupported");
    }

    /** The name of the current menu type (day part), as the store helper keeps it; empty when none is chosen. */
    public static String getCurrentMenuType() {
        return DataSourceHelper.getLocalCacheManagerDataSource().getString("user.daypart", "");
    }

    /** Shows text underlined in its whole length. */
    public static void setUnderlineForText(TextView textView, String text) {
        SpannableString underlined = new SpannableString(text);
        underlined.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(underlined);
    }

    /** Makes the first occurrence of phrase in fullText (the spannable's text) tappable; a missing phrase is left as it is. */
    public static void setClickableSpanForText(SpannableString spannable, ClickableSpan span, String phrase, String fullText) {
        int start = fullText.indexOf(phrase);
        if (start >= 0) {
            spannable.setSpan(span, start, start + phrase.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Colours the first occurrence of phrase in fullText as a link and underlines it. */
    public static void setTextColorAndUnderlineForCCPA(SpannableString spannable, String phrase, String fullText, Context context) {
        int start = fullText.indexOf(phrase);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.privacy_statement_text_link_color)),
                    start, start + phrase.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), start, start + phrase.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The English ordinal suffix of a day of the month: "st", "nd", "rd", or "th" (also for the 11th to 13th). */
    public static String getDayNumberSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    public static boolean isMoreUIUpdateEnabled() {
        return flag("user_interface.moreUIUpdate.enabled");
    }

    public static boolean isMoreUIHelpCenterEnabled() {
        return flag("user_interface.moreUIUpdate.helpCenter.enabled");
    }

    public static String getMoreUIHelpCenterURL() {
        return text("user_interface.moreUIUpdate.helpCenter.url");
    }

    public static String getMoreUIHelpCenterTitle() {
        return text("user_interface.moreUIUpdate.helpCenter.title");
    }

    public static String getMoreUIHelpCenterIcon() {
        return text("user_interface.moreUIUpdate.helpCenter.icon");
    }

    public static boolean isMoreUILegalEnabled() {
        return flag("user_interface.moreUIUpdate.legal.enabled");
    }

    public static String getMoreUILegalTitle() {
        return text("user_interface.moreUIUpdate.legal.title");
    }

    public static String getMoreUIUpdateLegalIconName() {
        return text("user_interface.moreUIUpdate.legal.icon");
    }

    public static String getMoreUIUpdateNutritionIconName() {
        return text("user_interface.moreUIUpdate.nutrition.icon");
    }

    public static String getNutritionTitle() {
        return text("user_interface.moreUIUpdate.nutrition.title");
    }

    public static boolean isNutritionWebUIEnabled() {
        return flag("user_interface.nutrition.webUI.enabled");
    }

    /** The nutrition browser as a web page: its address (used while isNutritionWebUIEnabled). */
    public static String getNutritionWebUrl() {
        return text("user_interface.nutrition.webUI.url");
    }

    /** Nutrition of a product is looked up by its external (menu) id instead of the recipe id. */
    public static boolean isNutritionalInfoChoiceEnabled() {
        return flag("user_interface.nutrition.nutritionalInfoChoice.enabled");
    }

    /** The checkout screens show the additional nutritional information line (key guessed). */
    public static boolean isNutritionalInfoEnabled() {
        return flag("user_interface.nutrition.additionalNutritionalInfo.enabled");
    }

    /** The summary shows the new payment message row instead of the payment disclaimer (key guessed). */
    public static boolean isNewPaymentMessageEnabled() {
        return flag("user_interface.payment.newPaymentMessage.enabled");
    }

    /** App links in the payment section's disclaimer open inside the app (key guessed). */
    public static boolean isNewDeeplinkInPaymentSectionEnabled() {
        return flag("user_interface.payment.newDeeplinkInPaymentSection.enabled");
    }

    public static boolean isPilotCRFeaturesEnabled() {
        return flag("loyalty.pilotCRFeatures.enabled");
    }

    public static boolean isAUPilotModeOff() {
        return !flag("loyalty.isPilotMode");
    }

    public static boolean isShowAETEnabled() {
        return flag("user_interface.aet.enabled");
    }

    public static boolean isMultiLanguageCategoryImagesEnabled() {
        return flag("user_interface.menu.multiLanguageCategoryImages.enabled");
    }

    public static boolean isLoyaltyStringsClickableEnabled() {
        return flag("loyalty.stringsClickable.enabled");
    }

    /** The older program benefits layout shows its sections with the start-order button (loyalty's LoyaltyProgramBenefitFragment). */
    public static boolean showNewLoyaltyProgramBenefitsWithStartOrder() {
        return flag("loyalty.showNewLoyaltyProgramBenefitsWithStartOrder");
    }

    /** The loyalty dashboard's points celebration plays the newer animation. */
    public static boolean isShowNewLoyaltyCelebratoryAnimation() {
        return flag("loyalty.showNewLoyaltyCelebratoryAnimation");
    }

    private static boolean showDeeplinkErrorNotification;

    /** A loyalty deep link could not be opened; the dashboard shows the error once. */
    public static boolean isDeeplinkErrorNotification() {
        return showDeeplinkErrorNotification;
    }

    public static void setShowDeeplinkErrorNotification(boolean show) {
        showDeeplinkErrorNotification = show;
    }

    public static boolean isImmersiveCampaignEnabled() {
        return flag("user_interface_build.home_dashboard.immersiveCampaign.enabled");
    }

    public static boolean isRedirectionForCampaignDownloadEnabled() {
        return flag("user_interface_build.home_dashboard.immersiveCampaign.redirectionForDownload.enabled");
    }

    public static boolean isQuestEnabled() {
        return flag("loyalty.quest.enabled");
    }

    public static boolean isParticipatingRestaurantsLinkEnabled() {
        return flag("user_interface.deals.participatingRestaurantsLink.enabled");
    }

    public static boolean isMonopolyBackNavigateEnabled() {
        return flag("user_interface.monopoly.backNavigate.enabled");
    }

    public static boolean isDuplicateChargesOnPaymentFailsDisabled() {
        return flag("payment.duplicateChargesOnPaymentFails.disabled");
    }

    public static boolean isCustomSoundonPushNotificationEnabled() {
        return flag("notification.customSound.enabled");
    }

    public static boolean isOptimizelyPropertiesRequired() {
        return flag("analytics.optimizely.propertiesRequired");
    }

    public static boolean enableGMAWebPageTopBar() {
        return flag("user_interface.webPage.topBar.enabled");
    }

    public static boolean showOrderFeedbackPush() {
        return flag("notification.orderFeedbackPush.enabled");
    }

    public static boolean showNewLoyaltyOnboardingTutorial() {
        return flag("loyalty.isNewTutorialEnabled");
    }

    /** Loyalty is on in the market and the customer has not opted out of it (AppCoreUtilsExtended.isLoyaltyUser checks both). */
    public static boolean isLoyaltyEnabledAndLoyaltyUser() {
        return AppCoreUtilsExtended.isLoyaltyUser();
    }

    /** The date in the given pattern (device locale); null without a date or a pattern. */
    public static String getFormattedDate(Date date, String pattern) {
        return isEmpty(pattern) ? null : DateUtil.getDateStringInDesiredFormat(pattern, date);
    }

    /**
     * A service date-time (UTC wall-clock text, which the SDK's formatters read in the device's zone)
     * as the instant it names, shifted by the device's offset from UTC; null stays null.
     */
    public static Date getTimeZoneAwareDateTime(Date date) {
        if (date == null) {
            return null;
        }
        return new Date(date.getTime() + java.util.TimeZone.getDefault().getOffset(date.getTime()));
    }

    /**
     * Whether one of the criteria's date entries covers now: the day between its start and end date
     * (the end day included to 23:59:59, dates read with {@code datePattern}) and the time of day
     * inside the entry's time window (read with {@code timePattern}).
     */
    public static boolean isCriteriaActive(Criteria criteria, String datePattern, String timePattern) {
        if (criteria == null || isEmpty(criteria.getDates())) {
            return false;
        }
        Date now = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, Locale.getDefault());
        for (DateFormat dates : criteria.getDates()) {
            TimeFormat time = dates == null ? null : dates.getTime();
            if (time == null || isEmpty(dates.getStartDate()) || isEmpty(dates.getEndDate())
                    || isEmpty(time.getStart()) || isEmpty(time.getEnd())) {
                continue;
            }
            try {
                Calendar end = Calendar.getInstance();
                end.setTime(dateFormat.parse(dates.getEndDate()));
                end.set(Calendar.HOUR_OF_DAY, 23);
                end.set(Calendar.MINUTE, 59);
                end.set(Calendar.SECOND, 59);
                Date timeOfDay = timeFormat.parse(timeFormat.format(now));
                if (!now.before(dateFormat.parse(dates.getStartDate())) && !now.after(end.getTime())
                        && !timeOfDay.before(timeFormat.parse(time.getStart()))
                        && !timeOfDay.after(timeFormat.parse(time.getEnd()))) {
                    return true;
                }
            } catch (ParseException e) {
                // an entry that does not parse covers no time
            }
        }
        return false;
    }

    /**
     * A deep copy of the cart product (through its JSON form), so changing the copy leaves the
     * cart's product as it was; null for null.
     */
    public static CartProduct cloneCartProduct(CartProduct cartProduct) {
        if (cartProduct == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(cartProduct), CartProduct.class);
    }

    /**
     * The text of the asset {@code fileName}, with each "${name}" replaced by the system property
     * of that name when it is set (so a test or stand-in can point URLs elsewhere); null when the
     * asset cannot be read.
     */
    public static String readJsonFromFile(String fileName) {
        String text;
        try (InputStream stream = ApplicationContext.getAppContext().getAssets().open(fileName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
        Matcher matcher = Pattern.compile("\\$\\{([\\w.]+)\\}").matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = System.getProperty(matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /** The signed-in customer's first name, or null. */
    public static String getCustomerFirstName() {
        CustomerProfile profile = DataSourceHelper.getAccountProfileInteractor() == null ? null
                : DataSourceHelper.getAccountProfileInteractor().getProfile();
        return profile == null || profile.getInfo() == null ? null : profile.getInfo().getFirstName();
    }

    /** The product codes of the basket's products, comma-separated; null for an empty basket. */
    public static String getProductCodesFromBasket() {
        Cart cart = CartViewModel.getInstance().getModifiedCart();
        if (cart == null || isEmpty(cart.getCartProducts())) {
            return null;
        }
        StringBuilder codes = new StringBuilder();
        for (CartProduct cartProduct : cart.getCartProducts()) {
            if (codes.length() > 0) {
                codes.append(',');
            }
            codes.append(cartProduct.getProductCode());
        }
        return codes.toString();
    }

    /** The analytics name of an offer type: punch cards (5, 9), rewards (14), control offers (6), else deals. */
    public static String getOfferMapping(int offerType) {
        switch (offerType) {
            case 5:
            case 9:
                return "punchcard";
            case 14:
                return "reward";
            case 6:
                return "control";
            default:
                return "deal";
        }
    }

    /** The experiment settings of the configuration (analytics.optimizely), or null when there are none. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getOptimizelyServerConfig() {
        return (Map<String, Object>) AppConfigurationManager.getConfiguration().getValueForKey("analytics.optimizely");
    }

    /**
     * Starts the A/B experiments. The experiment service's project file is not part of this build, so the
     * customer is put in no experiment (OPtimizelyHelper keeps no variations); the listener, when given, is
     * answered at once.
     */
    public static void initOptimizely(Context context, Map<String, Object> serverConfig, McDListener<Object> listener) {
        OPtimizelyHelper.getInstance().initialize(null);
        if (listener != null) {
            listener.onResponse(null, null, null);
        }
    }

    /** Product codes left out of energy ranges (user_interface_build.order.nutrition.energy.productsToExcludeInRange). */
    @SuppressWarnings("unchecked")
    public static List<Integer> getProductsToExcludeInRange() {
        Object codes = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.order.nutrition.energy.productsToExcludeInRange");
        return getIntegerList(codes instanceof List ? (List<? extends Number>) codes : null);
    }

    /** Whether a product with nutrition shows an energy of 0 (user_interface_build.order.nutrition.energy.showZeroCalorie). */
    public static boolean showZeroCalorie() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.order.nutrition.energy.showZeroCalorie");
    }

    /** Whether nutrition pages list every nutrient in rows (appParams.rowBasedNutritionPageLayout). */
    public static boolean rowBasedNutritionPageLayout() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.rowBasedNutritionPageLayout");
    }

    /** The text followed by the spoken "heading" mark, as a content description. */
    public static String convertTextToHeading(CharSequence text) {
        return text + " " + ApplicationContext.getAppContext().getString(R.string.acs_heading);
    }

    /** The text of the user-interface string resource named by the key, or null when there is none. */
    public static String getUserInterfaceResourceString(Context context, String key) {
        return getResourcesString(context, key);
    }

    /** Whether the market shows delivery fees without the arrival time (delivery's fee copy). */
    public static boolean isArrivalTimeForDeliveryDisabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.oneAppDelivery.disableArrivalTime");
    }

    /** Whether the registration forms show the German e-mail registration texts (agree sentence, data protection link). */
    public static boolean isNewEmailRegistrationForDeEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.newEmailRegistrationForDE");
    }

    /** Whether the registration forms ask the customer to confirm the legal age. */
    public static boolean isLegalAgeInRegistrationEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.legalAgeInRegistration");
    }

    /** Whether the loyalty GDPR opt-in shows the acknowledgement with the privacy settings link. */
    public static boolean isGdprPrivacyLinkEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.gdprPrivacyLinkEnabled");
    }

    /** Delay (ms) from the start of the add-to-bag flight before the basket icon bounces. */
    public static long getBagAnimationOffsetTime() {
        return 600L;
    }

    /** Whether the device shows an on-screen navigation bar. */
    public static boolean hasNavBar(android.content.res.Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /** The pickup point (POD) of a ready-on-arrival order was changed after checkout (the fulfillment observers set it, the confirmation screen clears it). */
    public static boolean getPostCheckoutPodChanged() {
        return LocalCacheManager.getSharedInstance().getBoolean("IS_POST_CHECKOUT_POD_CHANGED", false);
    }

    public static void setPostCheckoutPodChanged(boolean changed) {
        LocalCacheManager.getSharedInstance().putBoolean("IS_POST_CHECKOUT_POD_CHANGED", changed);
    }

    /** Set when the customer, told they are far from the restaurant, chose to place the order now. */
    public static void setPlaceOrderNowClicked(boolean clicked) {
        LocalCacheManager.getSharedInstance().putBoolean("ROA_PLACE_ORDER_NOW_CLICKED", clicked);
    }

    public static boolean getPlaceOrderNowClickedToSwitchOnPremise() {
        return LocalCacheManager.getSharedInstance().getBoolean("ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE", false);
    }

    public static void setPlaceOrderNowClickedToSwitchOnPremise(boolean clicked) {
        LocalCacheManager.getSharedInstance().putBoolean("ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE", clicked);
    }

    /** Shows the text bold, at the given size (in pixels) and colour. */
    public static void makeTextBold(Context context, android.widget.TextView textView, float textSizePx, int color) {
        textView.setTypeface(textView.getTypeface(), android.graphics.Typeface.BOLD);
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSizePx);
        textView.setTextColor(color);
    }

    /** The deal list shows its "no deals" message to every customer (not only outside loyalty); off when absent. */
    public static boolean isShowNoDealAvailableErrorEnabled() {
        return flag("user_interface.deals.showNoDealAvailableError");
    }

    /** How long (ms) the order animation screen waits for the store's answer before it goes on ("ordering.intermediateLocationTimeOut"); 0 when not set. */
    public static long getIntermediateLocationTimeOutInMilli() {
        return AppConfigurationManager.getConfiguration().getIntForKey("ordering.intermediateLocationTimeOut");
    }

    /** Keeps a placed delivery order for the order feedback survey (the same keys the home order card saves). */
    public static void saveLastOrderDetails(com.ralnotra.androidsdk.ordering.network.model.basket.Order order) {
        setFeedbackSurveyHalfScreenShown(false);
        saveLastOrderId(order.getOrderNumber());
        saveLastOrderTime(System.currentTimeMillis());
        saveLastOrderLocalTime(System.currentTimeMillis());
        saveLastOrderStoreID(order.getBaseCart().getStoreId());
        saveLastOrderAmountSpent(String.valueOf(order.getBaseCart().getTotalValue()));
        saveLastOrderDeliveryId(order.getDeliveryResponse().getDeliveryId());
    }

    /** The bag fee quantity screen's updated "No thank you" flow (no bag chosen through a zero quantity); off when not set. */
    public static boolean isNoThankYouFlowUpdatedForUK() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.bagFee.noThankYouFlowUpdated");
    }

    /** The bag fee quantity screen's extra texts (add to bag, quantity, bank prompt, charge confirmation); off when not set. */
    public static boolean isBagFeeScreenTextEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.bagFee.screenTextEnabled");
    }

    /** The order wall asks for the device location before it looks for a store, unless the configuration turns the prompt off. */
    public static boolean isLocationPromptDisabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.disableLocationPrompt");
    }

    /** Voucher codes can be scanned with the camera (else they are typed); off when absent. */
    public static boolean isScanCodeEnabled() {
        return flag("user_interface.monopoly.scanCodeEnabled");
    }

    /** The voucher flow asks for the age verification and terms first when they expired; off when absent. */
    public static boolean isTermsAndConditionEnabled() {
        return flag("user_interface.monopoly.termsAndConditionsEnabled");
    }

    /** The loyalty history page's last entries by event time (the next page starts from that time); empty until a page records them. */
    private static final Map<Long, java.util.LinkedHashMap<String, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>> lastHistoryMapEntry = new HashMap<>();

    public static Map<Long, java.util.LinkedHashMap<String, com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail>> getLastHistoryMapEntry() {
        return lastHistoryMapEntry;
    }

    public static void removeLastHistoryMapEntry() {
        lastHistoryMapEntry.clear();
    }
}
