/*
 * Declares the reporting calls the app's telemetry makes: timed events opened by name and closed
 * by endTimedEvent or finishTimedEvent, attributes added to or updated on a named event, screen
 * views and user actions, errors and exceptions, and offer, reward and deep-link summaries. Every
 * method is abstract, so all behaviour lies in the implementing class, including how start and end
 * calls pair up.
 */
package com.ralnotra.mcdcoreapp.performanalytics;

import android.net.Uri;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Performance and analytics reporting, as the app's telemetry calls it. */
public interface IPerfAnalytics {
    void endTimedEvent(String eventName);
    void reportNoDataError(String errorMessage);
    void reportException(McDException exception, String apiMessage);
    void loadAnalyticsEnabled();
    void trackScreenView(String screenName);
    void trackUserAction(String action);
    void flushAnalytics();
    void recordCustomValue(String eventName, String statusType, Object attributeValue);
    void trackEventWithAttributes(String activityName, Map<String, Object> data);
    void logSdkMessage(String logLevel, String message);
    void reportInvalidDeepLink(String url);
    /**
     * Takes a raw Map, so attribute keys and values are not type-checked here, unlike
     * trackEventWithAttributes.
     */
    void startTimedEvent(String eventName, Map attributes);
    void reportValidationError(String productId, String productName, String errorCode, String errorMessage);
    void trackInteraction(String interactionName);
    /**
     * The interactionLog flag appears again on finishTimedEvent.
     */
    void sendAnalyticsEvent(String event, Map<String, Object> dataMap, boolean interactionLog);
    void reportHandledException(Exception e, Map<String, Object> data);
    /**
     * Takes the cached flag as an int rather than a boolean, as reportOffersFetchedList does. The
     * two differ only in passing a count or the list itself.
     */
    void reportOffersFetched(int isDataCached, int storeId, int offersCount);
    void reportOffersFetchedList(int isDataCached, int storeId, List<?> offersList);
    void reportFilteredOffers(int storeId, List<Deal> filteredOffers, String emptyDataDetails, int pushOneOfferCode);
    void reportRewardSummary(String summary, int offerCount, int filteredOfferCount, int punchCardCount, int rewardCardCount, int rewardPunchesCount);
    void reportTotalOffers(int totalOffersCount, int punchCardCount, int rewardCardCount, int punchesCount, int pickupOffers, int deliveryOffers, int scanOnlyOffers);
    void reportRecurringOffers(String summary, int offersCount, int filteredNonRedeemable, int filteredRedeemable, String title);
    void reportOfferDetails(boolean isExpired, Date offerValidity, int offerPropositionId, long offerId, String fullfillmentOption );
    /**
     * isValidDeeplink and whitelistBlocked are ints here, not booleans.
     */
    void reportDeepLink(Uri uri,int isValidDeeplink,int whitelistBlocked);
    void recordEventAttribute(String event, String attributeId);
    void appendAttributes(String event, Map data);
    void updateAttribute(String event, String key, Object value);
    /**
     * Unlike endTimedEvent, this takes an interactionLog flag.
     */
    void finishTimedEvent(String event, boolean interactionLog);
    int getHistorySize();
    void reportApiFailure(String eventName, String path, String alert, String screenName, String serverMessage, long errorCode, Map<String, Object> sdkDataMap);
    void reportOfferUsed(String offerUsage,int offerType, int offerPropositionId, long offerId);
}
