/*
 * Collects analytics values about pages, events, users, carts, offers, orders, campaigns and
 * launches into key/value maps and sends them out. Each send goes one of two ways: when the shared
 * analyticsProviders map (inherited, keyed by provider name) is not empty, every entry is cast to
 * IMcDAnalytics and called; otherwise, if analytics is enabled, the single object from
 * getAnalyticsProvider() is called. initialize creates the static instance, and startTracking
 * merges providers into the shared map before sendToTrackers starts each one. sendToAnalytics then
 * subscribes to SDK readiness to push the ad id, loyalty membership and tenure. Many short public
 * methods are aliases that funnel into trackPageViewWithLabel, trackPageEventWithId,
 * trackLegacyAction, trackPageNameAndType or setContextData. Shared state includes the static
 * instance and emailValue, the pageName field written by the track calls, the pickup option lists
 * and savings.
 */
package com.ralnotra.mcdcoreapp.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;

import com.apptentive.android.sdk.Apptentive;
import com.ralnotra.androidsdk.SDKManager;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.analytics.kochava.Analytics;
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaSearch;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.CartViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.DeeplinkCampaign;
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.MapUtils;
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper;
import com.newrelic.agent.android.Agent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsHelper extends AnalyticsHelperExtended {

	/**
	 * Tag for McDLog when tenure parsing fails and when startTracking gets no providers.
	 */
	public static final String logTag = AnalyticsHelper.class.getSimpleName();
	/**
	 * The single helper, created only in initialize while holding the class lock; every other read
	 * is unlocked and may see null before initialize has run.
	 */
	public static AnalyticsHelper instance = null;

	/**
	 * Static, so one value is shared by all callers; setEmailValue replaces it and getEmailValue
	 * returns it.
	 */
	public static String emailValue = "eMail";
	/**
	 * Set by trackOrderPrice from an order's savings and passed to trackOrder; an order without
	 * savings leaves the previous value in place.
	 */
	public Double savings = 0d;
	/**
	 * Filled by addPickupAvailable and addPickupUnavailable and emptied by trackPickupOptions,
	 * which sets both lists back to null after sending.
	 */
	public ArrayList<String> pickupAvailableOptions;
	public ArrayList<String> pickupUnavailableOptions;

	/**
	 * Same check as getOrInitInstance, for callers that only need initialisation to have been
	 * attempted.
	 */
	public static void ensureAnalyticsInitialized() {
		if (instance == null) {
			AppCoreUtilsExtended.initAnalytics();
		}
	}

	/**
	 * Get the instance of AnalyticsHelper, initialising analytics first if needed
	 *
	 * @return an instance of AnalyticsHelper
	 */
	public static AnalyticsHelper getOrInitInstance() {
		// Unlocked check; if initAnalytics does not set instance, the method returns null.
		if(instance == null) {
			AppCoreUtilsExtended.initAnalytics();
		}
		return instance;
	}

	/** The error tracker of the check-in and summary screens: this helper (trackError). */
	public static AnalyticsHelper getErrorTracker() {
		return getOrInitInstance();
	}

	/**
	 * Both are aliases of getOrInitInstance, so every getter here returns the same object.
	 */
	public static AnalyticsHelper getAnalyticsHelper() { return getOrInitInstance(); }

	public static AnalyticsHelper getDataLayerInstance() { return getOrInitInstance(); }

	/**
	 * Used by putAuthStatus for signed-out users: "Anonymous" when the loyalty module is enabled,
	 * "not available" when it is not.
	 */
	public static String getLoyaltyMemberValue() {

		if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
			return "Anonymous";
		}
		return "not available";
	}

	/**
	 * Get the instance of AnalyticsHelper or null if not initialised
	 *
	 * @return an instance of AnalyticsHelper or null
	 */
	public static AnalyticsHelper peekInstance() {
		return instance;
	}

	/** The customer module's signed-in user: its sign-in state and the current day part. */
	public void setUser(com.ralnotra.sdk.modules.customer.CustomerProfile profile, String authStatus, String daypart) {
		// Only the auth status and day part are sent; the profile argument is not read. The empty
		// string is the event name passed to sendData, as in every sendData call here.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "user.authStatus", authStatus);
		MapUtils.put(nonProviderMap, "user.daypart", daypart);
		sendData(nonProviderMap, "");
	}

	public static void trackOptOutCancel() {
		// The page name and type are written before the page view data and the action, so the
		// Cancel event (beacon 730) goes out with the half-sheet page already set.
		AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Account > MyRewards > Opt Out Half Sheet");
		AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Account");
		AnalyticsHelper.getOrInitInstance().trackPageViewData("Account > MyRewards > Opt Out Half Sheet", null);
		AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Cancel", "Account Settings", "Accounts > Loyalty", "730");
	}

	public static void trackOptOutHalfSheetView() {
		// Page view of the opt-out half sheet, beacon 729; the view type "Account" goes to
		// trackPageViewData as the page type.
		AnalyticsHelper.getOrInitInstance().trackPageWithType("Account > MyRewards > Opt Out Half Sheet", "Account", "Account", "Accounts > Loyalty", "729");
	}

	public static void trackOptOutConfirm() {
		// Same page setup as trackOptOutCancel; only the event name and beacon (731) differ.
		AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Account > MyRewards > Opt Out Half Sheet");
		AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Account");
		AnalyticsHelper.getOrInitInstance().trackPageViewData("Account > MyRewards > Opt Out Half Sheet", null);
		AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Yes, I Want to Opt Out", "Account Settings", "Accounts > Loyalty", "731");
	}

	/**
	 * These static wrappers take the helper explicitly and are called from the anonymous observer
	 * and listener classes below with AnalyticsHelper.this.
	 */
	public static void registerIdfaListenerFor(AnalyticsHelper helper) {
		helper.registerIdfaListener();
	}

	public static String getAdIdOf(AnalyticsHelper helper) {
		return helper.getAdId();
	}

	public static boolean isSignedInFor(AnalyticsHelper helper) {
		return helper.isLoggedInForAnalytics();
	}

	public static boolean isDataSharingAllowedFor(AnalyticsHelper helper) {
		return helper.isDataSharingAllowed();
	}

	/**
	 * Chooses the cart in this order: the current cart, else the checked-out cart; with neither it
	 * returns without sending anything.
	 */
	public void trackCartOffers() {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		Cart cart = DataSourceHelper.getOrderingManagerHelper().getCurrentCart();
		if (cart == null) {
			if (CartViewModel.getInstance().getCheckedOutCart() == null) {
				return;
			}
			cart = CartViewModel.getInstance().getCheckedOutCart();
		}
		AnalyticsUtils.getInstance().updateCart(cart);
		// Only the first cart offer and the first promotion are reported, however many the cart
		// holds.
		if (AppCoreUtils.isNotEmpty(cart.getCartOffers())) {
			CartOffer cartOffer = cart.getCartOffers().get(0);
			String promoName = "";
			if (AppCoreUtils.isNotEmpty(cart.getCartPromotions())) {
				promoName = cart.getCartPromotions().get(0).getName();
			}
			if (!TextUtils.isEmpty(promoName)) {
				MapUtils.put(nonProviderMap,"offers.promoName", promoName);
			}
			MapUtils.put(nonProviderMap, "offers.id", cartOffer.getOfferId());
			MapUtils.put(nonProviderMap, "offers.type", cartOffer.getOfferType());
			MapUtils.put(nonProviderMap, "offers.name", cartOffer.getName());
			MapUtils.put(nonProviderMap, "offers.status", "Offer Applied");

			// The eyebrow tag of the offer decides the type written below: a tag equal to the
			// localized R.string.deal text becomes "Regular"; any other tag, for example a bonus
			// label, is sent as it is.
			final String eyebrowTagForDealType = DataSourceHelper.getOrderModuleInteractor().getEyebrowTagForDealType(cartOffer.getOfferInfo(), ApplicationContext.getAppContext());
			final String rewardsDealText = ApplicationContext.getAppContext().getString(R.string.deal);
			if (rewardsDealText.equals(eyebrowTagForDealType)) {
				MapUtils.put(nonProviderMap, "offers.type", "Regular");
			} else {
				MapUtils.put(nonProviderMap, "offers.type", eyebrowTagForDealType);
			}
		} else {
			// With no offers, the offer id and name are blanked directly on the providers rather
			// than in the map, so a value left from an earlier cart does not stay.
			sendToProviders("offers.id", "");
			sendToProviders("offers.name", "");
		}

		// Cart data is added after the offer entries, so the whole map is dispatched in one call.
		AnalyticsUtils.getInstance().putCartData(cart, nonProviderMap);

		// Dispatch used throughout: named providers get the map through trackMap; without them,
		// the fallback provider gets it through setValue, but only when analytics is enabled;
		// otherwise nothing is sent.
		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}
	}

	public void trackCartProduct() {
		// Unlike trackCartOffers, this needs the current cart; it does not fall back to the
		// checked-out cart and returns early without it.
		final Cart cart = DataSourceHelper.getOrderingManagerHelper().getCurrentCart();
		if (cart == null) {
			return;
		}
		List<Map<String, String>> cartMaps = buildCartMaps(cart);
		// product.id is taken from the "id" entry of the first map built from the cart, and only
		// when that map holds one.
		if (AppCoreUtils.isNotEmpty(cartMaps) && !MapUtils.isEmpty(cartMaps.get(0)) && cartMaps.get(0).containsKey("id")) {
			sendToProviders("product.id", cartMaps.get(0).get("id"));
		}
		// trackCartOffers runs here and may send a promo name in its map; the promo name is sent
		// again to the providers when both offers and promotions exist.
		trackCartOffers();
		if (AppCoreUtils.isNotEmpty(cart.getCartOffers()) && AppCoreUtils.isNotEmpty(cart.getCartPromotions())) {
			String promoName = cart.getCartPromotions().get(0).getName();
			if (!TextUtils.isEmpty(promoName)) {
				sendToProviders("offers.promoName", promoName);
			}
		}
	}

	/**
	 * Example: GDPR off gives true whatever the loyalty state; GDPR on gives true only when the
	 * user has opted into loyalty.
	 */
	public final boolean isDataSharingAllowed() {
		return !isGdprEnabled() || isLoyaltyOpted();
	}

	/**
	 * Flushes every named provider, or the fallback provider when there are none and analytics is
	 * enabled.
	 */
	public void flushTrackers() {
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.flush();
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().flush();
		}
	}

	public void trackPasswordChangeSuccess() {
		// Blank error fields go out with the success data so the form success (beacon 156) carries
		// no error values.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "error.code", "");
		MapUtils.put(nonProviderMap, "error.message", "");
		MapUtils.put(nonProviderMap, "error.type", "");
		MapUtils.put(nonProviderMap, "content.formName", "Account > Change Password");

		sendData(nonProviderMap, "");
		trackPageEventWithId("Form Success", "Password", "Accounts > Profile", "156");
	}

	public void trackPickupOptions() {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();

		// The list's toString brackets are stripped, so ["Curbside", "Drive Thru"] becomes
		// "Curbside, Drive Thru"; an empty list gives "none".
		String available = !AppCoreUtils.isEmpty(pickupAvailableOptions) ? pickupAvailableOptions.toString().replaceAll("\\[|\\]", "") : "none";

		MapUtils.put(nonProviderMap, "pickupOptions.available", available);

		String unavailable = !AppCoreUtils.isEmpty(pickupUnavailableOptions) ? pickupUnavailableOptions.toString().replaceAll("\\[|\\]", "") : "none";
		MapUtils.put(nonProviderMap, "pickupOptions.unavailable", unavailable);
		sendData(nonProviderMap, "");
		// Clearing both lists makes the next screen start with no options; the add methods create
		// new lists on demand.
		pickupAvailableOptions = null;
		pickupUnavailableOptions = null;
	}

	public final void putNotificationAndEmailFlags(CustomerProfile profile, Map<String, Object> nonProviderMap) {
		// Subscriptions are looked up by the ids "10" (email) and "23" (offers); a missing
		// subscription makes that field "Anonymous".
		final AccountProfileInteractor accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor();
		final CustomerSubscription emailSubscription = accountProfileInteractor.getCustomerSubscriptionForId(profile.getSubscriptions(), "10");
		MapUtils.put(nonProviderMap, "user.email", (emailSubscription != null) ? AnalyticsUtils.getInstance().getOptInValue(emailSubscription.getOptInStatus()): "Anonymous");
		MapUtils.put(nonProviderMap, "user.locationServices", AnalyticsUtils.getInstance().getBooleanValue(LocationUtil.isLocationEnabled()));
		// Push permission is read live from the notification manager each call, not cached.
		boolean pushNotificationEnbaled = NotificationManagerCompat.from(ApplicationContext.getAppContext().getApplicationContext()).areNotificationsEnabled();

		MapUtils.put(nonProviderMap, "user.pushNotifications", AnalyticsUtils.getInstance().getBooleanValue(pushNotificationEnbaled));
		CustomerSubscription offersSubscription = accountProfileInteractor.getCustomerSubscriptionForId(profile.getSubscriptions(), "23");

		// Nested ternary, traced: signed out gives "Anonymous"; signed in with GDPR off gives "";
		// signed in with GDPR on gives the opt-in value of subscription "23", or "Anonymous" when
		// that subscription is missing.
		String individualOffersRemark = isLoggedInForAnalytics() ? isGdprEnabled() ? offersSubscription != null ? AnalyticsUtils.getInstance().getOptInValue(offersSubscription.getOptInStatus()) : "Anonymous" : "" : "Anonymous";
		MapUtils.put(nonProviderMap, "user.offers", individualOffersRemark);
		// user.data is added last from subscription "21" by putDataOptIn.
		putDataOptIn(profile, nonProviderMap, accountProfileInteractor);
	}

	public final void putEmailAndOffersFlags(CustomerProfile profile, Map<String, Object> nonProviderMap) {
		// The same email and offers rules as putNotificationAndEmailFlags, without location, push
		// or data opt-in; trackProfile uses it only when GDPR is off.
		final AccountProfileInteractor accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor();
		final CustomerSubscription emailSubscription = accountProfileInteractor.getCustomerSubscriptionForId(profile.getSubscriptions(), "10");
		MapUtils.put(nonProviderMap, "user.email", (emailSubscription != null) ? AnalyticsUtils.getInstance().getOptInValue(emailSubscription.getOptInStatus()): "Anonymous");
		CustomerSubscription offersSubscription = accountProfileInteractor.getCustomerSubscriptionForId(profile.getSubscriptions(), "23");

		String individualOffersRemark = isLoggedInForAnalytics() ? isGdprEnabled() ? offersSubscription != null ? AnalyticsUtils.getInstance().getOptInValue(offersSubscription.getOptInStatus()) : "Anonymous" : "" : "Anonymous";
		MapUtils.put(nonProviderMap, "user.offers", individualOffersRemark);
	}

	/**
	 * sends the form contents related to enter any data like email, password, etc
	 *
	 * @param formName    is the name of form
	 * @param contentType is the type of content
	 * @param contentId   is the id of the content
	 * @param contentName is the name of content
	 * @param contentClass is the class of content
	 */
	public void trackFormContent(String formName, String contentType, String contentId, String contentName, String contentClass) {
		// All five keys are put even when an argument is null; what a null value does is left to
		// MapUtils.put.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "content.formName", formName);
		MapUtils.put(nonProviderMap, "content.type", contentType);
		MapUtils.put(nonProviderMap, "content.id", contentId);
		MapUtils.put(nonProviderMap, "content.name", contentName);
		MapUtils.put(nonProviderMap, "content.class", contentClass);

		sendData(nonProviderMap, "");
	}

	/**
	 * sends the revenue added to order
	 * @param revenueAdded is the revenue added
	 * @param ingredients is the ingredients value
	 */
	public void trackProductRevenue(String revenueAdded, String ingredients) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// Both values are sent as given, in a single sendData call.
		MapUtils.put(nonProviderMap, "product.revenueAdded", revenueAdded);
		MapUtils.put(nonProviderMap, "product.ingredients", ingredients);

		sendData(nonProviderMap, "");
	}

	/** Records a sold-out ingredient shown on the customise screen (its id and name). */
	public void trackSoldOutIngredient(String productId, String productName) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "product.id", productId);
		MapUtils.put(nonProviderMap, "product.name", productName);

		sendData(nonProviderMap, "");
	}

	/**
	 * Track events either beacon based or individually tracks
	 *
	 * @param pageName  is the page name
	 * @param action    is the action to be captured
	 * @param value     is the event label, the page name is used when null
	 * @param beaconId  is the ID
	 * @param eventName is the event name passed to the providers
	 */
	public void trackEvent(String pageName, String action, String value, String beaconId, String eventName) {
		// The pageName field keeps the last tracked name for the superclass. A null value makes
		// the page name the event label.
		this.pageName = pageName;
		sendToProviders("event.label", (value == null) ? pageName : value);
		sendToProviders("beacon.id", beaconId);

		// Named providers receive the event name and their own key. The fallback path calls
		// trackAction and gets neither the event name nor the value.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackEvent(pageName, action, eventName, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackAction(pageName, action, null);
		}
	}

	/**
	 * Track delivery errors like Home Delivery Error\Cart view
	 *
	 * @param errorCode    is the error code
	 * @param errorMessage     is the error message
	 * @param errorType is the error type
	 */
	public void trackDeliveryError(String errorCode, String errorMessage, String errorType) {
		// Example: errorType "Address" gives page "Home Delivery > Half Sheet Alert > Address";
		// the type recorded is always "Delivery Error", with event "Ordering > About" and beacon
		// 978.
		String pageName = "Home Delivery > Half Sheet Alert > " + errorType;
		trackHomeDeliveryError(errorCode, errorMessage, "Delivery Error", pageName, "Ordering > About", "978");
	}

	/** Remove the state associated with the AnalyticsUtils.
	 */
	public void clearUtilsState() {
		// Clears the shared AnalyticsUtils state, which other AnalyticsUtils calls here also use.
		AnalyticsUtils.getInstance().clearState();
	}

	public final String getAdId() {
		// Reads the stored ad id from the "com.mcd" preferences; null when none has been stored.
		final SharedPreferences sharedPreferences = ApplicationContext.getAppContext().getSharedPreferences("com.mcd", Context.MODE_PRIVATE);
		return sharedPreferences.getString("user.ad_id", null);
	}

	public final void subscribeIdfaRefresh() {
		// Waits for the SDK manager's observable (subscribed on the io scheduler, results on the
		// main thread) before fetching the ad id. An error is logged and reported, and then no
		// listener is registered.
		SDKManager.getInstance().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new McDObserver<Pair<Boolean, McDException>>() {
					@Override
					public void onError(@NonNull McDException exception) {
						McDLog.error(exception.getMessage());
						PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
					}

					@Override
					public void onResponse(@NonNull final Pair<Boolean, McDException> pair) {
						registerIdfaListenerFor(AnalyticsHelper.this);
					}
				});
	}

	/**
	 * The listener runs when IDFAHelper reports the ad id; it reads the stored id again through
	 * getAdIdOf instead of taking it as an argument.
	 */
	public final void registerIdfaListener() {
		final IDFAHelper.IDFAListener idfaListener = new IDFAHelper.IDFAListener() {
			@Override
			public void onAdIdFetched() {
				final String adId = getAdIdOf(AnalyticsHelper.this);
				sendToProviders("site.deviceID", adId);

				// site.deviceID always gets the id, while user.deviceID gets it only when the user
				// is signed in and data sharing is allowed; otherwise it gets "".
				sendToProviders("user.deviceID", (!isSignedInFor(AnalyticsHelper.this) || !isDataSharingAllowedFor(AnalyticsHelper.this)) ? "" : adId);
			}
		};
		IDFAHelper.fetchAdId(idfaListener);
	}

	public String getLoyaltyOptInString() {
		// With loyalty enabled the result is "True" unless pilot mode is on, which gives "False";
		// with loyalty disabled the result is "False".
		boolean isLoyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
		if (isLoyaltyEnabled) {
			return (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) ? "False" : "True";
		} else {
			return (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) ? "False" : "False";
		}
	}

	/**
	 * Tracks the launch type, such as applink or deeplink
	 * @param launchType is the launch type
	 */
	public void trackLaunchType(String launchType) {
		// Dispatches directly, as trackCartOffers does, instead of using sendData.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "launch.type", launchType);

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}
	}

	public void trackLoyaltyPointsBalance(String points) {
		// The balance is sent only while the loyalty module is enabled; sendToAnalytics first
		// sends "not available".
		boolean isLoyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
		if(isLoyaltyEnabled) {
			sendToProviders("loyalty.pointsBalance", points);
		}
	}

	public final void putLoyaltyTenure(String loyaltyTenure) {
		// Sent straight to the providers; computeLoyaltyTenure is the caller here.
		sendToProviders("loyalty.tenure", loyaltyTenure);
	}

	public void trackTransactionOrderType(String orderType) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// The order type is sent alone in its own map.
		MapUtils.put(nonProviderMap, "transaction.orderType", orderType);

		sendData(nonProviderMap, "");
	}

	public void addPickupUnavailable(String option) {
		// The list is created lazily and only one copy of each option is kept, so adding
		// "Curbside" twice leaves one entry.
		if (AppCoreUtils.isEmpty(pickupUnavailableOptions)) {
			pickupUnavailableOptions = new ArrayList<>();
		}
		if (!pickupUnavailableOptions.contains(option)) {
			pickupUnavailableOptions.add(option);
		}
	}

	public void addPickupAvailable(String option) {
		// Same lazy creation and duplicate check as addPickupUnavailable, for the available list.
		if (AppCoreUtils.isEmpty(pickupAvailableOptions)) {
			pickupAvailableOptions = new ArrayList<>();
		}
		if (!pickupAvailableOptions.contains(option)) {
			pickupAvailableOptions.add(option);
		}
	}

	public final void trackLaunchSession() {
		// Launch data comes from the "LaunchHelper" preferences and today's date; everything goes
		// out in one sendData call.
		final Map<String, Object> map = new LinkedHashMap<>();
		final Context context = ApplicationContext.getAppContext();
		final SharedPreferences sharedPreferences = context.getSharedPreferences("LaunchHelper", Context.MODE_PRIVATE);
		final Calendar calendar = Calendar.getInstance();

		// Today's date is formatted as MM-dd-yyyy in the default locale and stored in the static
		// todayDate before the install, version and launch-date helpers read the preferences.
		final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
		final String today = sdf.format(calendar.getTime());
		AnalyticsHelperExtended.todayDate = today;
		addInstallData(sharedPreferences, map);
		map.putAll(map);
		addVersionLaunchData(sharedPreferences, map);
		map.putAll(map);
		addLaunchDateData(sharedPreferences, map);
		map.putAll(map);
		// The carrier name is added last, after the data from the preferences.
		MapUtils.put(map, "launch.carrierName", getCarrierName());

		sendData(map, "");
	}

	public void subscribeLoyaltyMember() {
		// Like subscribeIdfaRefresh: on SDK readiness the loyalty member flag is sent, and errors
		// are logged and reported.
		SDKManager.getInstance().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new McDObserver<Pair<Boolean, McDException>>() {
					@Override
					public void onError(@NonNull McDException exception) {
						McDLog.error(exception.getMessage());
						PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
					}

					@Override
					public void onResponse(@NonNull final Pair<Boolean, McDException> pair) {
						trackLoyaltyMember();
					}
				});
	}

	public void trackLoyaltyMember() {
		// Nothing is sent when loyalty is disabled; signed-out users get "Anonymous", and
		// signed-in users get the boolean text of isLoyaltyOpted.
		boolean isLoyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
		if(isLoyaltyEnabled) {
			sendToProviders("loyalty.member", isLoggedInForAnalytics() ? AnalyticsUtils.getInstance().getBooleanValue(isLoyaltyOpted()) : "Anonymous");
		}
	}

	public void subscribeLoyaltyTenure() {
		// On SDK readiness the tenure is computed; errors are logged and reported, and no tenure
		// is sent.
		SDKManager.getInstance().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new McDObserver<Pair<Boolean, McDException>>() {
					@Override
					public void onError(@NonNull McDException exception) {
						McDLog.error(exception.getMessage());
						PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
					}

					@Override
					public void onResponse(@NonNull final Pair<Boolean, McDException> pair) {
						computeLoyaltyTenure();
					}
				});
	}

	public void computeLoyaltyTenure() {
		// Tenure is sent only with loyalty enabled; signed-out or not-opted users get "Not
		// Available".
		boolean isLoyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
		if (!isLoyaltyEnabled) {
			return;
		}
		if (!isLoggedInForAnalytics()) {
			putLoyaltyTenure("Not Available");
		} else {
			if (!isLoyaltyOpted()) {
				putLoyaltyTenure("Not Available");
			} else {
				String mLoyaltyEnrollmentDate = DataSourceHelper.getAccountProfileInteractor().getMemberEnrollmentDate();
				// Today is formatted and parsed again with the same MM.dd.yy pattern, so both
				// dates are at midnight and whole days are compared.
				SimpleDateFormat formatter = new SimpleDateFormat("MM.dd.yy");
				try {
					Date previous = formatter.parse(mLoyaltyEnrollmentDate);
					Date now = formatter.parse(formatter.format(new Date()));
					long diff = now.getTime() - previous.getTime();
					// Milliseconds divided by 86,400,000 and truncated. Example: enrolled 45 days
					// ago gives 45, so "Intermediate"; 30 gives "New"; 91 gives "Mature".
					int diffDays = (int) (diff / (24 * 60 * 60 * 1000));

					if (diffDays <= 30)
						putLoyaltyTenure("New");
					else if (diffDays > 30 && diffDays <= 90)
						putLoyaltyTenure("Intermediate");
					else if (diffDays > 90)
						putLoyaltyTenure("Mature");
				} catch (ParseException ex) {
					// Only ParseException is caught; on a parse failure no tenure is sent.
					McDLog.error(logTag, ex.getMessage(), ex);
				}
			}
		}
	}


	/**
	 * Static passthrough so the anonymous observer in startLaunch can call trackLaunchDetails on
	 * the helper it holds.
	 */
	public static void trackLaunchForHelper(AnalyticsHelper helper, String source, DeeplinkCampaign campaign, String launchType, Location location) {
		helper.trackLaunchDetails(source, campaign, launchType, location);
	}

	/**
	 * Initialise the helper once with context object
	 *
	 * @param contextWeakHashMap should provide context of the class it has been used
	 * @param analyticsProviders should have all the providers you want to initialise
	 */
	public static void initialize(WeakReference<Context> contextWeakHashMap, Map<String, Object> analyticsProviders) {
		// Only the reference object is checked; a reference whose context is already gone passes.
		if (contextWeakHashMap == null) {
			throw new NullPointerException("Context cannot be null");
		}

		// The lock covers only creation, so two concurrent initialize calls make a single
		// instance, but each may still run startTracking.
		synchronized (AnalyticsHelper.class) {
			if (instance == null) {
				instance = new AnalyticsHelper();
			}
		}

		// With analytics disabled, the shared provider map is set to null instead of being filled.
		if(AppCoreUtils.isAnalyticsEnabled()) {
			startTracking(contextWeakHashMap, analyticsProviders);
		} else {
			AnalyticsHelperExtended.analyticsProviders = null;
		}

	}

	public final void putPostalCode(CustomerProfile profile, Map<String, Object> nonProviderMap) {
		// Reads the zip code of the first detail of the first address; nothing is put when either
		// list is empty or the line detail is null. Index and null errors are caught and reported.
		try {
			if (AppCoreUtils.isNotEmpty(profile.getAddress()) && AppCoreUtils.isNotEmpty(profile.getAddress().get(0).getDetails()) && profile.getAddress().get(0).getDetails().get(0).getAddressLineDetail() != null)
				MapUtils.put(nonProviderMap, "user.postalCode", profile.getAddress().get(0).getDetails().get(0).getAddressLineDetail().getZipCode());
		} catch (ArrayIndexOutOfBoundsException | NullPointerException exception) {
			PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
		}
	}

	public final void putName(CustomerProfile customerProfile, Map<String, Object> nonProviderMap) {
		final AccountProfileInteractor accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor();
		// Subscription "28" decides user.name through getNameOptInValue; without it the value is
		// "Anonymous".
		final CustomerSubscription nameSubscription = accountProfileInteractor.getCustomerSubscriptionForId(customerProfile.getSubscriptions(), "28");
		MapUtils.put(nonProviderMap, "user.name", (nameSubscription != null) ? AnalyticsUtils.getInstance().getNameOptInValue(nameSubscription.getOptInStatus()) : "Anonymous");
	}

	/** Sets one value of the analytics data (as sendData does for several). */
	public void setContextData(String key, Object value) {
		// Every one-value alias below funnels here; each call is a separate sendData.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, key, value);
		sendData(nonProviderMap, "");
	}

	public String getAnalyticsValue(String key) {
		// Only the provider whose key equals "Datalayer analytics" (ignoring case) is read. If
		// none matches, the result is ""; a stored value must be a String, since it is cast.
		if(!isProvidersEmpty()) {
			for(Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				if(entry.getKey().equalsIgnoreCase("Datalayer analytics")) {
					IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
					String value = (String) analytics.getValue(key, entry.getKey());
					return (value != null) ? value : "";
				}
			}
		} else if(isAnalyticsEnabled()) {
			// The fallback provider is read with a null name; a null value becomes "".
			String value = (String) getAnalyticsProvider().getValue(key, null);
			return (value != null) ? value : "";
		}
		return "";
	}

	@Deprecated
	public void trackLegacyAction(String action, String category) {
		// The action becomes the tracked page name, and a null category is sent as "".
		this.pageName = action;

		if (category == null) {
			category = "";
		}

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackAction(action, category, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackAction(action, category, null);
		}
	}

	/**
	 * Tracks the content version
	 * @param content is the content version
	 */
	public void trackContentVersion(String content) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "content.version", content);

		sendData(nonProviderMap, "");
	}

	public final boolean isGdprEnabled() {
		// Read from the account interactor on each call.
		return DataSourceHelper.getAccountProfileInteractor().isGDPREnabled();
	}

	public static void startTracking(WeakReference<Context> contextWeakHashMap, Map<String, Object> analyticsProviders) {
		// A null or empty map only logs and leaves the existing providers and their state
		// untouched.
		if(analyticsProviders == null || analyticsProviders.isEmpty()) {
			McDLog.debug(logTag, "Analytics already initialized");
		} else {
			// A ConcurrentHashMap is created when there is none; putAll then replaces any provider
			// registered under the same name.
			if (isProvidersEmpty()) {
				AnalyticsHelperExtended.analyticsProviders = new ConcurrentHashMap<>();
			}
			AnalyticsHelperExtended.analyticsProviders.putAll(analyticsProviders);
			// sendToTrackers starts every provider in the merged map, including ones registered by
			// earlier calls.
			sendToTrackers(contextWeakHashMap);
		}
	}

	public final void resetTrackers() {

		// Without named providers, analytics is initialised again instead of resetting a fallback
		// provider.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.reset();
			}
		} else {
			AppCoreUtilsExtended.initAnalytics();
		}
	}

	/**
	 * Sends the page view with its type
	 *
	 * @param pageName  is the current page name
	 * @param pageType is the name of page type
	 */
	@Deprecated
	public void trackPageAlias(String pageName, String pageType) {
		// The pageName field is set to the literal "PageViewed"; a null page type is replaced by
		// the page name.
		this.pageName = "PageViewed";
		if (pageType != null) {
			sendToProviders("page.pageType", pageType);
		} else {
			sendToProviders("page.pageType", pageName);
		}
		// The page view data is written inside the loop, once for each provider; the fallback path
		// only sends the page view.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				trackPageViewData(pageName, null);
				analytics.trackPageView(pageName, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackPageView(pageName, null);
		}
	}

	public final boolean isLoggedInForAnalytics() {
		// Reports signed out until the SDK is initialised, so the account interactor is not asked
		// before then.
		if(!SDKManager.isInitialized()) {
			return false;
		}
		return DataSourceHelper.getAccountProfileInteractor().isLoggedIn();
	}

	/**
	 * sends the error code along with error message and type
	 * @param errorCode is the error code
	 * @param errorMessage is the message related to the error
	 * @param errorType is the type of the error
	 */
	public void trackError(String errorCode, String errorMessage, String errorType) {
		// errorMessage must be non-null because of the isEmpty call below; an empty message
		// records the error without a notification.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "error.code", errorCode);
		MapUtils.put(nonProviderMap, "error.message", errorMessage);
		MapUtils.put(nonProviderMap, "error.type", errorType);

		sendData(nonProviderMap, "");
		if (!errorMessage.isEmpty()) {
			// The notification is named from the provider's page name, e.g. "Offers > Error".
			trackNotification(getProviderValue("page.pageName") + " > Error");
		}
	}

	/**
	 * records that a card payment went on to a 3-D Secure check
	 */
	public void trackThreeDsAuthentication() {
		// Sent straight to the providers, without a map or page view.
		sendToProviders("payment.threeDsAuthentication", "Started");
	}

	/**
	 * sends the punchcard value
	 * @param punchcard is the punchcard value
	 */
	public void trackPunchcard(String punchcard) {
		// Sent straight to the providers as content.punchcard.
		sendToProviders("content.punchcard", punchcard);
	}

	public final boolean isLoyaltyOpted() {
		// isLoyaltyNotOpted from the interactor, negated.
		return !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted();
	}

	public void trackHomePageReset() {
		// Blanks the current and the old page name and type so the home screen starts with no page
		// context.
		trackPageViewData("", null);
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "page.pageName", "");
		MapUtils.put(nonProviderMap, "page.pageType", "");
		MapUtils.put(nonProviderMap, "page.pageNameOld", "");
		MapUtils.put(nonProviderMap, "page.pageTypeOld", "");

		sendData(nonProviderMap, "");
	}

	public final void sendAlertLabel(String getAnalyticsValue) {
		// A null label, or no providers, sends to the fallback provider when analytics is enabled,
		// null label included; otherwise every named provider gets it.
		if (isProvidersEmpty() || getAnalyticsValue == null) {
			if (isAnalyticsEnabled()) {
				getAnalyticsProvider().trackAlert(getAnalyticsValue, null);
			}
		} else {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackAlert(getAnalyticsValue, entry.getKey());
			}
		}
	}

	public void trackNotification(String pageName) {
		// Only the named-provider path sets the "Global > Notifications" label and beacon 32; the
		// fallback provider gets just the page name.
		if (isProvidersEmpty() || pageName == null) {
			if (isAnalyticsEnabled()) {
				getAnalyticsProvider().trackNotification(pageName, null);
			}
		} else {
			sendToProviders("event.label", "Global > Notifications");
			sendToProviders("beacon.id", "32");
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackNotification(pageName, entry.getKey());
			}
		}
	}

	/**
	 * To track the selected Pod and Fulfillment
	 * @param pageName is the beacon id, sent when not empty
	 */
	public void trackFulfillmentPod(String pageName) {
		// The pod id cached under "previous_selected_pod" picks the name: 0 Counter, 1 Drive Thru,
		// 4 Curbside, 6 Order Ahead Lane, 99 Table Service. Any other id, including -1 when none
		// is stored, sends no content.name.
		int pod_id = DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1);
		// Despite its name, pageName is sent as the beacon id, and only when it is not empty.
		if (AppCoreUtils.isNotEmpty(pageName)) {
			sendToProviders("beacon.id", pageName);
		}
		switch (pod_id) {
			case 0:
				sendToProviders("content.name", "Counter");
				break;

			case 1:
				sendToProviders("content.name", "Drive Thru");
				break;

			case 4:
				sendToProviders("content.name", "Curbside");
				break;

			case 6:
				sendToProviders("content.name", "Order Ahead Lane");
				break;

			case 99:
				sendToProviders("content.name", "Table Service");
				break;

		}
	}

	public static void trackCheckedOutOrder( String orderType, String checkInCode){
		// Uses the checked-out order and the current restaurant; when no instance exists nothing
		// is recorded.
		final Order order = CartViewModel.getInstance().getCheckedOutOrder();
		final Restaurant currentRestaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
		if (null != instance) {
			instance.trackOrderPrice(order, currentRestaurant, orderType, checkInCode);
		}
	}

	@Deprecated
	public void trackPageAndAction(String pageName, String pageType, String action, String category) {
		// Each half runs only when both of its arguments are non-null, so a call may track the
		// page, the action, both or neither.
		if (pageName != null && pageType != null) {
			trackPageAlias(pageName, pageType);
		}
		if (action != null && category != null) {
			trackLegacyAction(action, category);
		}
	}

	public void trackOtherPage(String otherPageName) {
		// The page name goes in as the error message, with code "none" and type "Other"; it must
		// be non-null, as trackErrorWithAlert calls isEmpty on it.
		this.trackErrorWithAlert("none", otherPageName, "Other");
	}

	public String getEmailValue() {
		return emailValue;
	}

	/**
	 * Track events either beacon based or individually tracks page views
	 *
	 * @param pageName is the page name
	 * @param pageType is the page type
	 * @param eventLabel     is the action to be captured
	 * @param beaconId     is the value
	 */
	public void trackPageViewWithLabel(String pageName, String pageType, String eventLabel, String beaconId) {
		// A null page type is replaced by the page name and a null label by the page name; the
		// beacon is sent even when null.
		this.pageName = "PageViewed";
		if (pageType != null) {
			sendToProviders("page.pageType", pageType);
		} else {
			sendToProviders("page.pageType", pageName);
		}
		sendToProviders("event.label", (eventLabel == null) ? pageName : eventLabel);
		sendToProviders("beacon.id", beaconId);

		// As in trackPageAlias, the page view data is written once for each provider before that
		// provider's page view.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				trackPageViewData(pageName, null);
				analytics.trackPageView(pageName, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackPageView(pageName, null);
		}
	}

	public static void sendToTrackers(WeakReference<Context> contextWeakHashMap) {
		// Requires instance to be set. Any exception is logged, and because the catch is outside
		// the loop it also skips the providers not yet started.
		try {
			if (!isProvidersEmpty()) {
				for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
					instance.sendToAnalytics(contextWeakHashMap, entry.getKey(), (IMcDAnalytics) entry.getValue());
				}
			} else if (isAnalyticsEnabled()) {
				instance.sendToAnalytics(contextWeakHashMap, null, getAnalyticsProvider());
			}
		} catch (Exception e) {
			McDLog.error(logTag, e.getMessage(), e);
		}
	}

	/**
	 * Track events either beacon based or page name
	 */
	public void trackPageWithEvent(String pageName, String pageType, String eventName, String viewType, String eventLabel, String beaconId) {
		// Both halves share the label and beacon; the page half also needs name and type, and the
		// event half also needs event name and view type.
		if (pageName != null && pageType != null && eventLabel != null && beaconId != null) {
			this.trackPageViewWithLabel(pageName, pageType, eventLabel, beaconId);
		}
		if (eventName != null && viewType != null && eventLabel != null && beaconId != null) {
			this.trackPageEventWithId(eventName, viewType, eventLabel, beaconId);
		}
	}

	/**
	 * sends the error message with empty error code and type
	 * @param errorMessage is the message related to the error
	 */
	public void trackErrorMessage(String errorMessage) {
		// errorMessage must be non-null; a non-empty one adds a "<page> > Error" notification.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "error.code", "");
		MapUtils.put(nonProviderMap, "error.message", errorMessage);
		MapUtils.put(nonProviderMap, "error.type", "");

		sendData(nonProviderMap, "");
		if (!errorMessage.equals("")) {
			trackNotification(getProviderValue("page.pageName") + " > Error");
		}
	}

	/**
	 * To track alert messages
	 */
	public void trackAlert(String errorMessage, String errorType) {
		// The name has a trailing space, e.g. "Checkout > Alert "; the event value sent is "0" on
		// both paths.
		String pageName = getProviderValue("page.pageName") + " > Alert ";
		sendToProviders("error.type", errorType);
		sendToProviders("error.message", errorMessage);
		sendToProviders("event.label", "Global > Notifications");
		sendToProviders("beacon.id", "32");

		this.pageName = pageName;

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackEvent(pageName, "Alert", String.valueOf(0), entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackEvent(pageName, "Alert", String.valueOf(0), null);
		}
	}

	public void trackProfile(CustomerProfile profile) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();

		// A signed-in profile adds the hashed email (SHA-256, blank without consent), the email
		// and offers flags when GDPR is off, and the dcs id and member flag.
		if (profile != null) {
			if (!AppCoreUtils.isEmpty(profile.getEmail())) {
				String email = profile.getEmail().get(0).getEmailAddress();
				MapUtils.put(nonProviderMap, "user.hashedEmail",
						isLoggedInForAnalytics() && isDataSharingAllowed()
								? AppCoreUtils.sha256(email)
								: "");
			}

			if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
				putEmailAndOffersFlags(profile, nonProviderMap);
			}

			putDcsIdAndMember(profile, nonProviderMap);
		} else {
			// Without a profile, fixed anonymous values are sent; loyalty.member is set only when
			// loyalty is enabled.
			MapUtils.put(nonProviderMap, "user.email", "Anonymous");
			MapUtils.put(nonProviderMap, "user.offers", "Anonymous");

			boolean isLoyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
			if (isLoyaltyEnabled) {
				MapUtils.put(nonProviderMap, "loyalty.member", "Anonymous");
			}

			MapUtils.put(nonProviderMap, "user.hashedEmail", "");
			MapUtils.put(nonProviderMap, "user.dcsId", "");
		}

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}
	}

	public void trackOfferApplied(String offerId, String offerName, String offerType, String offerInfo, String offerTitle, String offerResId) {
		// AnalyticsUtils builds the offer entries; the title, resource id and status are added
		// before one sendData.
		final Map<String, Object> options = AnalyticsUtils.getInstance().buildOfferAppliedMap(offerId, offerName, offerType, offerInfo);
		MapUtils.put(options, "content.type", offerTitle);
		MapUtils.put(options, "beacon.id", offerResId);
		MapUtils.put(options, "offers.status", "Offer Applied");
		sendData(options, "");
	}

	public void trackFormError2(String errorMessage, String errorType) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// The errorType argument is written to error.code, and error.type is left blank; a
		// non-empty message also records the Change Password page and the Form Error event, beacon
		// 155.
		MapUtils.put(nonProviderMap, "error.code", errorType);
		MapUtils.put(nonProviderMap, "error.message", errorMessage);
		MapUtils.put(nonProviderMap, "error.type", "");
		MapUtils.put(nonProviderMap, "content.formName", "Account > Change Password");

		sendData(nonProviderMap, "");
		if (AppCoreUtils.isNotEmpty(errorMessage)) {
			AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Account > Personal Settings > Change Password", "Account > Personal Settings");
			trackPageEventWithId("Form Error", "Password", "Accounts > Profile", "155");
		}
	}

	/**
	 * sends the restaurant ID of the current selected restaurant
	 * @param restaurantId is the restaurant ID
	 */
	public void trackRestaurantId(String restaurantId) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// Dispatched directly like trackLaunchType, not through sendData.
		MapUtils.put(nonProviderMap, "restaurant.ID", restaurantId);

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}
	}

	/**
	 * Sends the page view and its type
	 *
	 * @param pageName  is the page name
	 * @param pageType is the page type
	 * @param eventLabel     is the action to be captured
	 * @param beaconId     is the value
	 */
	public void trackPageWithType(String pageName, String pageType, String viewType, String eventLabel, String beaconId) {
		// Unlike trackPageViewWithLabel, a null page type leaves the previous page type on the
		// providers; viewType goes to trackPageViewData as the page type.
		if (pageType != null) {
			sendToProviders("page.pageType", pageType);
		}
		sendToProviders("event.label", (eventLabel == null) ? pageName : eventLabel);
		sendToProviders("beacon.id", beaconId);

		trackPageViewData(pageName, viewType);

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				((IMcDAnalytics) entry.getValue()).trackPageView(pageName, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackPageView(pageName, null);
		}

	}

	/**
	 * Sends the page view that occurs as a result of an event e.g. app launched, carousel slide
	 *
	 * @param action     is the action to be captured
	 * @param category   defines the category
	 * @param pageName  is the page name
	 * @param pageType is the page type
	 */
	public void trackPageFull(String action, String category, String pageName, String pageType) {
		// Page type and name are set and the page data recorded before the action, so the action
		// goes out with that page.
		sendToProviders("page.pageType", pageType);
		sendToProviders("page.pageName", pageName);
		trackPageViewData(pageName, null);
		trackLegacyAction(action, category);
	}

	/**
	 * sends the error code along with error message and type and extra the alert
	 * @param errorCode is the error code
	 * @param errorMessage is the message related to the error
	 * @param errorType is the type of the error
	 */
	public void trackErrorWithAlert(String errorCode, String errorMessage, String errorType) {
		// Sent like trackError, except the alert label is built from the data-layer page name read
		// by getAnalyticsValue; errorMessage must be non-null.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "error.code", errorCode);
		MapUtils.put(nonProviderMap, "error.message", errorMessage);
		MapUtils.put(nonProviderMap, "error.type", errorType);

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}

		if (!errorMessage.isEmpty()) {
			// Example: data-layer page "Cart" gives the alert label "Cart > Alert".
			sendAlertLabel(getAnalyticsValue("page.pageName") + " > Alert");
		}
	}

	@Deprecated
	public void trackPageOnly(String pageName) {
		// Sends only the page view, without page view data or page type.
		this.pageName = "PageViewed";

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackPageView(pageName, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackPageView(pageName, null);
		}
	}

	public final void sendToAnalytics(WeakReference<Context> contextWeakReference, String analyticsName, IMcDAnalytics analytics) {
		// Order matters: the provider is initialised before site fields are sent. The three
		// subscriptions and the points default are started once for each provider started.
		if (analytics == null) {
			return;
		}
		analytics.initialize(contextWeakReference, analyticsName);
		putSiteFields(analytics);
		subscribeIdfaRefresh();
		subscribeLoyaltyMember();
		// "not available" is the initial balance, sent only when loyalty is enabled.
		trackLoyaltyPointsBalance("not available");
		subscribeLoyaltyTenure();
	}

	/**
	 * Sends content form name and type
	 *
	 * @param formName    is the name of form
	 * @param contentType is the type of content
	 * @param contentId   is the id of the content
	 * @param contentName is the name of content
	 */
	public void trackContentForm(String formName, String contentType, String contentId, String contentName) {
		// Like trackFormContent without content.class.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "content.formName", formName);
		MapUtils.put(nonProviderMap, "content.type", contentType);
		MapUtils.put(nonProviderMap, "content.id", contentId);
		MapUtils.put(nonProviderMap, "content.name", contentName);

		sendData(nonProviderMap, "");
	}

	/**
	 * Track pages using legacy names from App
	 *
	 * @param pageName   is the legacy page name
	 * @param pageType   is the legacy page type
	 * @param pageType_S is the secondary page type
	 */
	@Deprecated
	public void trackLegacyPage(String pageName, String pageType, String pageType_S) {
		// pageType_S becomes the page type of the page view data, while pageType goes to the
		// providers when non-null.
		if (pageType != null) {
			sendToProviders("page.pageType", pageType);
		}

		trackPageViewData(pageName, pageType_S);

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				((IMcDAnalytics) entry.getValue()).trackPageView(pageName, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackPageView(pageName, null);
		}
	}

	/**
	 * Written by setPreviousPage and read only through the getters below.
	 */
	private String previousPageName;
	private String previousPageType;

	/** Remembers the page shown before an overlay (e.g. the locator's filter list) so it can be tracked again on close. */
	public void setPreviousPage(String pageName, String pageType) {
		previousPageName = pageName;
		previousPageType = pageType;
	}

	/** The payment method chosen on the order summary, written to transaction.paymentMethod by the check-in screens. */
	private String paymentMethod = "";

	/**
	 * Stored only here and returned by getPaymentMethod; nothing in this class sends it.
	 */
	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getPreviousPageName() {
		return previousPageName;
	}

	public String getPreviousPageType() {
		return previousPageType;
	}

	/**
	 * The two-argument aliases trackScreen, trackScreenView, trackPageLoad and trackState only set
	 * page name and type data; no provider page view is sent.
	 */
	public void trackScreen(String pageName, String pageType) { trackPageNameAndType(pageName, pageType); }

	public void trackScreenView(String pageName, String pageType) { trackPageNameAndType(pageName, pageType); }

	public void trackPageLoad(String pageName, String pageType) { trackPageNameAndType(pageName, pageType); }

	/**
	 * The four-argument variants send a real page view through trackPageViewWithLabel.
	 */
	public void trackScreenView(String pageName, String pageType, String eventLabel, String beaconId) { trackPageViewWithLabel(pageName, pageType, eventLabel, beaconId); }

	public void trackPageLoad(String pageName, String pageType, String eventLabel, String beaconId) { trackPageViewWithLabel(pageName, pageType, eventLabel, beaconId); }

	/**
	 * With a null label the page name becomes the event label, and a null beacon id is sent.
	 */
	public void trackView(String pageName, String pageType) { trackPageViewWithLabel(pageName, pageType, null, null); }

	public void trackView(String pageName, String pageType, String eventLabel, String beaconId) { trackPageViewWithLabel(pageName, pageType, eventLabel, beaconId); }

	/** Sets the page name and type in the data layer, without a page view. */
	public void setPageInfo(String pageName, String pageType) { trackPageViewData(pageName, pageType); }

	/**
	 * Four strings select this overload and trackPageEventWithId; five strings select the
	 * page-based trackEvent above.
	 */
	public void trackEvent(String eventName, String category, String eventLabel, String beaconId) { trackPageEventWithId(eventName, category, eventLabel, beaconId); }

	/**
	 * Two-argument event, action and click calls all go to the deprecated trackLegacyAction.
	 */
	public void trackEvent(String action, String category) { trackLegacyAction(action, category); }

	public void trackAction(String eventName, String category, String eventLabel, String beaconId) { trackPageEventWithId(eventName, category, eventLabel, beaconId); }

	public void trackAction(String action, String category) { trackLegacyAction(action, category); }

	public void trackClick(String eventName, String category, String eventLabel, String beaconId) { trackPageEventWithId(eventName, category, eventLabel, beaconId); }

	public void trackClick(String action, String category) { trackLegacyAction(action, category); }

	/**
	 * The int position becomes the event value of trackLegacyEvent.
	 */
	public void trackClick(String name, String category, int position) { trackLegacyEvent(name, category, position); }

	/** A tile of a grid shown or tapped, by its row (or section) and its place in it, both counted from 1. */
	public void trackEventWithPosition(String name, String category, int row, int column) { trackPageEventWithId(name, category, row + ":" + column, null); }

	/**
	 * Example: row 2, column 3 gives the event label "2:3" with a null beacon.
	 */
	public void trackImpression(String name, String category, int row, int column) { trackEventWithPosition(name, category, row, column); }

	public void trackTileClick(String name, String category, int row, int column) { trackEventWithPosition(name, category, row, column); }

	/**
	 * putAnalyticsData, addData, trackData, setValue, putValue, setDataLayerValue and setAttribute
	 * are all setContextData.
	 */
	public void putAnalyticsData(String key, Object value) { setContextData(key, value); }

	public void addData(String key, Object value) { setContextData(key, value); }

	/** Sends the page view; the extra data, when given, goes with it. */
	public void trackPage(String pageName, Map<String, Object> data) {
		// Extra data is sent before the page view data, in a separate call.
		if (data != null) {
			sendData(data, "");
		}
		trackPageViewData(pageName, null);
	}

	/**
	 * Same as setPageInfo.
	 */
	public void setPageData(String pageName, String pageType) { trackPageViewData(pageName, pageType); }

	public void trackData(String key, Object value) { setContextData(key, value); }

	/**
	 * Same as the four-argument trackClick.
	 */
	public void trackClickEvent(String eventName, String category, String eventLabel, String beaconId) { trackPageEventWithId(eventName, category, eventLabel, beaconId); }

	/** The way (scan, pickup, delivery) the customer chose to use an offer. */
	public void trackModalityEvent(String modality, String category) { trackLegacyAction(modality, category); }

	/** A button of a content (its name in "content.name"); position may be null. */
	public void trackButtonClick(String position, String buttonName, String category, String pageType, String contentName, String eventLabel, String beaconId) {
		// position and pageType are not sent; the content name is set before the event.
		setContextData("content.name", contentName);
		trackPageEventWithId(buttonName, category, eventLabel, beaconId);
	}

	/** A screen of a content (its name in "content.name"). */
	public void trackScreenLoad(String pageName, String pageType, String eventLabel, String contentName) {
		// The page view has a null beacon id.
		setContextData("content.name", contentName);
		trackPageViewWithLabel(pageName, pageType, eventLabel, null);
	}

	public void setValue(String key, Object value) { setContextData(key, value); }

	public void putValue(String key, Object value) { setContextData(key, value); }

	public void setDataLayerValue(String key, Object value) { setContextData(key, value); }

	/**
	 * Reads through the data-layer provider like getAnalyticsValue.
	 */
	public String getDataLayerValue(String key) { return getAnalyticsValue(key); }

	/**
	 * Same as trackContentVersion.
	 */
	public void setContentVersion(String content) { trackContentVersion(content); }

	public void trackState(String pageName, String pageType) { trackPageNameAndType(pageName, pageType); }

	/** An error whose code is the one already in the data layer ("error.code"). */
	public void trackError(String errorMessage, String errorType) { trackError(getAnalyticsValue("error.code"), errorMessage, errorType); }

	/**
	 * One value through setContextData.
	 */
	public void setAttribute(String key, Object value) { setContextData(key, value); }

	/** The loyalty screens send their clicks through this helper. */
	public static AnalyticsHelper getEventTracker() { return getOrInitInstance(); }

	/** The offer that the next events are about ("offers.id", "offers.name"); -1 and "" clear it. */
	public void setOfferDetails(Long offerId, String offerName) {
		// Example: offerId 42 gives "42"; null or -1 gives "". Id and name are two separate sends.
		setContextData("offers.id", offerId == null || offerId < 0 ? "" : String.valueOf(offerId));
		setContextData("offers.name", offerName);
	}

	/** A click on a tab or section of a screen. */
	public void trackNavigationClick(String eventName, String section, String eventLabel, String category, String beaconId) {
		// The section is written before the event so the click carries it.
		setContextData("page.section", section);
		trackPageEventWithId(eventName, category, eventLabel, beaconId);
	}

	/** The show/hide link of a list; the value (e.g. the points of the reward) goes with it. */
	public void trackShowHideClick(String eventName, String section, String value, String category, String beaconId) {
		// The value is sent as product.points before the click, with a null event label.
		setContextData("product.points", value);
		trackNavigationClick(eventName, section, null, category, beaconId);
	}

	public void trackBonusClick(String position, String name, String section, String contentType, String contentVersion, String category, String beaconId) {
		// Position and type are always written, but the version only when non-empty, so an earlier
		// version stays otherwise.
		setContextData("event.position", position);
		setContextData("content.type", contentType);
		if (!TextUtils.isEmpty(contentVersion)) {
			setContextData("content.version", contentVersion);
		}
		trackNavigationClick(name, section, null, category, beaconId);
	}

	public void trackDealClick(String position, String name, String section, String contentType, String eventLabel, String category, Object offerType, String beaconId) {
		// offerType is an Object and is passed to setContextData as it is.
		setContextData("event.position", position);
		setContextData("content.type", contentType);
		setContextData("offers.displayType", offerType);
		trackNavigationClick(name, section, eventLabel, category, beaconId);
	}

	/** A click on a reward; the extra parameters (position, points, content type and version) go to the data layer first. */
	public void trackRewardClick(String name, String section, String position, String category, String beaconId, Map<String, Object> extraParameters) {
		// extraParameters must be non-null; each entry is its own send. The position is set after
		// them, so it replaces an event.position given in the extras.
		for (Map.Entry<String, Object> entry : extraParameters.entrySet()) {
			setContextData(entry.getKey(), entry.getValue());
		}
		setContextData("event.position", position);
		trackNavigationClick(name, section, null, category, beaconId);
	}

	public void trackPageNameAndType(String pageName, String pageType) {
		// The page view data is written first; name and type then follow in their own map.
		trackPageViewData(pageName, null);

		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "page.pageName", pageName);
		MapUtils.put(nonProviderMap, "page.pageType", pageType);

		sendData(nonProviderMap, "");
	}

	/**
	 * Sends the page view and its type
	 *
	 * @param pageName  is the page name
	 * @param pageType is the page type
	 */
	public void trackPageViewData(String pageName, String pageType) {
		// AnalyticsUtils builds the page map; a null page type is passed on as null.
		final Map<String, Object> map = AnalyticsUtils.getInstance().buildPageViewMap(pageName, pageType);

		sendData(map, "");
	}

	/**
	 * Sends page slide event along with slide name
	 * @param pageName is the page name
	 * @param eventLabel defines the type
	 * @param category is the event category
	 * @param slideName is the slide name
	 */
	public static void trackPageSlideEvent(String pageName, String eventLabel, String category, String slideName) {
		// Requires instance to be set. The page name goes in as content.type and the event label
		// as content.name; the slide label is "carousel:0 slide:0".
		instance.trackContentForm(null, pageName, null, eventLabel);
		instance.trackCarouselSlide(category, slideName, 0, 0);
	}

	public final void putSiteFields(IMcDAnalytics analytics) {
		// The argument is only null-checked. The site map goes through trackMap to every provider,
		// so each provider start sends site fields to all providers.
		if (analytics == null) {
			return;
		}

		final String country = (String) AppConfigurationManager.getConfiguration().getValueForKey("connectors.Middleware.country");
		final Map<String, Object> map = new LinkedHashMap<>();

		MapUtils.put(map, "site.platform", "Android");
		MapUtils.put(map, "site.marketId", AppConfigurationManager.getConfiguration().getStringForKey("connectors.Middleware.marketId"));
		// Example: country "US" gives the property "US GMA"; a null country gives "null GMA"
		// through String.format.
		MapUtils.put(map, "site.property", String.format("%s %s", country, "GMA"));
		MapUtils.put(map, "site.appId", String.format("%s %s", "GMA", "9.4.0"));
		trackMap("", map);
	}
	/**
	 * Sends the page view and its type and event
	 *
	 * @param pageName  is the page name
	 * @param pageType is the page type
	 * @param eventName  is a short name about event
	 * @param eventCategory    is the event category
	 * @param eventLabel     is the event label like beacon ID
	 * @param beaconID     is beacon ID
	 */

	public void trackPageEvent(String pageName, String pageType, String eventName, String eventCategory, String eventLabel, String beaconID) {
		// Page name and type go straight to the providers, then the page data, then the event.
		sendToProviders("page.pageName", pageName);
		sendToProviders("page.pageType", pageType);
		trackPageViewData(pageName, null);
		trackPageEventWithId(eventName, eventCategory, eventLabel, beaconID);
	}

	public void trackPageEventWithId(String eventName, String eventCategory, String eventLabel, String beaconID) {
		// The event name becomes the tracked page name; a null label is replaced by the event
		// name.
		this.pageName = eventName;
		sendToProviders("event.label", (eventLabel == null) ? eventName : eventLabel);
		sendToProviders("beacon.id", beaconID);

		// Named providers get trackAction with their key; otherwise the fallback provider gets it
		// with a null name.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackAction(eventName, eventCategory, entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackAction(eventName, eventCategory, null);
		}
	}

	/**
	 * Sends the Home Delivery review page view and its event
	 *
	 * @param actionValue  is the event name
	 */
	public void trackHomeDeliveryReview(String actionValue){

		// The page view data is written before the page name and type, then the action (beacon
		// 835).
		trackPageViewData("Home Delivery > Review & Pay", null);
		sendToProviders("page.pageName", "Home Delivery > Review & Pay");
		sendToProviders("page.pageType", "Home Delivery > Place Order");

		trackPageEventWithId(actionValue, "Home Delivery", "Ordering > Checkout", "835");
	}

	public void trackErrorAndAlert(String errorCode, String errorMessage, String errorType) {
		// Like trackError, but the notification name is "<page> > Alert " with a trailing space,
		// and a null message is allowed.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		MapUtils.put(nonProviderMap, "error.code", errorCode);
		MapUtils.put(nonProviderMap, "error.message", errorMessage);
		MapUtils.put(nonProviderMap, "error.type", errorType);

		sendData(nonProviderMap, "");
		if (AppCoreUtils.isNotEmpty(errorMessage)) {
			trackNotification(getProviderValue("page.pageName") + " > Alert ");
		}
	}

	public final void putDcsIdAndMember(CustomerProfile profile, Map<String, Object> nonProviderMap) {
		// A dcs id is sent only when the profile has one, and it is blank without sign-in and
		// sharing consent; loyalty.member is added only when GDPR is off.
		if (!AppCoreUtils.isNullOrEmpty(profile.getHashedDcsId())) {
			MapUtils.put(nonProviderMap, "user.dcsId", (isLoggedInForAnalytics() && isDataSharingAllowed()) ? profile.getHashedDcsId() : "");
		}

		if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
			MapUtils.put(nonProviderMap, "loyalty.member", getLoyaltyOptInString());
		}
	}

	public static void setEmailValue(String email) {
		// Static setter shared by all callers.
		emailValue = email;
	}

	/**
	 * Track profile sign in
	 */
	public void trackProfileSignIn(CustomerProfile customerProfile, String source) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();

		// user.emailAddressEncrypted always holds the SHA-256 of the first email, while
		// user.hashedEmail is blank without sign-in and sharing consent.
		if (customerProfile != null) {
			if (!AppCoreUtils.isEmpty(customerProfile.getEmail())) {
				String email = customerProfile.getEmail().get(0).getEmailAddress();
				MapUtils.put(nonProviderMap, "user.emailAddressEncrypted", AppCoreUtils.sha256(email));
				MapUtils.put(nonProviderMap, "user.hashedEmail", isLoggedInForAnalytics() && isDataSharingAllowed() ? AppCoreUtils.sha256(email) : "");

				AnalyticsUtils.getInstance().trackSignIn(customerProfile.getHashedDcsId(), AppCoreUtils.sha256(email), getPostalCode(customerProfile), source, AnalyticsHelperExtended.analyticsProviders);
			}

			// Notification, email, loyalty, device, postal code and name flags are added in this
			// order to the same map.
			putNotificationAndEmailFlags(customerProfile, nonProviderMap);
			putLoyaltyAndDeviceFlags(customerProfile, nonProviderMap);
			putPostalCode(customerProfile, nonProviderMap);
			putName(customerProfile, nonProviderMap);

		} else {
			// Without a profile, fixed anonymous values and the device model, resolution and OS
			// version are sent.
			MapUtils.put(nonProviderMap, "user.email", "Anonymous");
			MapUtils.put(nonProviderMap, "user.locationServices", "Anonymous");
			MapUtils.put(nonProviderMap, "user.pushNotifications", "Anonymous");
			MapUtils.put(nonProviderMap, "user.offers", "Anonymous");
			MapUtils.put(nonProviderMap, "user.data", "Anonymous");
			boolean isLoyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
			if (isLoyaltyEnabled) {
				MapUtils.put(nonProviderMap, "loyalty.member", "Anonymous");
			}
			MapUtils.put(nonProviderMap, "user.emailAddressEncrypted", "Anonymous");
			MapUtils.put(nonProviderMap, "user.hashedEmail", "");
			MapUtils.put(nonProviderMap, "user.dcsId", "");

			MapUtils.put(nonProviderMap, "user.postalCode", "Anonymous");
			MapUtils.put(nonProviderMap, "user.authStatus", "Anonymous");
			MapUtils.put(nonProviderMap, "user.deviceName", AppCoreUtils.getDeviceModel());
			MapUtils.put(nonProviderMap, "user.resolution", AppCoreUtils.getResolutionPixels());
			MapUtils.put(nonProviderMap, "user.OSversion", AppCoreUtils.getDeviceOSVersion());
			MapUtils.put(nonProviderMap, "user.name", "Anonymous");
		}

		// The day part cached under "user.daypart" is added for both branches; an empty cached
		// value is sent as "".
		String daypart = DataSourceHelper.getLocalCacheManagerDataSource().getString("user.daypart", "");

		if (daypart != null) {
			MapUtils.put(nonProviderMap, "user.daypart", daypart);
		}

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}

	}

	public void trackPageEventFull(String pageName, String pageType, String eventName, String section, String event, String beaconId) {
		// Only named providers get anything here; with none, just the three values above are set.
		sendToProviders("page.pageType", pageType);
		sendToProviders("event.label", (eventName == null) ? pageName : eventName);
		sendToProviders("beacon.id", beaconId);

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				trackPageViewData(pageName, null);
				// The section is passed as the action and the event as the category; page view
				// data is written once per provider.
				analytics.trackAction(section, event, entry.getKey());
			}
		}
	}

	public void trackOffer(Long offerId, String offerName) {
		// An empty status leaves the status chosen by buildOfferStatusMap.
		trackOfferStatus(offerId, offerName, "");
	}

	/**
	 * Sends the deep link campaign channel ID, Campaign ID and Group ID
	 * @param deeplinkCampaign the deep link campaign
	 */
	/** Sets the campaign context (channel, type, id, name) that the next campaign event is sent with. */
	public void setCampaignInfo(String channel, String type, String id, String name) {
		// Sent straight to the providers, without the "none" defaults of trackCampaign.
		sendToProviders("campaign.channel", channel);
		sendToProviders("campaign.type", type);
		sendToProviders("campaign.id", id);
		sendToProviders("campaign.name", name);
	}

	public void trackCampaign(DeeplinkCampaign deeplinkCampaign) {
		// Empty channel, campaign or group ids become "none". Link data is sent first by
		// trackCampaignLinks; a null campaign dispatches an empty map.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();

		if (deeplinkCampaign != null) {
			if (!TextUtils.isEmpty(deeplinkCampaign.getChannelId())) {
				MapUtils.put(nonProviderMap, "campaign.channel", deeplinkCampaign.getChannelId());
			} else {
				MapUtils.put(nonProviderMap, "campaign.channel", "none");
			}

			if (!TextUtils.isEmpty(deeplinkCampaign.getCampaignId())) {
				MapUtils.put(nonProviderMap, "campaign.id", deeplinkCampaign.getCampaignId());
			} else {
				MapUtils.put(nonProviderMap, "campaign.id", "none");
			}

			if (!TextUtils.isEmpty(deeplinkCampaign.getGroupId())) {
				MapUtils.put(nonProviderMap, "campaign.groupid", deeplinkCampaign.getGroupId());
			} else {
				MapUtils.put(nonProviderMap, "campaign.groupid", "none");
			}

			trackCampaignLinks(deeplinkCampaign);
		}

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}

	}

	/**
	 * To track all the place order related errors alert messages
	 */
	public void trackRoaPlaceOrder(String errorMessage, String errorType, int errorCode) {

		// Nothing is recorded unless the current restaurant has ROA enabled.
		if (RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().getCurrentRestaurant())) {

			// One-shot flag: when set, the Order Confirmation page is recorded once and the flag
			// is cleared.
			boolean isPlaceOrderNow = DataSourceHelper.getLocalCacheManagerDataSource().
					getBoolean("IS_ROA_PLACE_ORDER_NOW_ANALYTICS", false);

			if (isPlaceOrderNow) {
				sendToProviders("page.pageName", "Checkout > Basket View > Review & Pay > Order Confirmation");
				sendToProviders("page.pageType", "Checkout > Order Confirmation");
				trackPageViewData("Checkout > Basket View > Review & Pay > Order Confirmation", null);
				DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_ROA_PLACE_ORDER_NOW_ANALYTICS", false);
			}

			// A code of 0 is sent as "none"; any other code is sent as its int.
			if (errorCode != 0) {
				sendToProviders("error.code", errorCode);
			} else {
				sendToProviders("error.code", "none");
			}

			trackAlert(errorMessage, errorType);
		}
	}

	/**
	 * To track home delivery errors
	 *
	 * @param errorCode    is the error code
	 * @param errorMessage is the error message
	 * @param errorType    is the error type
	 */
	public void trackHomeDeliveryError(String errorCode, String errorMessage, String errorType, String pageName, String eventName, String beaconId) {
		// The page view data comes first; event label and beacon are sent only when an event name
		// is given.
		trackPageViewData(pageName, null);

		sendToProviders("error.code", errorCode);
		sendToProviders("error.message", errorMessage);
		sendToProviders("error.type", errorType);

		if (eventName != null) {
			sendToProviders("event.label", eventName);
			sendToProviders("beacon.id", beaconId);
		}
		// Only a non-empty message sets the page and "Home Delivery > Error " page type, then
		// sends a notification named by the message.
		if (AppCoreUtils.isNotEmpty(errorMessage)) {
			sendToProviders("page.pageName", pageName);
			sendToProviders("page.pageType", "Home Delivery > Error ");
			trackNotification(errorMessage);
		}

	}

	public final void putLoyaltyAndDeviceFlags(CustomerProfile profile, Map<String, Object> nonProviderMap) {
		// The loyalty opt-in, sign-in and loyalty-enabled states are read once at the start and
		// handed to putAuthStatus.
		final boolean loyaltyOpted = isLoyaltyOpted();
		final boolean loggedIn = isLoggedInForAnalytics();
		final boolean loyaltyEnabled = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();

		if (!AppCoreUtils.isNullOrEmpty(profile.getHashedDcsId())) {
			// user.dcsId- Should be captured if user is signed in and opted-in else it should be blank.
			MapUtils.put(nonProviderMap, "user.dcsId", (isLoggedInForAnalytics() && isDataSharingAllowed()) ? profile.getHashedDcsId() : "");
		}
		// The stored ad id is sent only with sign-in and sharing consent; otherwise the value is
		// "".
		MapUtils.put(nonProviderMap, "user.deviceID", (isLoggedInForAnalytics() && isDataSharingAllowed()) ? getAdId() : "");
		// Traced: signed out gives "Anonymous"; signed in gives "Signed In - Loyalty Enrolled"
		// only when loyalty is enabled and opted in, else "Signed In - Loyalty Not Enrolled".
		String loyaltyRemark = loggedIn ? (loyaltyEnabled && isLoyaltyOpted()) ? "Signed In - Loyalty Enrolled" : "Signed In - Loyalty Not Enrolled" : "Anonymous";

		putAuthStatus(nonProviderMap, loyaltyRemark, loyaltyEnabled, loggedIn, loyaltyOpted);
	}

	public static void configureCcpaAccessibility(View ccpaHalfSheetView) {
		// The close button is hidden from accessibility and the header, given a non-breaking-space
		// description, takes focus first.
		AccessibilityUtil.setImportantForAccessibilityNo(ccpaHalfSheetView.findViewById(R.id.img_ccpa_close));
		AccessibilityUtil.setImportantForAccessibilityYes(ccpaHalfSheetView.findViewById(R.id.loyalty_ccpa_half_sheet_header));
		ccpaHalfSheetView.findViewById(R.id.loyalty_ccpa_half_sheet_header).setContentDescription("\u00A0");
		AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(ccpaHalfSheetView.findViewById(R.id.loyalty_ccpa_half_sheet_header), null);
		// Button descriptions join the label and the localized button word with a space.
		ccpaHalfSheetView.findViewById(R.id.btn_ccpa_cancel).setContentDescription(ApplicationContext.getAppContext().getString(R.string.cancel) + " " + ApplicationContext.getAppContext().getString(R.string.accessibility_button_text));
		ccpaHalfSheetView.findViewById(R.id.btn_ccpa_want_to_opt_out).setContentDescription(ApplicationContext.getAppContext().getString(R.string.loyalty_preference_opt_out_proceed) + " " + ApplicationContext.getAppContext().getString(R.string.accessibility_button_text));
		final Runnable runnable =
				() -> { // restore the close button and header descriptions after the delay
					ccpaHalfSheetView.findViewById(R.id.img_ccpa_close).setContentDescription(ApplicationContext.getAppContext().getString(R.string.close));
					AccessibilityUtil.setImportantForAccessibilityYes(ccpaHalfSheetView.findViewById(R.id.img_ccpa_close));
					ccpaHalfSheetView.findViewById(R.id.loyalty_ccpa_half_sheet_header).setContentDescription(ApplicationContext.getAppContext().getString(R.string.loyalty_ccpa_preference_opt_out_header));
					AccessibilityUtil.setImportantForAccessibilityYes(ccpaHalfSheetView.findViewById(R.id.loyalty_ccpa_half_sheet_header));
				};
		// The runnable is posted to the view and changes the views on the main thread after 2
		// seconds.
		ccpaHalfSheetView.postDelayed(runnable, 2000);
	}

	/**
	 * The remark goes to user.authStatus; loyalty.member is set only when loyalty is enabled, as
	 * the opt-in boolean for signed-in users or getLoyaltyMemberValue for signed-out ones.
	 */
	public final void putAuthStatus(Map<String, Object> nonProviderMap, String remarks, boolean isLoyaltyEnabled, boolean isLoggedInForAnalytics, boolean isLoyaltyOpted) {
		MapUtils.put(nonProviderMap, "user.authStatus", remarks);
		String remarks2 = isLoyaltyEnabled ? isLoggedInForAnalytics ? AnalyticsUtils.getInstance().getBooleanValue(isLoyaltyOpted) : getLoyaltyMemberValue() : getLoyaltyMemberValue();

		if (isLoyaltyEnabled) {
			MapUtils.put(nonProviderMap, "loyalty.member", remarks2);
		}
	}

	public final void putDataOptIn(CustomerProfile profile, Map<String, Object> nonProviderMap, AccountProfileInteractor accountProfileInteractor) {
		// Subscription "21" decides user.data: signed out gives "Anonymous"; GDPR off gives ""; an
		// opt-in status of "Y" (any case) gives "Opted Out", and another non-empty status gives
		// "Opted In"; a missing subscription or status gives "Anonymous".
		final CustomerSubscription dataOptInSubs = accountProfileInteractor.getCustomerSubscriptionForId(profile.getSubscriptions(), "21");
		String dataOptIn = (isLoggedInForAnalytics()) ?
				(!isGdprEnabled()) ? "" :
						(dataOptInSubs != null && AppCoreUtils.isNotEmpty(dataOptInSubs.getOptInStatus())) ?
								("Y".equalsIgnoreCase(dataOptInSubs.getOptInStatus()) ?
										"Opted Out" : "Opted In")
								: "Anonymous"
				: "Anonymous";
		MapUtils.put(nonProviderMap, "user.data", dataOptIn);
	}

	/**
	 * Same lookup as putPostalCode, but returned; "" when the address data is missing or a caught
	 * error occurs.
	 */
	public final String getPostalCode(@NonNull CustomerProfile customerProfile) {
		String postalCode = "";
		try {
			if (AppCoreUtils.isNotEmpty(customerProfile.getAddress())
					&& AppCoreUtils.isNotEmpty(customerProfile.getAddress().get(0).getDetails())
					&& customerProfile.getAddress().get(0).getDetails().get(0).getAddressLineDetail() != null) {
				postalCode = customerProfile.getAddress().get(0).getDetails().get(0).getAddressLineDetail().getZipCode();
			}
		} catch (ArrayIndexOutOfBoundsException | NullPointerException exception) {
			PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
		}
		return postalCode;
	}

	public static void trackDeliveryOrderComplete(@NonNull final Order order) {
		// Nothing is recorded until an instance exists. The order's base cart must be non-null for
		// the trackOrder call.
		final AnalyticsHelper analyticsHelper = AnalyticsHelper.peekInstance();
		if (analyticsHelper != null) {
			Restaurant restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
			if (restaurant != null) {
				instance.sendToProviders("restaurant.id", restaurant.getId());
			}
			AnalyticsUtils.getInstance().trackOrder(order, restaurant, "Home Delivery", order.getBaseCart().getCheckInCode(), analyticsHelper.getCategories(), order.getBaseCart().getTotalDiscount());
			getOrInitInstance().sendToProviders("beacon.id", "1415");
			getOrInitInstance().sendToProviders("event.label", "Ordering > Order Complete");
			// The partner is "Uber Eats" unless flex delivery is on; then vendor "ubereats" (any
			// case) gives "Uber Eats", any other vendor gives "DoorDash", and no stored fulfilment
			// data gives "".
			String partner = "Uber Eats";
			boolean isOneAppFlexDeliverEnabled = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled();
			if (isOneAppFlexDeliverEnabled) {
				DeliveryDetailFulfillmentDataModel fulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData();
				if (fulfillmentDataModel != null) {
					partner = fulfillmentDataModel.getVendorId().equalsIgnoreCase("ubereats") ? "Uber Eats" : "DoorDash";
				} else {
					partner = "";
				}
			}
			getOrInitInstance().sendToProviders("transaction.deliveryPartner", partner);
			// The order status page view carries beacon 1415 and the success label.
			getOrInitInstance().trackPageViewWithLabel("Home Delivery > Review & Pay > Order Status", "Home Delivery > Order Status", "Ordering > Place Order Success", "1415");

		}
	}

	/**
	 * Tracks the Geo-Location of user
	 * @param location is the current location
	 */
	public void trackLocation(Location location) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// A null location still sends an empty map.
		if (null != location) {
			MapUtils.put(nonProviderMap, "location.latitude", String.valueOf(location.getLatitude()));
			MapUtils.put(nonProviderMap, "location.longitude", String.valueOf(location.getLongitude()));
		}

		sendData(nonProviderMap, "");
	}

	/**
	 * Track the data related to search results
	 * @param search includes the search data
	 */
	public void trackSearch(DlaSearch search) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// Filters are joined like a list without brackets, e.g. {"Open", "Drive Thru"} gives
		// "Open, Drive Thru"; a null array gives "null" by Arrays.toString.
		if (null != search) {
			MapUtils.put(nonProviderMap, "search.type", search.getType());
			MapUtils.put(nonProviderMap, "search.results", search.getResults());
			MapUtils.put(nonProviderMap, "search.filter[]",
					Arrays.toString(search.getFilters()).replace("[", "").replace("]", ""));
			MapUtils.put(nonProviderMap, "search.term", search.getTerm());

			if (AppCoreUtils.isNotEmpty(search.getResults())) {
				MapUtils.put(nonProviderMap, "search.numResults", search.getResults());
			}
		}
		sendData(nonProviderMap, "");
	}

	public final void trackOrderPrice(Order order, Restaurant restaurant, String orderType, String orderId) {
		// Savings are the other savings plus the value meal savings; without savings data, the
		// previous savings value is passed on.
		if (null != order && null != order.getBaseCart() && null != order.getBaseCart().getSavings()) {
			setSavings(order.getBaseCart().getSavings().getOtherSavings() + order.getBaseCart().getSavings().getValueMealSavings());

		}

		// primaryCategory comes from the superclass and goes to trackOrder with the order.
		AnalyticsUtils.getInstance().trackOrder(order, restaurant, orderType, orderId, primaryCategory, savings);
	}

	/**
	 * Update page, event, productID and beaconID related to on premise
	 *
	 * @param pageName  is the page name
	 * @param pageType is the page category
	 * @param eventName  is event name
	 * @param eventAction is event category that defines the type of product
	 * @param hasOrder defines that user has placed an order
	 * @param orderType     is the type of order user has placed
	 * @param orderId is the checkInCode of order
	 * @param isDeliveryOrder whether the order complete page view is tracked
	 */
	public void trackCheckout(String pageName, String pageType, String eventName, String eventAction, boolean hasOrder, String orderType, String orderId, boolean isDeliveryOrder) {

		// The order is recorded only when hasOrder is set and both the type and the id are
		// non-null.
		if (hasOrder){
			if (null != orderType && null != orderId) {
				trackCheckedOutOrder(orderType, orderId);
			}
		}

		// For delivery, the order type "On Premise", the cart offers and the Order Complete page
		// view (beacon 266) are sent; otherwise only the legacy page alias.
		if (isDeliveryOrder){
			final AnalyticsHelper analyticsInstance = getOrInitInstance();
			analyticsInstance.sendToProviders("transaction.orderType", "On Premise");
			analyticsInstance.trackCartOffers();

			trackPageViewWithLabel(pageName, pageType, "Ordering > Order Complete", "266");

		} else {
			trackPageAlias(pageName, pageType);
		}

		if (eventName!= null && eventAction != null) {
			trackLegacyAction(eventName, eventAction);
		}

	}

	public void trackOfferStatus(Long offerId, String offerName, String status) {
		// A non-empty status replaces the "Offer Applied" status that buildOfferStatusMap adds
		// when both id and name are given.
		final Map<String, Object> nonProviderMap = buildOfferStatusMap(offerId, offerName);
		if (!TextUtils.isEmpty(status)) {
			MapUtils.put(nonProviderMap, "offers.status", status);
		}
		sendData(nonProviderMap, "");
	}

	@NonNull
	public final Map<String, Object> buildOfferStatusMap(Long offerId, String offerName) {
		// Each field is added only when non-null, and "Offer Applied" only when both are, so a
		// name alone gives no status.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		if (offerId != null) {
			MapUtils.put(nonProviderMap, "offers.id", String.valueOf(offerId));
		}
		if (offerName != null) {
			MapUtils.put(nonProviderMap, "offers.name", offerName);
		}
		if (offerId != null && offerName != null) {
			MapUtils.put(nonProviderMap, "offers.status", "Offer Applied");
		}
		return nonProviderMap;
	}

	public final void trackCampaignLinks(DeeplinkCampaign deeplinkCampaign) {
		// Empty link id or custom values become "none"; a null campaign dispatches an empty map.
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();

		if (deeplinkCampaign != null) {
			if (!TextUtils.isEmpty(deeplinkCampaign.getLinkId())) {
				MapUtils.put(nonProviderMap, "campaign.linkId", deeplinkCampaign.getLinkId());
			} else {
				MapUtils.put(nonProviderMap, "campaign.linkId", "none");
			}

			if (!TextUtils.isEmpty(deeplinkCampaign.getCustom1())) {
				MapUtils.put(nonProviderMap, "campaign.custom1", deeplinkCampaign.getCustom1());
			} else {
				MapUtils.put(nonProviderMap, "campaign.custom1", "none");
			}

			if (!TextUtils.isEmpty(deeplinkCampaign.getCustom2())) {
				MapUtils.put(nonProviderMap, "campaign.custom2", deeplinkCampaign.getCustom2());
			} else {
				MapUtils.put(nonProviderMap, "campaign.custom2", "none");
			}
		}
		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}
	}

	public void startLaunch(final String source, final DeeplinkCampaign campaign, final String launchType) {
		// Campaign, source, launch type and session are recorded at once, without waiting for the
		// location.
		if(campaign != null) {
			trackCampaign(campaign);
		}
		trackContentForm(null, null, null, source);
		trackLaunchType(launchType);
		trackLaunchSession();

		// Once the location is fetched, trackLaunchDetails records the launch data again, with the
		// location when there is one; both outcomes then send Anonymous auth status, reset the
		// home page and record the Launch event (beacon 1).
		DataSourceHelper.getRestaurantFactory().getLocationFetcher().getCurrentLocationAsync(ApplicationContext.getAppContext()).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new McDObserver<Location>() {
					@Override
					public void onError(@NonNull McDException exception) {
						trackLaunchForHelper(AnalyticsHelper.this, source, campaign, launchType, null);
						AnalyticsHelper.getOrInitInstance().sendToProviders("user.authStatus", "Anonymous");
						AnalyticsHelper.this.trackHomePageReset();
						AnalyticsHelper.this.trackPageEventWithId("Launch", null, "Global > Home", "1");
					}

					@Override
					public void onResponse(@NonNull Location location) {
						trackLaunchForHelper(AnalyticsHelper.this, source, campaign, launchType,
								location);
						AnalyticsHelper.getOrInitInstance().sendToProviders("user.authStatus", "Anonymous");
						AnalyticsHelper.this.trackHomePageReset();
						AnalyticsHelper.this.trackPageEventWithId("Launch", null, "Global > Home", "1");
					}
				});
	}

	public final void trackLaunchDetails(String source, DeeplinkCampaign campaign, String launchType, Location location) {
		// Location data is sent only for a non-null location; the campaign only for a non-null
		// campaign.
		if(campaign != null) {
			trackCampaign(campaign);
		}

		if (null != location) {
			trackLocation(location);
		}

		trackContentForm(null, null, null, source);
		trackLaunchType(launchType);
		trackLaunchSession();
	}

	/**
	 * Tracks the restaurant ID of current selected restaurant
	 */
	public void trackRestaurant(Restaurant restaurant) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// Either the restaurant id or null is given to String.valueOf.
		MapUtils.put(nonProviderMap, "restaurant.ID", String.valueOf(restaurant != null ? restaurant.getId() :  null));
		sendData(nonProviderMap, "");
	}

	/**
	 * Tracks the products and offer of an order
	 */
	public void trackProductOffer(List<Long> productIds, CartOffer cartOffer, String status, String promoName, String orderId) {

		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// Ids are joined without brackets, e.g. [101, 202] gives "101, 202"; an empty list sends
		// no product.id.
		if (AppCoreUtils.isNotEmpty(productIds)) {
			MapUtils.put(nonProviderMap, "product.id", productIds.toString().replace("[", "").replace("]", ""));
		}

		if (cartOffer != null) {
			MapUtils.put(nonProviderMap, "offers.id",cartOffer.getOfferId());
			MapUtils.put(nonProviderMap, "offers.name", cartOffer.getName());
			MapUtils.put(nonProviderMap, "offers.status", status);

			if(!TextUtils.isEmpty(promoName)) {
				MapUtils.put(nonProviderMap, "offers.promoName", promoName);
			}
		}
		// The order id is sent only when non-empty.
		if(!TextUtils.isEmpty(orderId)) {
			MapUtils.put(nonProviderMap, "transaction.orderId", orderId);
		}
				sendData(nonProviderMap, "");
	}

	/**
	 * Tracks a product event
	 */
	public void trackProductEvent(String productId, String productName, boolean productPercentage, int position, String category) {
		// AnalyticsUtils builds the product map from the arguments.
		final Map<String, Object> map = AnalyticsUtils.getInstance().buildProductMap(productId, productName, productPercentage, position, category);
		sendData(map, "");
	}

	/**
	 *  Tracks a product event together with its favorite state
	 * @param isFavorite is favorite product event
	 */
	public void trackFavoriteProduct(String categoryId, String categoryName, boolean selectedDealBadge, int categoryIndex, String categoryType, boolean isFavorite) {
		// The product map always gets "Offer Applied" and a favourite label.
		final Map<String, Object> map = AnalyticsUtils.getInstance().buildProductMap(categoryId, categoryName, selectedDealBadge, categoryIndex, categoryType);
		MapUtils.put(map, "offers.status", "Offer Applied");
		MapUtils.put(map, "product.favorite", isFavorite ? "Favorited Item" : "Non-Favorited Item");

		sendData(map, "");
	}

	/**
	 * Track event without beacon described through any string
	 *
	 * @param name     is the page name
	 * @param category is the event category
	 * @param eventLabel       is the action value
	 */
	@Deprecated
	public void trackLegacyEvent(String name, String category, int eventLabel) {
		// The int label is sent as text, e.g. 3 gives "3".
		this.pageName = name;

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackEvent(name, category, String.valueOf(eventLabel), entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackEvent(name, category, String.valueOf(eventLabel), null);
		}
	}

	/**
	 * Track events either beacon based or page name
	 *
	 * @param name is the page name
	 * @param category is the type
	 * @param eventLabel        is the action to be captured
	 * @param eventValue   is the event label, the name is used when null
	 * @param beaconId      is the value
	 */
	public void trackEventWithBeacon(String name, String category, int eventLabel, String eventValue, String beaconId) {
		// A null value is replaced by the name as label; the beacon is set before the event.
		sendToProviders("event.label", (eventValue == null) ? name : eventValue);
		sendToProviders("beacon.id", beaconId);
		this.pageName = name;

		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackEvent(name, category, String.valueOf(eventLabel), entry.getKey());
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackEvent(name, category, String.valueOf(eventLabel), null);
		}
	}

	public void trackCarouselSlide(String carouselName, String carouselTitle, int carouselIndex, int slideIndex) {
		// Example: carousel 2, slide 4 gives "carousel:2 slide:4".
		updatePageInfo(carouselName, carouselTitle, "carousel:" + carouselIndex + " slide:" + slideIndex);
	}

	public void trackCarouselSlideWithBeacon(String carouselName, String carouselTitle, int carouselIndex, int slideIndex, String eventLabel, String beaconId) {
		// Same slide label as trackCarouselSlide, with event label and beacon first.
		sendToProviders("event.label", (eventLabel == null) ? carouselName : eventLabel);
		sendToProviders("beacon.id", beaconId);
		updatePageInfo(carouselName, carouselTitle, "carousel:" + carouselIndex + " slide:" + slideIndex);
	}

	/**
	 * Tracks events like carousel, trending searches with beacons
	 *
	 * @param labelKey is defines the type of event
	 * @param category is the event category
	 * @param carousel is the event sub category
	 * @param title is the index appended to the sub category
	 * @param eventLabel is the event value
	 * @param beaconId is beacon id
	 */
	public void trackSlideWithBeacon(String labelKey, String category, String carousel, int title, String eventLabel, String beaconId){
		// Example: carousel "Trending" and title 3 give "Trending:3"; a null label is replaced by
		// labelKey.
		sendToProviders("event.label", (eventLabel == null) ? labelKey : eventLabel);
		sendToProviders("beacon.id", beaconId);

		updatePageInfo(labelKey, category, carousel + ":" + title);
	}

	public void setSavings(Double savings) {
		// Boxed value, so null is accepted.
		this.savings = savings;
	}

	public void trackWithArgs(Context context, String eventName, String[] args) {
		// Each named provider gets the context, event name and argument array.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.logUnusedWithArray(context, eventName, args);
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().logUnusedWithArray(context, eventName, (String[]) null);
		}
	}

	public void trackWithCallback(Context context, String eventName, Apptentive.BooleanCallback callback) {
		// The callback is handed to each named provider, or to the fallback provider.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.logUnusedWithCallback(context, eventName, callback);
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().logUnusedWithCallback(context, eventName, callback);
		}
	}

	public void trackMap(String eventName, Map<String, Object> map) {
		// Core map dispatch; most callers give "" as the event name.
		if (!isProvidersEmpty()) {
			for (Map.Entry<String, Object> entry : analyticsProviders.entrySet()) {
				IMcDAnalytics analytics = (IMcDAnalytics) entry.getValue();
				analytics.trackMParticleData(eventName, map);
			}
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().trackMParticleData(eventName, map);
		}
	}

	public void trackOmpOffer(String propId, Boolean isStatus, int offerPosition, long offerID, String offerName) {
		final Map<String, Object> nonProviderMap = new LinkedHashMap<>();
		// Position, offer id and New Relic device id are always put; prop id and user status only
		// when non-null.
		MapUtils.put(nonProviderMap, "omp.offerPosition", offerPosition);

		if (null != propId)
			MapUtils.put(nonProviderMap, "omp.propId", propId);
		if (null != isStatus)
			MapUtils.put(nonProviderMap, "omp.userStatus", isStatus);

		MapUtils.put(nonProviderMap, "omp.newRelicId", Agent.getImpl().getDeviceInformation().getDeviceId());
		MapUtils.put(nonProviderMap, "offers.id", offerID);
		MapUtils.put(nonProviderMap, "offers.name", offerName);

		if (!isProvidersEmpty()) {
			trackMap("", nonProviderMap);
		} else if (isAnalyticsEnabled()) {
			getAnalyticsProvider().setValue("", nonProviderMap, null);
		}
	}

	/**
	 * @param status is the new analytics mode
	 */
	public void setAnalyticsEnabled(boolean status) {
		// Nothing happens unless the state changes. The flag is stored first so the performance
		// and attribution helpers read the new value.
		if (status != AppCoreUtils.isAnalyticsEnabled()) {
			AppCoreUtils.setAnalyticsFlag(status);
			PerformanceAnalyticsHelper.getInstance().updateEnabledState();
			// The install-attribution wrappers read the flag again (their tracking and opt-out state).
			Analytics.getSharedInstance().refreshEnabled();
			// Disabling without GDPR flushes; enabling, or disabling under GDPR, resets the
			// trackers.
			if (!status && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled())
				flushTrackers();
			else
				resetTrackers();
		}
	}

	public void trackOfferSwitch(String pageName, Long offerId, String productName, String productClass) {
		// The offer landing page and offer are set; the fulfilment event (beacon 961) is recorded
		// only when productName is non-null.
		trackPageViewData("Offers > Offer Landing > Switch Fulfillment", null);
		sendToProviders("page.pageName", "Offers > Offer Landing > Switch Fulfillment");
		sendToProviders("page.pageType", "Offers > Offer");
		// The pageName argument is sent as the offer name.
		sendToProviders("offers.id", offerId);
		sendToProviders("offers.name", pageName);
		sendToProviders("content.type", "Offers");

		if (productName != null) {
			trackPageEventWithId(productName, productClass, "Offers > Fullfillment", "961");
		}
	}

	public void trackOfferSwitchSimple(String pageName, Long offerId) {
		// Same page setup without page name and type on the providers, ending with a page view
		// (beacon 959).
		trackPageViewData("Offers > Offer Landing > Switch Fulfillment", null);
		sendToProviders("offers.id", offerId);
		sendToProviders("offers.name", pageName);
		sendToProviders("content.type", "Offers");
		trackPageViewWithLabel("Offers > Offer Landing > Switch Fulfillment", "Offers > Offer", "Ordering > Fullfillment", "959");
	}

	/**
	 * Tracks successful place order for Home Delivery
	 */
	public static void trackPlaceOrderSuccess(@NonNull final Order order) {
		// Nothing is recorded until an instance exists; the base cart must be non-null from the
		// trackOrder call onward.
		AnalyticsHelper analyticsHelper = AnalyticsHelper.peekInstance();
		if (analyticsHelper != null) {
			Restaurant restaurantId = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant();
			if (null!=restaurantId) {
				instance.sendToProviders("restaurant.id", restaurantId.getId());
			}
			if (null != order.getBaseCart() && AppCoreUtils.isNotEmpty(order.getBaseCart().getCartOffers())) {
				// Only the first offer's id, name, status and mapped type are sent.
				final CartOffer offer = order.getBaseCart().getCartOffers().iterator().next();
				getOrInitInstance().sendToProviders("offers.id", offer.getOfferId());
				getOrInitInstance().sendToProviders("offers.name", offer.getName());
				getOrInitInstance().sendToProviders("offers.status", "Offer Applied");
				getOrInitInstance().sendToProviders("offers.type", AppCoreUtils.getOfferMapping(offer.getOfferInfo().getOfferType()));
			}

			AnalyticsUtils.getInstance().trackOrder(order,
					restaurantId, "Home Delivery", order.getBaseCart().getCheckInCode(),
					analyticsHelper.getCategories(), order.getBaseCart().getTotalDiscount());

			// Basket items are listed as promotions, then offers, then products.
			final List<Object> basketItems = new ArrayList<>();
			if (!AppCoreUtils.isEmpty(order.getBaseCart().getCartPromotions()))
				basketItems.addAll(getOrInitInstance().buildPromotionMaps(order.getBaseCart().getCartPromotions()));
			if (order.getBaseCart().getCartOffers() != null)
				basketItems.addAll(getOrInitInstance().buildOfferMaps(order.getBaseCart().getCartOffers()));
			if (order.getBaseCart().getCartProducts() != null)
				basketItems.addAll(getOrInitInstance().buildProductMaps(order.getBaseCart().getCartProducts()));

			getOrInitInstance().sendToProviders("transaction.basketItems", basketItems);
			getOrInitInstance().sendToProviders("transaction.price.discount", order.getBaseCart().getTotalDiscount());
			getOrInitInstance().sendToProviders("transaction.price.tax", order.getBaseCart().getTotalTax());


			getOrInitInstance().sendToProviders("beacon.id", "837");
			getOrInitInstance().sendToProviders("event.label", "Ordering > Order Complete");
			// Same partner rule as trackDeliveryOrderComplete.
			String partner = "Uber Eats";
			boolean isOneAppFlexDeliverEnabled = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled();
			if (isOneAppFlexDeliverEnabled) {
				DeliveryDetailFulfillmentDataModel fulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData();
				if (fulfillmentDataModel != null) {
					partner = fulfillmentDataModel.getVendorId().equalsIgnoreCase("ubereats") ? "Uber Eats" : "DoorDash";
				} else {
					partner = "";
				}
			}
			getOrInitInstance().sendToProviders("transaction.deliveryPartner", partner);

			// Ends with the Place Order action on the Home Delivery Review & Pay page.
			analyticsHelper.trackPageFull("Place Order", "Home Delivery", "Home Delivery > Place Order", "Home Delivery > Review & Pay");
		}

	}

	/**
	 * Tracks a deal's products (their ids, names, units and prices, comma-joined) with the content type and beacon
	 */
	public void trackProducts(String productIds, String productNames, String units, String revenues, String contentType, String beaconId) {
		final Map<String, Object> map = new LinkedHashMap<>();
		MapUtils.put(map, "product.id", productIds);
		MapUtils.put(map, "product.name", productNames);
		// Units and revenues are added only when non-null; ids, names, content type and beacon
		// always.
		if (units != null) {
			MapUtils.put(map, "product.units", units);
		}
		if (revenues != null) {
			MapUtils.put(map, "product.revenue", revenues);
		}
		MapUtils.put(map, "content.type", contentType);
		MapUtils.put(map, "beacon.id", beaconId);
		sendData(map, "");
	}

	/** The page's sections, first to fourth (page.section[1] … [4]); a null section is not sent. */
	public void setSection(String section1, String section2, String section3, String section4) {
		// Example: "Deals", null, "Rewards", null sends page.section[1] and page.section[3] only.
		String[] sections = {section1, section2, section3, section4};
		for (int i = 0; i < sections.length; i++) {
			if (sections[i] != null) {
				sendToProviders("page.section[" + (i + 1) + "]", sections[i]);
			}
		}
	}

	/**
	 * Tracks the offer shown, by its proposition id (as the offer id, like the offer impressions) and name
	 */
	public void trackProposition(int propositionId, String offerName) {
		// The int id is widened to long; with a non-null name, the status is "Offer Applied".
		sendData(buildOfferStatusMap((long) propositionId, offerName), "");
	}
}
