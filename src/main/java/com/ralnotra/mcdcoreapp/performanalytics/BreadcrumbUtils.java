/*
 * Turns app events such as login, registration, deals, QR codes, basket, delivery, loyalty and
 * location into attribute maps, and passes each map to the PerfAnalyticsInteractor singleton. Each
 * map goes either as a one-shot event or as updates to a named timed event. Timed events need a
 * start, update, finish order spread over separate methods: "dealsQRCode" runs from
 * trackDealQrCode through trackQrCodeApiResponse to trackQrCodeError, and "Login-Type" runs from
 * trackLoginType to trackLoginResult, which closes it through addErrorInfo. Many methods read
 * shared app state through DataSourceHelper, such as the current restaurant, the account profile
 * and the current POD type, instead of taking it as arguments. Names, e-mails, user names and
 * verification codes pass through SHA-256 helpers before they are added, and most booleans are
 * sent as 0/1 ints.
 */
package com.ralnotra.mcdcoreapp.performanalytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.telemetry.model.ErrorInfo;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor;
import com.ralnotra.mcdcoreapp.location.McdLocationManager;
import com.ralnotra.mcdcoreapp.performanalytics.enums.ProductAvailableState;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Has only static methods and one format constant, so callers never create it; every tracking
 * method builds a fresh attribute map per call, so no map is shared between events.
 */
public class BreadcrumbUtils {

    /**
     * verificationCode is sent only as a SHA-256 hash. A serviceErrorCode of -1 means there is no service error
     * code, and serviceErrorCode is then left out.
     */
    /** Breadcrumb text of a tapped button (the button's label fills in). */
    public static final String BUTTON_EVENT = "Button tapped: %s";

    /**
     * Sends "Account Activation-DCS" with the activation flag passed through as the caller's int,
     * while most methods here convert a boolean with booleanToInt.
     */
    public static void trackAccountActivation(int isAccountActivated, String verificationCode, String xErrorMessage, int serviceErrorCode) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("isAccountActivated", isAccountActivated);
        // Presence is 0 for both null and "" because TextUtils.isEmpty treats both as empty, and 1
        // otherwise; the literal 1 is the same value booleanToInt(true) gives.
        attrs.put("isVerificationCodePresent", TextUtils.isEmpty(verificationCode) ? booleanToInt(false) : 1);

        if (AppCoreUtils.isNotEmpty(verificationCode)) {
            attrs.put("verificationCode", AppCoreUtils.sha256(verificationCode));
        }

        if (AppCoreUtils.isNotEmpty(xErrorMessage)) {
            attrs.put("xErrorMessage", xErrorMessage);
        }
        if (serviceErrorCode != -1) {
            attrs.put("serviceErrorCode", serviceErrorCode);
        }

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("Account Activation-DCS", attrs, false);
    }

    /**
     * Reports a login that reused stored credentials, so isLoginCached is always 1 and loginType
     * is "Auto". Unlike trackLoginType and trackLoginResult, it sends "Login-Type" as a one-shot
     * event instead of closing a timed one.
     */
    public static void trackAutoLogin(boolean isLoginSuccess) {
        AccountProfileInteractor accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor();
        Map<String, Object> attrs = new android.util.ArrayMap<>();
        attrs.put("isLoginCached", booleanToInt(true));
        attrs.put("isLoginSuccess", booleanToInt(isLoginSuccess));
        attrs.put("loginType", "Auto");
        boolean isSocialLogin = false;
        // Without an account interactor, no identity hashes are added and isSocialLogin stays 0.
        if (accountProfileInteractor != null) {
            CustomerProfile customerProfile = accountProfileInteractor.getProfile();
            if (customerProfile != null) {
                addDcsIdHash(customerProfile, attrs);
                addNameHashes(customerProfile, attrs);
                addEmailHash(customerProfile, attrs);
            }
            // Only a positive stored social network id counts as a social login; 0 or a negative
            // id is reported as a plain login with no socialProvider.
            isSocialLogin = accountProfileInteractor.getPrefSocialNetworkId() > 0;
            if (isSocialLogin) {
                attrs.put("socialProvider",
                        accountProfileInteractor.getSocialProvider(accountProfileInteractor.getPrefSocialNetworkId()));
            }
        }
        attrs.put("isSocialLogin", booleanToInt(isSocialLogin));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("Login-Type", attrs, true);
    }

    public static void trackCachedCart(boolean isCartCached) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("isCachedCart", booleanToInt(isCartCached));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("isCachedCartOnBasket", attrs, true);
    }

    /**
     * Called when a deal is picked, so it reports the pre-selection state: all three flags are
     * true, which makes isProductUnavailableInCatalog 1. A null deal is reported as offerId 0 with
     * an empty fulfilment type.
     */
    public static void trackDealSelected(Deal deal) {
        if (deal != null) {
            trackUnsupportedDealState(deal.getOfferId(), true, true, true, joinWithAnd(deal.getFulfillmentTypes()));
        } else {
            trackUnsupportedDealState(0, true, true, true, "");
        }
    }

    /**
     * Post-selection variant: isPreSelectionCheck is false, so when both support flags are true,
     * isProductUnavailableInCatalog is sent as 0.
     */
    public static void trackUnsupportedDeal(long dealId, boolean isMobileOffersSupported, boolean isRestaurantSupported, String dealFulFilmentType) {
        trackUnsupportedDealState(dealId, false, isMobileOffersSupported, isRestaurantSupported, dealFulFilmentType);
    }

    public static void trackUnsupportedDealState(long dealId, boolean isPreSelectionCheck,
                                                 boolean isMobileOffersSupported, boolean isStoreSupportedDeal,
                                                 String dealFulFilmentType) {
        ArrayMap<String, Object> attrs = new ArrayMap<>();
        // The catalog flag is added only when both support checks pass; if either is false, the
        // event carries just the two support flags and the rest.
        if (isMobileOffersSupported && isStoreSupportedDeal) {
            attrs.put("isProductUnavailableInCatalog", booleanToInt(isPreSelectionCheck));
        }
        // The current restaurant is read twice. A null restaurant only drops storeId, and the id
        // is sent as a string, the same form trackStoreEvent uses.
        if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null) {
            attrs.put("storeId", String.valueOf(DataSourceHelper.getStoreHelper().getCurrentRestaurant().getId()));
        }
        attrs.put("offerId", dealId);
        attrs.put("isMobileOffersSupported", booleanToInt(isMobileOffersSupported));
        attrs.put("isParticipatingRestaurant", booleanToInt(isStoreSupportedDeal));
        attrs.put("offerId", dealId);
        // The message is read from string resources through the application context, so
        // ApplicationContext.getAppContext() must already be set when this runs.
        attrs.put("xErrorMessage", ApplicationContext.getAppContext().getString(R.string.selected_restaurant_unsupported_deal));
        if (AppCoreUtils.isNotEmpty(dealFulFilmentType)) {
            attrs.put("offerFulfillmentType", dealFulFilmentType);
        }
        PerfAnalyticsInteractor.getInstance().
                sendAnalyticsEvent("storeUnsupportedDeal", attrs, true);
    }


    /**
     * The caller chooses the event name. storeId is sent as a string here but as a long in
     * trackStoreError, so the two methods put different value types under the same key.
     */
    public static void trackStoreEvent(String triggeredEvent, long storeId) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("storeId", String.valueOf(storeId));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(triggeredEvent, attrs, true);
    }

    /**
     * The downloaded flag is the caller's int, passed through; errorDescription is added only when
     * an exception is given.
     */
    public static void trackLinkAccessToken(int isAccessTokenDownloaded, McDException mcDException) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("accessTokenDownloaded", isAccessTokenDownloaded);
        if (mcDException != null) {
            attrs.put("errorDescription", mcDException.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("getLinkAccessTokenForBasket", attrs, true);
    }

    /**
     * Starts the "dealsQRCode" timed event with these initial attributes. trackQrCodeApiResponse
     * later updates it and trackQrCodeError finishes it, so this call comes first in that
     * sequence.
     */
    public static void trackDealQrCode(Deal deal) {
        Map<String, Object> pacAttrs = new ArrayMap<>();
        // Network availability is sampled once, at the moment the QR flow starts.
        pacAttrs.put("isNetworkAvailable", booleanToInt(AppCoreUtils.isNetworkAvailable()));
        if (deal != null) {
            pacAttrs.put("offerId", deal.getOfferId());
            pacAttrs.put("isPunchCard", booleanToInt(deal.isPunchCard()));
            // Punch counts are added only for punch cards, so other offers carry isPunchCard 0 and
            // no totalPunch or currentPunch.
            if (deal.isPunchCard()) {
                pacAttrs.put("totalPunch", deal.getTotalPunch());
                pacAttrs.put("currentPunch", deal.getCurrentPunch());
            }
            // Fulfilment types are joined with " AND ", so [Pickup, Delivery] becomes "Pickup AND
            // Delivery".
            pacAttrs.put("offerFulfillmentType", joinWithAnd(deal.getFulfillmentTypes()));
        }
        PerfAnalyticsInteractor.getInstance().startTimedEvent("dealsQRCode", pacAttrs);
    }

    /**
     * Adds the QR API outcome to the open "dealsQRCode" event; both flags are the caller's 0/1
     * ints. A null storeId becomes the text "null", because String.valueOf takes its Object
     * overload for a Long.
     */
    public static void trackQrCodeApiResponse(int isApiError, int isResponseNull, Long storeId) {
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode"
                , "isApiError", isApiError);
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode"
                , "storeId", String.valueOf(storeId));
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode"
                , "isResponseNull", isResponseNull);
    }

    /**
     * The failure path: the exception is reported first, then isQRCodeDisplayed is set to 0,
     * isQRCodeContentNull to 1 and the message is added, all before finishTimedEvent is called on
     * "dealsQRCode".
     */
    public static void trackQrCodeError(String xErrorMessage, McDException mcDException) {
        PerfAnalyticsInteractor.getInstance().reportException(
                mcDException, xErrorMessage);
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode"
                , "isQRCodeDisplayed", booleanToInt(false));
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode",
                "isQRCodeContentNull", booleanToInt(true));
        PerfAnalyticsInteractor.getInstance().updateAttribute("dealsQRCode"
                , "xErrorMessage", xErrorMessage);
        PerfAnalyticsInteractor.getInstance().finishTimedEvent("dealsQRCode", false);
    }

    /**
     * Unlike most events here, the booleans and storeId go in as Boolean and Long objects rather
     * than 0/1 ints or strings, and the passcode is sent as given.
     */
    public static void trackPassCode(String passcode, boolean isQrCodeDisplayed, Long storeId,
                                     boolean isLinkedPaymentSetup, boolean isStoreSupportsLinkedPayment,
                                     String state) {
        Map<String, Object> perfAnalyticsAttributes = new ArrayMap<>();
        perfAnalyticsAttributes.put("passCode", passcode);
        perfAnalyticsAttributes.put("isQRCodeDisplayed", isQrCodeDisplayed);
        perfAnalyticsAttributes.put("storeId", storeId);
        perfAnalyticsAttributes.put("isLinkedPaymentSetup", isLinkedPaymentSetup);
        perfAnalyticsAttributes.put("isStoreSupportsLinkedPayment", isStoreSupportsLinkedPayment);
        perfAnalyticsAttributes.put("state", state);

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("passCodeDetails",
                perfAnalyticsAttributes, true);
    }

    /**
     * Sends the three texts unchanged under "GMAMessages"; trackGmaMessage uses the same event
     * name but masks its message first.
     */
    public static void trackGmaMessageWithAction(@NonNull String displayMessage,
                                                 @NonNull String messageDescription,
                                                 @NonNull String userAction) {
        Map<String, Object> perfAnalyticsAttributes = new android.util.ArrayMap<>();
        perfAnalyticsAttributes.put("displayMessage", displayMessage);
        perfAnalyticsAttributes.put("userAction", userAction);
        perfAnalyticsAttributes.put("description", messageDescription);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("GMAMessages", perfAnalyticsAttributes, true);

    }

    /**
     * orderId is added only when non-empty; with neither an id nor an exception, the event is
     * still sent with an empty map.
     */
    public static void trackTransferAndTranslateError(String orderId, McDException mcDException) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(orderId)) {
            attrs.put("orderId", orderId);
        }
        if (mcDException != null) {
            attrs.put("errorDescription", mcDException.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("getTransferAndTranslateForBasket", attrs, true);
    }


    public static void trackGmaMessage(boolean isPopup, String message) {
        Map<String, Object> attrs = new android.util.ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(message)) {
            String maskedEmail = message.replaceAll("([^.@\\s]+)(\\.[^.@\\s]+)*@([^.@\\s]+\\.)+([^.@\\s]+)", "USER EMAIL");
            if (AppCoreUtils.isNotEmpty(AppCoreUtils.getCustomerFirstName())) {
                if (maskedEmail.contains(AppCoreUtils.getCustomerFirstName())) {
                    // Pattern.quote makes the name match literally, so characters such as '.' or
                    // '(' in a name are not read as regex syntax. The e-mail mask runs first, so a
                    // name inside an address has already been replaced.
                    maskedEmail = maskedEmail.replaceAll(Pattern.quote(AppCoreUtils.getCustomerFirstName()), "UserName");
                }
            }
            attrs.put("displayMessage", maskedEmail);
        }
        attrs.put("isPopUp", booleanToInt(isPopup));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("GMAMessages", attrs, true);
    }

    /**
     * The caller names the event. The store key here is "storeID" with a capital D, as in the
     * delivery events, while other methods use "storeId", so the two spellings are separate keys.
     */
    public static void trackBasketError(String eventName, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        String storeId = null;

        if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null) {
            storeId = String.valueOf(DataSourceHelper.getStoreHelper().getCurrentRestaurant().getId());
        }
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        // Product codes come from the current basket as one string; an empty result drops
        // products.
        String productCodes = AppCoreUtils.getProductCodesFromBasket();
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        // Both the message and the error code come from the exception, so a failure without an
        // exception sends only the store and the products.
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
            attrs.put("errorCode", exception.getErrorCode());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(eventName, attrs, true);
    }

    /**
     * recentOrderCount is left out, not sent as 0, for a null or empty list.
     */
    public static void trackRecentOrders(List<RecentOrder> recentOrderList, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (EmptyChecker.isNotEmpty(recentOrderList)) {
            attrs.put("recentOrderCount", recentOrderList.size());
        }
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("getRecentOrdersForMenuWall", attrs, true);
    }

    /**
     * storeId is sent as a long. menuTypeId is added only with a calendar, and reason only when it
     * is non-empty.
     */
    public static void trackMissingCategories(long storeId,
                                              StoreMenuTypeCalendar storeMenuTypeCalendar,
                                              String reason) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("storeId", storeId);
        if (storeMenuTypeCalendar != null) {
            attrs.put("menuTypeId", storeMenuTypeCalendar.getMenuTypeID());
        }
        if (!TextUtils.isEmpty(reason)) {
            attrs.put("reason", reason);
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("missingCategories", attrs, false);
    }

    public static void trackMenuCategories(int categoryCount, int menuTypeId, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("selectedDayPart", menuTypeId);
        attrs.put("categoriesCount", categoryCount);
        // Any POD type other than 11 is reported as delivery (1); trackOrderBasket maps the same
        // 11 to "pickup", so both methods treat 11 as the one non-delivery value.
        attrs.put("isFulFilmentTypeDelivery",
                booleanToInt(DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() != 11));
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("getMenuCategoryForMenuWall", attrs, true);
    }

    /**
     * Nothing is sent unless errorMessage is non-empty. A dealId of 0 means no id and drops
     * offerId, which is how the string variant reports an id it cannot parse.
     */
    public static void trackOrderingDealError(long dealId, String errorMessage, String dealFulFilmentType) {
        if (AppCoreUtils.isNotEmpty(errorMessage)) {
            Map<String, Object> perfAttrs = new ArrayMap<>();
            if (dealId != 0) {
                perfAttrs.put("offerId", dealId);
            }
            perfAttrs.put("xErrorMessage", errorMessage);
            if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null) {
                perfAttrs.put("storeId", String.valueOf(DataSourceHelper.getStoreHelper().getCurrentRestaurant().getId()));
            }

            if (AppCoreUtils.isNotEmpty(dealFulFilmentType)) {
                perfAttrs.put("offerFulfillmentType", dealFulFilmentType);
            }
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(
                    "orderingDealError", perfAttrs, true);
        }
    }

    /** The offer's fulfilment types as one breadcrumb value ("Pickup,Delivery"); empty without any. */
    public static String getFulfillmentType(List<String> fulfillmentTypes) {
        // The separator differs from joinWithAnd, which gives "Pickup AND Delivery" for the same
        // list.
        return fulfillmentTypes == null ? "" : TextUtils.join(",", fulfillmentTypes);
    }

    /**
     * The id is parsed as a long. A non-numeric id is reported without offerId. An empty id sends
     * nothing.
     */
    public static void trackOrderingDealErrorFromString(String dealId, String errorMessage, String dealFulFilmentType) {
        // Example: "1234" is sent as offerId 1234. "12a" or " 1234" makes Long.parseLong throw,
        // because it does not trim, and the id then stays 0.
        if (!AppCoreUtils.isEmpty(dealId)) {
            long parsedDealId = 0;
            try {
                parsedDealId = Long.parseLong(dealId);
            } catch (NumberFormatException e) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
            }
            trackOrderingDealError(parsedDealId, errorMessage, dealFulFilmentType);
        }

    }

    /**
     * addStoreId fills the store attribute into the map itself, so this event carries nothing
     * else.
     */
    public static void trackOrderMoreTapped() {
        HashMap<String, Object> perfAnalyticsAttributes = new HashMap<>();
        PerfAnalyticsInteractor.getInstance().addStoreId(perfAnalyticsAttributes);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("orderMoreTappedOnBasket",
                perfAnalyticsAttributes, true);
    }

    /**
     * Sends only when the order, its status and its number are all present; the order number goes
     * under the key checkInCode.
     */
    public static void trackOrderStatus(Order order) {
        if (order != null && !AppCoreUtils.isEmpty(order.getOrderStatus())
                && !AppCoreUtils.isEmpty(order.getOrderNumber())) {
            Map<String, Object> attrs = new ArrayMap<>();
            attrs.put("orderStatus", order.getOrderStatus());
            attrs.put("checkInCode", order.getOrderNumber());
            PerfAnalyticsInteractor.getInstance().addStoreId(attrs);
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("orderStatusApi", attrs, true);
        }
    }

    /**
     * Only failures are sent: a serviceErrorCode of 0 sends nothing. A null storeId is sent as the
     * text "null".
     */
    public static void trackRestaurantInfoResponse(Long storeId, int serviceErrorCode) {
        if (serviceErrorCode != 0) {
            Map<String, Object> attrs = new ArrayMap<>();
            attrs.put("storeId", String.valueOf(storeId));
            attrs.put("serviceErrorCode", serviceErrorCode);
            PerfAnalyticsInteractor.getInstance().
                    sendAnalyticsEvent("/restaurant/information Api response", attrs, true);
        }
    }

    /**
     * productCode is sent under the key productId, and each value is dropped when it is empty.
     */
    public static void trackProductTapped(String storeId, String productCode) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeId", storeId);
        }
        if (AppCoreUtils.isNotEmpty(productCode)) {
            attrs.put("productId", productCode);
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(
                "productTappedOnBasket", attrs, true);
    }

    /**
     * storeId is sent as a long here, not as a string.
     */
    public static void trackItemRemoved(long storeId, String productCode, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("storeId", storeId);
        if (AppCoreUtils.isNotEmpty(productCode)) {
            attrs.put("productId", productCode);
        }
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("ItemRemovedFromBasket", attrs, true);
    }


    /**
     * The flag becomes the text "cleared" or "retained" instead of a 0/1 int.
     */
    public static void trackOrderCancellation(boolean isBasketCleared) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("basketItems", isBasketCleared ? "cleared" : "retained");
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("exitScreenOrderCancellation", attrs, true);
    }

    public static void trackCoachmarkScreen(String interactingScreen) {
        Map<String, Object> coachmarkParameter = new ArrayMap<>();
        coachmarkParameter.put("interactingScreen", interactingScreen);
        PerfAnalyticsInteractor.getInstance().
                sendAnalyticsEvent("coachmarkScreen", coachmarkParameter, true);
    }

    /**
     * Uses the delivery key spellings "storeID" and "products"; each value is dropped when empty,
     * and the event is sent even with an empty map.
     */
    public static void trackDeliveryReview(String storeId, String productCodes, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("deliveryReviewAndPay", attrs, true);
    }

    /**
     * The caller chooses the event name; orderGuid goes under "placeID", the same key the other
     * delivery events use for it.
     */
    public static void trackDeliveryProducts(String eventType, String storeId, String productCodes,
                                             String orderGuid, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        if (AppCoreUtils.isNotEmpty(orderGuid)) {
            attrs.put("placeID", orderGuid);
        }
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(eventType, attrs, true);
    }

    /** A status update of the current delivery order (the home delivery card). */
    public static void trackDeliveryStatus(String storeId, String deliveryId, String productCodes, String placeId, int orderStatus) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        if (AppCoreUtils.isNotEmpty(deliveryId)) {
            attrs.put("deliveryID", deliveryId);
        }
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        if (AppCoreUtils.isNotEmpty(placeId)) {
            attrs.put("placeID", placeId);
        }
        // orderStatus is always sent, even when every string value was empty.
        attrs.put("orderStatus", orderStatus);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("deliveryOrderStatus", attrs, true);
    }

    /**
     * isDeliveryOrderPlaced is sent as a Boolean, not as 0/1; errorDescription appears only when
     * an exception is given.
     */
    public static void trackDeliveryPlaceOrder(boolean orderSuccess, String deliveryOrderId,
                                               String orderGuid,
                                               String storeId, String productCodes, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        if (AppCoreUtils.isNotEmpty(orderGuid)) {
            attrs.put("placeID", orderGuid);
        }
        if (AppCoreUtils.isNotEmpty(deliveryOrderId)) {
            attrs.put("deliveryOrderID", deliveryOrderId);
        }
        attrs.put("isDeliveryOrderPlaced", orderSuccess);
        if (exception != null) {
            attrs.put("errorDescription", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("deliveryPlaceOrder", attrs, true);
    }

    /**
     * The day-part tab index is sent as dayPartId; storeId is added as a string only when a store
     * is given.
     */
    public static void trackDayPartSelected(Restaurant store, int dayPartTab, boolean isDayPartChanged) {
        Map<String, Object> facebookAttrs = new ArrayMap<>();
        facebookAttrs.put("isDayPartChanged", booleanToInt(isDayPartChanged));
        if (null != store) {
            facebookAttrs.put("storeId", String.valueOf(store.getId()));
        }
        facebookAttrs.put("dayPartId", dayPartTab);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("dayPartSelected", facebookAttrs, true);
    }


    /**
     * Overload that passes accuracy 0, which leaves desiredAccuracy out of the event.
     */
    public static void trackLocationRequest(Location location) {
        trackLocationRequest(location, 0);
    }

    /**
     * Collects the device's location state (GPS hardware, location services, Wi-Fi, mock location)
     * as 0/1 ints, then the fix itself when there is one, then the selected and the cached nearest
     * store ids.
     */
    public static void trackLocationRequest(Location location, int accuracy) {
        Map<String, Object> attr = new ArrayMap<>();
        Context context = ApplicationContext.getAppContext();
        attr.put("deviceHasGPS", booleanAsInt(McdLocationManager.isGpsAvailable(context)));
        attr.put("locationServicesEnabled", booleanAsInt(McdLocationManager.isLocationEnabled()));
        attr.put("isWifiEnabled", booleanAsInt(isWifiEnabled2(context)));
        // isMockLocationEnabled can report and swallow an exception; the event is still sent with
        // whatever result it returned.
        attr.put("isMockLocation", booleanAsInt(isMockLocationEnabled(context)));
        // Without a fix, only the device flags and store ids are sent. With a fix, elapsedDuration
        // is in whole seconds, truncated, so 90,500,000,000 ns gives 90.
        if (location != null) {
            attr.put("latitude", location.getLatitude());
            attr.put("longitude", location.getLongitude());
            attr.put("longitude", location.getLongitude());
            attr.put("locationSpeed", location.getSpeed());
            // A desired accuracy of 0 means none was requested, and it is left out.
            if (accuracy != 0) {
                attr.put("desiredAccuracy", accuracy);
            }
            attr.put("currentAccuracy", location.getAccuracy());
            // Elapsed realtime since boot, in seconds
            attr.put("elapsedDuration", TimeUnit.NANOSECONDS.toSeconds(location.getElapsedRealtimeNanos()));
        }
        // The selected store comes from the order module; an id of 0 or less counts as no store in
        // getRestaurantIdOrNull.
        String selectedStoreId = getRestaurantIdOrNull(DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant());
        if (selectedStoreId != null) {
            attr.put("selectedStoreId", selectedStoreId);
        }
        // The nearest store id is read from the local cache with 0 as the default, so a missing
        // entry and a stored 0 both drop nearestStoreId.
        long nearbyLastStoreId = DataSourceHelper.getLocalCacheManagerDataSource().getLong("CACHE_KEY_NEAREST_STORE_ID", 0L);
        if (nearbyLastStoreId != 0L) {
            attr.put("nearestStoreId", String.valueOf(nearbyLastStoreId));
        }

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("locationRequested", attr, false);
    }


    /**
     * Each locale value is fetched twice, once for the null check and once to store it; a null
     * value drops its key.
     */
    public static void trackLocale() {
        Map<String, Object> attrs = new ArrayMap<>();
        if (DataSourceHelper.getAccountProfileInteractor().getCurrentLocale() != null) {
            attrs.put("currentLanguage", DataSourceHelper.getAccountProfileInteractor().getCurrentLocale());
        }
        if (AppCoreUtilsExtended.getPreferredLanguage() != null) {
            attrs.put("defaultLanguage", AppCoreUtilsExtended.getPreferredLanguage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("localeInformation", attrs, true);
    }

    /**
     * The display time is the caller's long, passed through unchanged.
     */
    public static void trackCampaignSplash(long displayTime) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("campaignSplashDisplayTime", displayTime);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("campaignSplash", params, false);
    }

    /**
     * Starts "Login-Type" as a timed event with isLoginCached 0. trackLoginResult later appends
     * the outcome and finishes it through addErrorInfo, so this call comes first.
     */
    public static void trackLoginType(String loginType) {
        Map<String, Object> attrs = new android.util.ArrayMap<>();
        attrs.put("loginType", loginType);
        attrs.put("isLoginCached", booleanToInt(false));
        PerfAnalyticsInteractor.getInstance().startTimedEvent("Login-Type", attrs);
    }

    /**
     * Completes a manual login. This method does not send the attributes itself: addErrorInfo
     * appends them to the timed "Login-Type" event and finishes that event.
     */
    public static void trackLoginResult(boolean isSocial, boolean isSuccess,
                                        LoginInfo loginInfo,
                                        McDException exception,
                                        CustomerProfile customerProfile) {
        Map<String, Object> attrs = new android.util.ArrayMap<>();
        attrs.put("isSocialLogin", booleanAsInt(isSocial));
        attrs.put("isLoginSuccess", booleanAsInt(isSuccess));
        if (loginInfo != null && loginInfo.getProvider() != null) {
            attrs.put("socialProvider", loginInfo.getProvider());
        }
        if (customerProfile != null) {
            addDcsIdHash(customerProfile, attrs);
            addNameHashes(customerProfile, attrs);
        }
        // TSID1 uses the typed user name, lower-cased and hashed, when there is one; only without
        // it does it fall back to the profile's first e-mail. Both paths also pass a hash to
        // trackScreenView.
        if (loginInfo != null && !AppCoreUtils.isEmpty(loginInfo.getUserName())) {
            attrs.put("TSID1", AppCoreUtils.sha256(loginInfo.getUserName().toLowerCase()));
            PerfAnalyticsInteractor.getInstance().trackScreenView(AppCoreUtils.lowerCaseAndSha256(loginInfo.getUserName()));
        } else if (customerProfile != null) {
            addEmailHash(customerProfile, attrs);
        }
        addErrorInfo(exception, attrs);
    }


    /**
     * socialProvider is added for any stored network id other than -1, including 0, while
     * isSocialLogin comes from isSocialLogin(); the two values are read independently.
     */
    public static void trackLogout(boolean logoutSuccess, boolean manualLogout) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId() != -1) {
            attrs.put("socialProvider"
                    , DataSourceHelper.getAccountProfileInteractor().getSocialProvider(DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId()));
        }
        attrs.put("isLogoutSuccess", booleanToInt(logoutSuccess));
        attrs.put("isLogoutButtonTapped", booleanToInt(manualLogout));
        attrs.put("isSocialLogin", booleanAsInt(DataSourceHelper.getAccountProfileInteractor().isSocialLogin()));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("LogOff", attrs, true);
    }

    /**
     * Names are lower-cased before hashing, so "Test" and "TEST" give the same hashedFirstName. A
     * profile without info adds nothing.
     */
    public static void addNameHashes(@NonNull CustomerProfile customerProfile,
                                     @NonNull Map<String, Object> attributes) {
        if (customerProfile.getInfo() == null) {
            return;
        }
        if (AppCoreUtils.isNotEmpty(customerProfile.getInfo().getFirstName())) {
            attributes.put("hashedFirstName", AppCoreUtils.sha256(customerProfile.getInfo().getFirstName().toLowerCase()));
        }
        if (AppCoreUtils.isNotEmpty(customerProfile.getInfo().getLastName())) {
            attributes.put("hashedLastName", AppCoreUtils.sha256(customerProfile.getInfo().getLastName().toLowerCase()));
        }
    }

    /**
     * Uses only the first e-mail entry; the isNotEmpty check on the list comes before get(0).
     * Besides setting TSID1, it passes the same hash to trackScreenView, so calling it does more
     * than fill the map.
     */
    public static void addEmailHash(@NonNull CustomerProfile customerProfile,
                                    @NonNull Map<String, Object> attributes) {
        if (AppCoreUtils.isNotEmpty(customerProfile.getEmail())
                && AppCoreUtils.isNotEmpty(customerProfile.getEmail().get(0).getEmailAddress())) {
            attributes.put("TSID1", AppCoreUtils.lowerCaseAndSha256(customerProfile.getEmail().get(0).getEmailAddress()));
            PerfAnalyticsInteractor.getInstance().trackScreenView(AppCoreUtils.lowerCaseAndSha256(customerProfile.getEmail().get(0).getEmailAddress()));
        }
    }

    /**
     * The profile supplies the DCS id already hashed, and it goes in unchanged as TSID2.
     */
    public static void addDcsIdHash(@NonNull CustomerProfile customerProfile,
                                    @NonNull Map<String, Object> attributes) {
        if (null != customerProfile.getHashedDcsId()) {
            attributes.put("TSID2", customerProfile.getHashedDcsId());
        }
    }

    /**
     * Same 0/1 mapping as booleanToInt; either one can be used.
     */
    public static int booleanAsInt(boolean aBoolean) {
        return aBoolean ? 1 : 0;
    }

    /**
     * Also the step that ends login timing: whatever the exception, it appends attrs to
     * "Login-Type" and finishes that event, so calling it outside a login flow ends that event
     * too.
     */
    public static void addErrorInfo(McDException exception,
                                    Map<String, Object> attrs) {
        if (exception != null) {
            // A non-null exception must carry ErrorInfo, because the code reads it without a null
            // check.
            ErrorInfo errorInfo = exception.getErrorInfo();

            if (errorInfo.getRequestUrl() != null) {
                try {
                    // Only the path is kept, without host or query: a request URL ending in
                    // "/v1/login?x=1" gives "/v1/login". A malformed URL is reported, and
                    // requestPath is left out.
                    URL url = new URL(errorInfo.getRequestUrl());
                    attrs.put("requestPath", url.getPath());
                } catch (MalformedURLException e) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(
                            e, null);
                }
            }
            // A status code or service code of zero counts as absent and is not added.
            if (errorInfo.getHttpStatusCode() != 0) {
                attrs.put("statusCode", errorInfo.getHttpStatusCode());
            }
            if (errorInfo.getServiceErrorCode() != 0) {
                attrs.put("serviceErrorCode", errorInfo.getServiceErrorCode());
            }
        }

        PerfAnalyticsInteractor.getInstance().appendAttributes("Login-Type", attrs);
        PerfAnalyticsInteractor.getInstance().finishTimedEvent("Login-Type", true);
    }

    /**
     * Sends only when isLoyaltyNotOpted() is false and the loyalty tab is visible. A balance of -1
     * is sent as 0, and any other value as given.
     */
    public static void trackLoyaltyPoints(boolean isLocalPoints, int loyaltyPoints) {
        if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted() && AppCoreUtils.isLoyaltyTabVisible()) {
            Map<String, Object> attrs = new ArrayMap<>();
            attrs.put("pointsBalance", loyaltyPoints == -1 ? 0 : loyaltyPoints);
            attrs.put("isLocalPoints", isLocalPoints);
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyPoints", attrs, true);
        }
    }

    /**
     * An empty storeId is left out; the count is always sent.
     */
    public static void trackLoyaltyActiveRewards(String storeId, int count) {
        Map<String, Object> attrs = new ArrayMap<>();
        if(!AppCoreUtils.isEmpty(storeId)) {
            attrs.put("loyaltyStoreId", storeId);
        }
        attrs.put("loyaltyActiveRewardsCount", count);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyActiveRewards", attrs, true);
    }

    /**
     * The campaign id lists arrive as preformatted strings and go in unchanged; the three counts
     * are not checked against each other.
     */
    public static void trackLoyaltyBonusOffers(int totalOffers, int transactionalBonusOffersCount, int nonTransactionalBonusOffersCount,
                                               String optedInCampaigns, String optNotInCampaigns, String optInRequiredCampaigns) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("loyaltyTotalBonusOffers", totalOffers);
        attrs.put("loyaltyTotalTransactionalBonusOffers", transactionalBonusOffersCount);
        attrs.put("optInRequiredCampaignId", optInRequiredCampaigns);
        attrs.put("optInNotRequiredCampaignId", optNotInCampaigns);
        attrs.put("optedInCampaignId", optedInCampaigns);
        attrs.put("loyaltyTotalNonTransactionalBonusOffers", nonTransactionalBonusOffersCount);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyBonusOffers", attrs, true);
    }

    /**
     * Values go in as given under keys ending in "Attribute", and the restaurant id is an int
     * here.
     */
    public static void trackBonusDetail(int featureCategoryID, int featureProductID, String bonusType, String dayPart, int storeID) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("featuredCategoryIdAttribute", featureCategoryID);
        attrs.put("featuredProductIdAttribute", featureProductID);
        attrs.put("bonusTypeAttribute", bonusType);
        attrs.put("currentDayPartAttribute", dayPart);
        attrs.put("restaurantIdAttribute", storeID);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("bonusDetail", attrs, true);
    }

    /**
     * isSuccess is sent as a Boolean; errorCode and errorMessage appear only when an exception is
     * given.
     */
    public static void trackLoyaltyOptIn(int offerID, String bonusType, boolean status, McDException exception) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("optInCampaignId", offerID);
        attrs.put("optInBonusType", bonusType);
        attrs.put("isSuccess", status);
        if (exception != null) {
            attrs.put("errorCode", exception.getErrorCode());
            attrs.put("errorMessage", exception.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyOptInBonus", attrs, true);
    }

    public static void trackGetMenuTypeForBasket(int count, McDException mcDException) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("size", count);
        if (mcDException != null) {
            attrs.put("errorDescription", mcDException.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("getMenuTypeForBasket", attrs, true);
    }

    /**
     * Fills the "OrderBasketScreen" timed event and then finishes it; with a null cart, nothing is
     * updated or finished. A null or empty product, offer or promotion list counts as 0, and
     * apiError is always 0 on this path.
     */
    public static void trackOrderBasket(Cart cart, Restaurant restaurant, int unAvailableProducts) {
        PerfAnalyticsInteractor perfAnalyticsInteractor = PerfAnalyticsInteractor.getInstance();
        if (cart != null) {
            perfAnalyticsInteractor.
                    updateAttribute("OrderBasketScreen"
                            , "productsCount"
                            , EmptyChecker.isEmpty(cart.getCartProducts()) ? 0 : cart.getCartProducts().size());

            perfAnalyticsInteractor.
                    updateAttribute("OrderBasketScreen"
                            , "offersCount"
                            , EmptyChecker.isEmpty(cart.getCartOffers()) ? 0 : cart.getCartOffers().size());
            perfAnalyticsInteractor.
                    updateAttribute("OrderBasketScreen"
                            , "promotionsCount"
                            , EmptyChecker.isEmpty(cart.getCartPromotions()) ? 0 : cart.getCartPromotions().size());
            if (restaurant != null) {
                perfAnalyticsInteractor.
                        updateAttribute("OrderBasketScreen"
                                , "storeId"
                                , String.valueOf(restaurant.getId()));
            }
            perfAnalyticsInteractor.
                    updateAttribute("OrderBasketScreen"
                            , "errorProductsCount"
                            , unAvailableProducts);
            perfAnalyticsInteractor.
                    updateAttribute("OrderBasketScreen"
                            , "apiError"
                            , booleanToInt(false));
            // POD type 11 is reported as "pickup" and any other value as "delivery", which matches
            // the 0/1 rule in trackMenuCategories.
            perfAnalyticsInteractor.
                    updateAttribute("OrderBasketScreen"
                            , "fulFilmentType"
                            , DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 11 ? "pickup" : "delivery");
            // Finishing comes last, so every attribute above is set before the event is closed.
            perfAnalyticsInteractor.finishTimedEvent("OrderBasketScreen", false);
        }
    }

    /**
     * The parameters cross over: timeStamp is sent as jfDisplayDuration and delta as
     * responseDuration.
     */
    public static void trackJumpingFries(long delta, long timeStamp) {
        Map<String, Object> attrs = new android.util.ArrayMap<>();
        attrs.put("jfDisplayDuration", timeStamp);
        attrs.put("responseDuration", delta);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("JumpingFriesTracking", attrs, true);
    }

    /**
     * Always sends nonLoyaltyStore as Boolean true, with no other attributes.
     */
    public static void trackNonLoyaltyUserPoints(){
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("nonLoyaltyStore", true);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("userPoints", attrs, true);
    }

    /**
     * Same as the detail variant with a null store id, so storeId is left out.
     */
    public static void trackLoyaltyEnrolment(String date, String interactionScreen) {
        trackLoyaltyEnrolmentDetail(date, interactionScreen, null);
    }

    public static void trackLoyaltyEnrolmentDetail(String date, String interactionScreen, Long storeId) {
        Map<String, Object> attrs = new ArrayMap<>();
        // An empty date is replaced by the placeholder "loyaltyEnrollmentDateValueNotAvailable",
        // so joinedOn is never empty.
        if(AppCoreUtils.isEmpty(date)) {
            date = "loyaltyEnrollmentDateValueNotAvailable";
        }
        attrs.put("joinedOn", date);
        attrs.put("interactingScreen", interactionScreen);
        if(storeId != null) {
            attrs.put("storeId", storeId);
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyEnrolment", attrs, true);
    }

    /**
     * Same as trackStoreEvent plus an optional errorDescription, but storeId goes in as a long.
     */
    public static void trackStoreError(String triggeredEvent, long storeId, McDException mcDException) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("storeId", storeId);
        if (mcDException != null) {
            attrs.put("errorDescription", mcDException.getMessage());
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(triggeredEvent, attrs, true);
    }
    /**
     * The event name carries the error code, so -42 gives "Capture 42 error". The check-in code
     * comes from the order manager and is added even when it is null.
     */
    public static void trackDealCheckIn(long dealId, int errorCode) {
        ArrayMap<String, Object> attrs = new ArrayMap<>();
        Restaurant restaurant = DataSourceHelper.getStoreHelper().getCurrentRestaurant();
        if (restaurant != null) {
            attrs.put("storeId", String.valueOf(restaurant.getId()));
        }
        String orderNumber = DataSourceHelper.getFoundationalOrderManagerHelper().getCheckInCode();
        attrs.put("checkInCode", orderNumber);
        attrs.put("offerId", dealId);
        attrs.put("xErrorMessage", ApplicationContext.getAppContext().getString(R.string.deal_checkin_dialog_error_header_8206));
        PerfAnalyticsInteractor.getInstance().
                sendAnalyticsEvent(getCaptureErrorName(errorCode), attrs, true);
    }

    /**
     * Math.abs drops the sign, so 42 and -42 give the same name. Integer.MIN_VALUE stays negative
     * under Math.abs and gives "Capture -2147483648 error". String.replace swaps the literal "%s";
     * no formatting is done.
     */
    public static String getCaptureErrorName(int errorCode) {
        return "Capture %s error".replace("%s", "" + Math.abs(errorCode));
    }

    /**
     * The enum value itself is put in the map, not its name or its ordinal.
     */
    public static void trackRecentOrderAvailabilityStatus(ProductAvailableState status) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("recentOrderAvailabilityStatus", status);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("reorderTappedOnMenuWall", attrs, true);
    }

    /**
     * A mock fix held by McdLocationManager counts first. Only when there is none and the API
     * level is below 23 is the "mock_location" secure setting read, and any value other than "0"
     * then means mock location.
     */
    public static boolean isMockLocationEnabled(Context context) {
        boolean isMockLocationViePlayServices = false;
        if (McdLocationManager.getMockLocation() != null) {
            isMockLocationViePlayServices= true;
        }
        boolean isMockLocation = isMockLocationViePlayServices;
        try {
            if (context != null && !isMockLocation && Build.VERSION.SDK_INT < 23) {
                isMockLocation = !Settings
                        .Secure
                        .getString(ApplicationContext
                                        .getAppContext()
                                        .getContentResolver(),
                                "mock_location")
                        .equals(String.valueOf(0));
            }
        } catch (Exception e) {
            // Any exception while reading the setting is reported here, and the result stays
            // false, because the setting is read only after no mock fix was found.
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
        }
        return isMockLocation;
    }

    @SuppressLint(value = "WifiManagerPotentialLeak")
    public static boolean isWifiEnabled2(Context appContext) {
        // A null context reports Wi-Fi as off without touching any system service.
        if (null != appContext) {
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            return wifiManager.isWifiEnabled();
        }
        return false;
    }

    /**
     * fidoInProgress is sent under the key isFoeError as a Boolean; errorCode is always sent.
     */
    public static void trackDeliveryErrorHandling(boolean fidoInProgress, String storeId,
                                                  String productCodes, String orderGuid, int errorCode) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        if (AppCoreUtils.isNotEmpty(orderGuid)) {
            attrs.put("placeID", orderGuid);
        }
        attrs.put("errorCode", errorCode);
        attrs.put("isFoeError", fidoInProgress);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("deliverySpecialErrorHandlingScreen", attrs, true);
    }

    /**
     * The status id is always sent; the string values use the delivery key spellings "storeID",
     * "placeID" and "deliveryOrderID".
     */
    public static void trackDeliveryOrderStatus(String storeId,
                                                String deliveryOrderId,
                                                String productCodes,
                                                String orderGuid,
                                                int deliveryOrderStatusId) {
        Map<String, Object> attrs = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(storeId)) {
            attrs.put("storeID", storeId);
        }
        if (AppCoreUtils.isNotEmpty(productCodes)) {
            attrs.put("products", productCodes);
        }
        if (AppCoreUtils.isNotEmpty(orderGuid)) {
            attrs.put("placeID", orderGuid);
        }
        if (AppCoreUtils.isNotEmpty(deliveryOrderId)) {
            attrs.put("deliveryOrderID", deliveryOrderId);
        }
        attrs.put("deliveryOrderStatusID", deliveryOrderStatusId);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("deliveryHomeOrderStatus", attrs, true);
    }

    /**
     * Ids of 0 or below count as no restaurant, so callers get either a positive id as text or
     * null.
     */
    public static String getRestaurantIdOrNull(Restaurant store) {
        String restaurantId = null;
        if (store != null && store.getId() > 0) {
            restaurantId = String.valueOf(store.getId());
        }
        return restaurantId;
    }

    /**
     * Both flags are the caller's ints, and isSocialLogin goes under the key isSocialUser.
     */
    public static void trackDealIWinnerExit(int isLoggedIn, int isSocialLogin) {
        Map<String, Object> perfAnalyticsAttributes = new ArrayMap<>();
        perfAnalyticsAttributes.put("isLoggedIn", isLoggedIn);
        perfAnalyticsAttributes.put("isSocialUser", isSocialLogin);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("iWinExit",
                perfAnalyticsAttributes, true);
    }

    /**
     * campaign is added only when it is non-empty.
     */
    public static void trackDealIWinnerEntrySubmit(int isLoggedIn, int isSocialLogin, String campaignType) {
        Map<String, Object> perfAnalyticsAttributes = new ArrayMap<>();
        perfAnalyticsAttributes.put("isLoggedIn", isLoggedIn);
        perfAnalyticsAttributes.put("isSocialUser", isSocialLogin);
        if(AppCoreUtils.isNotEmpty(campaignType)) {
            perfAnalyticsAttributes.put("campaign", campaignType);
        }
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("iWinEntry",
                perfAnalyticsAttributes, true);
    }

    /**
     * Ends "screenOrderCancellation" through endTimedEvent, while the other timed events in this
     * class are closed with finishTimedEvent.
     */
    public static void trackScreenCancellation() {
        PerfAnalyticsInteractor.getInstance().endTimedEvent("screenOrderCancellation");
    }

    /**
     * A null message skips the update, but the "3DS for ALL Unattended Orders" event is finished
     * either way, so trackThreeDsStatus calls belong before this one.
     */
    public static void trackUnattendedOrderError(String xErrorMessage) {
        if (xErrorMessage != null) {
            PerfAnalyticsInteractor.getInstance().updateAttribute("3DS for ALL Unattended Orders",
                    "xErrorMessage", xErrorMessage);
        }
        PerfAnalyticsInteractor.getInstance().finishTimedEvent("3DS for ALL Unattended Orders", true);
    }

    /**
     * The status text is set as statusCode on the same timed event that trackUnattendedOrderError
     * finishes.
     */
    public static void trackThreeDsStatus(String status) {
        PerfAnalyticsInteractor.getInstance().updateAttribute("3DS for ALL Unattended Orders",
                "statusCode", status);
    }

    public static void trackFulfilmentTypeChanged(boolean isDelivery) {
        Map<String, Object> analyticsParams = new ArrayMap<>();
        // isDelivery becomes 1 or 0 under the same key that trackMenuCategories fills from the POD
        // type.
        analyticsParams.put("isFulFilmentTypeDelivery", booleanToInt(isDelivery));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("fulfilmentTypeChangedOnBasket",
                analyticsParams, false);
    }

    public static int booleanToInt(boolean booleanValue) {
        return booleanValue ? 1 : 0;
    }

    /**
     * registrationInfo must not be null. A non-empty provider marks a social registration and adds
     * socialProvider, and isFirstAttempt is always 1 from this path.
     */
    public static void trackRegistration(RegistrationInfo registrationInfo, int isRegistered) {
        Map<String, Object> perfAnalyticsAttributes = new ArrayMap<>();
        if (AppCoreUtils.isNotEmpty(registrationInfo.getProvider())) {
            perfAnalyticsAttributes.put("isSocialRegister", 1);
            perfAnalyticsAttributes.put("socialProvider", registrationInfo.getProvider());
        } else {
            perfAnalyticsAttributes.put("isSocialRegister", booleanToInt(false));
        }
        sendRegistrationEvent(registrationInfo.getEmail(), booleanToInt(true),
                isRegistered, perfAnalyticsAttributes,
                registrationInfo.getFirstName(), registrationInfo.getLastName());
    }

    /**
     * Reports an e-mail only: isFirstAttempt 0, isRegistered 1, no names, and a fresh map, so no
     * caller attributes are carried along.
     */
    public static void trackRegistrationEmail(String email) {
        sendRegistrationEvent(email, booleanToInt(false),
                booleanToInt(true),
                new ArrayMap<>(), null, null);
    }

    /**
     * Adds to the caller's map in place. The e-mail and the names are lower-cased before hashing,
     * so addresses that differ only in case give the same TSID1.
     */
    public static void sendRegistrationEvent(String email, int isFirstAttempt, int isRegistered,
                                             Map<String, Object> perfAnalyticsAttributes,
                                             String firstName, String lastName) {
        if (AppCoreUtils.isNotEmpty(email)) {
            perfAnalyticsAttributes.put("TSID1", AppCoreUtils.sha256(email.toLowerCase()));
        }

        if (firstName != null && !AppCoreUtils.isEmpty(firstName)) {
            perfAnalyticsAttributes.put("hashedFirstName", AppCoreUtils.sha256(firstName.toLowerCase()));
        }

        if (lastName != null && !AppCoreUtils.isEmpty(lastName)) {
            perfAnalyticsAttributes.put("hashedLastName", AppCoreUtils.sha256(lastName.toLowerCase()));
        }

        perfAnalyticsAttributes.put("isFirstAttempt", isFirstAttempt);
        perfAnalyticsAttributes.put("isRegistered", isRegistered);

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("Registration-DCS",
                perfAnalyticsAttributes, false);
    }

    /**
     * A null deal gives ""; otherwise the result is the " AND " join of the deal's types.
     */
    public static String getDealFulfillmentType(Deal deal) {
        String dealFulFilmentType = "";
        if (deal != null) {
            dealFulFilmentType = joinWithAnd(deal.getFulfillmentTypes());
        }
        return dealFulFilmentType;
    }

    /**
     * Appends "type AND " for each entry and then cuts the last five characters, the length of "
     * AND ". Example: [Pickup] gives "Pickup AND " and then "Pickup", and [Pickup, Delivery] gives
     * "Pickup AND Delivery". An empty list returns "" first, so the delete always has those five
     * characters to remove.
     */
    public static String joinWithAnd(List<String> dealFulFillmentTypes) {
        if(AppCoreUtils.isEmpty(dealFulFillmentTypes)){
            return "";
        }
        StringBuilder fulFilmentTypeJoinedBuilder = new StringBuilder();
        for (String dealFulFillmentType : dealFulFillmentTypes) {
            fulFilmentTypeJoinedBuilder.append(dealFulFillmentType).append(" AND ");
        }
        // Drop the trailing " AND "
        return fulFilmentTypeJoinedBuilder.delete(fulFilmentTypeJoinedBuilder.length() - 5, fulFilmentTypeJoinedBuilder.length()).toString();

    }

    /** Records the attribute (e.g. a CTA that is hidden) under the event name. */
    public static void leaveBreadcrumb(String attribute, String eventName) {
        // The attribute name itself is the key and true is the value, so each call sends exactly
        // one flag.
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put(attribute, true);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(eventName, attrs, true);
    }

    /** The loyalty store's point tiers. */
    public static void logOfferTiers(String storeId, int[] offerTiers) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("loyaltyStoreId", storeId);
        // Arrays.toString formats the tiers: {100, 250} becomes "[100, 250]" and a null array
        // becomes "null".
        attrs.put("loyaltyOfferTiers", java.util.Arrays.toString(offerTiers));
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyOfferTiers", attrs, true);
    }

    /** The rewards of the redeem tabs: their total and the count per tier. */
    public static void logRedeemRewards(String storeId, int redeemTotal, String rewardsPerTier) {
        Map<String, Object> attrs = new ArrayMap<>();
        attrs.put("loyaltyStoreId", storeId);
        attrs.put("loyaltyRedeemRewardsCount", redeemTotal);
        // rewardsPerTier arrives preformatted and goes in unchanged next to the total.
        attrs.put("loyaltyRedeemRewards", rewardsPerTier);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyRedeemRewards", attrs, true);
    }

    /** A page of the reward list: the total, the ones loaded so far and those shown. */
    public static void logRewardsLoaded(int totalRewards, int loadedRewards, String storeId, int shownRewards) {
        Map<String, Object> attrs = new ArrayMap<>();
        // storeId is added even when it is null or empty, unlike trackLoyaltyActiveRewards, which
        // drops an empty one.
        attrs.put("loyaltyStoreId", storeId);
        attrs.put("loyaltyTotalRewards", totalRewards);
        attrs.put("loyaltyLoadedRewards", loadedRewards);
        attrs.put("loyaltyShownRewards", shownRewards);
        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("loyaltyRewardsLoaded", attrs, true);
    }
}
