/*
 * Acts as a lazily created singleton on top of RootManager. It supplies the offer module, the name
 * "offer" and a storage configuration built once from RealmOfferModule. Simple reads go straight
 * to a new OfferApiClient, or a GuestOfferApi for the guest variants, created on every call.
 * Redemption, deal stack and grouped history calls instead build a hydra fetcher or request with a
 * fresh correlation id as cache key and wrap its getItem() in McDHelper.switchThreadOnDemand.
 * getVoiceIdentificationCode assembles its FetchRequest inline against this manager's storage. The
 * four is* predicates classify an Offer locally, with no request.
 */
package com.ralnotra.androidsdk.offer;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.hydra.AddToDealStackFetcher;
import com.ralnotra.androidsdk.offer.hydra.DealStackDetailFetcher;
import com.ralnotra.androidsdk.offer.hydra.DeletePaymentDealStackRequest;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionRequest;
import com.ralnotra.androidsdk.offer.hydra.PaymentDealStackFetcher;
import com.ralnotra.androidsdk.offer.hydra.RemoveFromDealStackFetcher;
import com.ralnotra.androidsdk.offer.hydra.RemoveFromDealStackRequest;
import com.ralnotra.androidsdk.offer.hydra.GuestOfferApi;
import com.ralnotra.androidsdk.offer.hydra.OfferApiClient;
import com.ralnotra.androidsdk.offer.hydra.OfferConditionChecker;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionFetch;
import com.ralnotra.androidsdk.offer.hydra.StoreOfferRedemptionFetch;
import com.ralnotra.androidsdk.offer.hydra.TransactionHistoryFetcher;
import com.ralnotra.androidsdk.offer.module.OfferModule;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferAuditInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferAuditResponse;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam;
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;
import com.ralnotra.androidsdk.offer.persistence.definition.RealmOfferModule;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the offer module: offer lists and details, redemption, the deal stack and the
 * loyalty programme. Requests go through OfferApiClient (or GuestOfferApi for guests) and the
 * hydra fetchers; results are cached in the "offer" store.
 */
@KeepClass
public final class OfferManager extends RootManager {

    /** Offer bucket of loyalty reward offers. */
    public static final String BUCKET_LOYALTY_REWARD = "LoyaltyReward";
    /** Fulfillment type of offers that can be ordered for delivery. */
    public static final String FULFILLMENT_DELIVERY = "Delivery";
    /** Fulfillment type of offers that can be added to a pickup order's deal stack. */
    public static final String FULFILLMENT_PICKUP = "Pickup";

    /**
     * Null until the first getInstance call, then holds the single shared manager.
     */
    public static OfferManager instance;
    /**
     * Null until getConfigBuilder first runs; after that the same builder object is handed out.
     */
    public StorageConfiguration.Builder configBuilder;

    /**
     * Lazily created shared instance.
     */
    @NonNull
    public static synchronized OfferManager getInstance() {
        // getInstance is synchronized on the class, so two threads making the first call together
        // cannot both see null and create two managers.
        if (instance == null) {
            instance = new OfferManager();
        }
        return instance;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "offer";
    }

    @NonNull
    @Override
    public Module getModule() {
        return OfferModule.getInstance();
    }

    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        if (configBuilder == null) {
            // Built on the first call only, so a setting one caller changes on the returned
            // builder is seen by every later caller.
            configBuilder = RealmOfferModule.getConfig();
        }
        return configBuilder;
    }

    @NonNull
    private static String newCacheKey() {
        // Each call asks TelemetryManager for a new correlation id. Two fetches with identical
        // arguments therefore never share a cache key.
        return TelemetryManager.getInstance().createCorrelationId();
    }

    @NonNull
    public Single<ParentOffer> getOffers(@NonNull OfferRequestParam params) {
        // A new OfferApiClient is created per call; nothing from an earlier request is kept on the
        // manager.
        return new OfferApiClient().getOffers(params);
    }

    @NonNull
    public Single<ParentOffer> getStoreOffers(@NonNull Long[] storeIds, @Nullable String storeUniqueIdType,
                                              @NonNull OfferRequestParam params) {
        return new OfferApiClient().getOffersByIdArray(storeIds, storeUniqueIdType, params);
    }

    @NonNull
    public Single<ParentOffer> getLocationOffers(@NonNull Location location, @Nullable Double distance,
                                                 @Nullable Double cacheDistance, @NonNull OfferRequestParam params) {
        return new OfferApiClient().getOffersByLocation(location, distance, cacheDistance, params);
    }

    @NonNull
    public Single<ParentOffer> getGuestStoreOffers(@NonNull Long[] storeIds, @Nullable String storeUniqueIdType,
                                                   @NonNull OfferRequestParam params) {
        // The guest variants go through GuestOfferApi rather than OfferApiClient, with the same
        // store-id and location arguments as their signed-in counterparts.
        return new GuestOfferApi().getGuestOffersByIds(storeIds, storeUniqueIdType, params);
    }

    @NonNull
    public Single<ParentOffer> getGuestLocationOffers(@NonNull Location location, @Nullable Double distance,
                                                      @Nullable Double cacheDistance, @NonNull OfferRequestParam params) {
        return new GuestOfferApi().getGuestOffersByLocation(location, distance, cacheDistance, params);
    }

    @NonNull
    public Single<OfferDetail> getOfferDetail(int propositionId) {
        return new OfferApiClient().getOfferDetail(propositionId);
    }

    @NonNull
    public Single<OfferRedemptionDetail> getRedemptionDetail(int propositionId, @Nullable Long offerId) {
        return new OfferApiClient().getRedemptionDetail(propositionId, offerId);
    }

    @NonNull
    public Single<OfferUnLocker> getUnlockOffer(int propositionId, @Nullable Long offerId) {
        return new OfferApiClient().unlockOffer(propositionId, offerId);
    }

    /**
     * The offer unlocked by the given coupon codes.
     */
    @NonNull
    public Single<Offer> getMonopolyOffer(@NonNull String[] couponCodes) {
        return new OfferApiClient().getOfferByAliases(couponCodes);
    }

    @NonNull
    public Single<OfferAuditResponse> sendOfferAuditInfo(@NonNull OfferAuditInfo offerAuditInfo) {
        return new OfferApiClient().postOfferAudit(offerAuditInfo);
    }

    @NonNull
    public Single<List<AdvertisablePromotion>> getAdvertisablePromotions(long restaurantId) {
        return new OfferApiClient().getAdvertisablePromotions(restaurantId);
    }

    /**
     * The code the customer shows at the restaurant to identify for offers.
     */
    @NonNull
    public Single<OfferRedemption> getIdentificationCode(@Nullable Integer storeId) {
        return new OfferApiClient().getRedemption(storeId);
    }

    /**
     * Selects an offer for redemption at the store and returns its redemption code.
     */
    @NonNull
    public Single<OfferRedemption> selectToRedeem(int propositionId, @Nullable Long offerId, @Nullable Integer storeId) {
        // The fetcher is built with a fresh cache key, and only the Single from its getItem() is
        // returned, wrapped by McDHelper.
        return McDHelper.switchThreadOnDemand(new OfferRedemptionFetch(propositionId, offerId, storeId, newCacheKey()).getItem());
    }

    /**
     * Selects an offer for redemption by voice code; previousRandomCode keeps the code already
     * shown, unless forceFetch asks for a new one.
     */
    @NonNull
    public Single<OfferRedemption> selectToRedeemVoiceCode(int propositionId, int storeId, @Nullable Long offerId,
                                                           @Nullable String previousRandomCode,
                                                           @Nullable String secondaryPropositionId,
                                                           boolean forceFetch, @Nullable String uniqueDeviceId) {
        // Argument order matters here: the generated cache key goes before uniqueDeviceId, while
        // forceFetch and secondaryPropositionId are passed through unchanged.
        return McDHelper.switchThreadOnDemand(new StoreOfferRedemptionFetch(propositionId, storeId, offerId,
                previousRandomCode, secondaryPropositionId, forceFetch, newCacheKey(), uniqueDeviceId).getItem());
    }

    @NonNull
    public Single<DealStackDetail> fetchDealStack(@NonNull String storeId, @NonNull Integer timezoneOffset,
                                                  boolean forceFetch) {
        // forceFetch is handed to the fetcher, which decides whether the stored deal stack may be
        // reused.
        return McDHelper.switchThreadOnDemand(new DealStackDetailFetcher(storeId, timezoneOffset, forceFetch,
                newCacheKey()).getItem());
    }

    @NonNull
    public Single<DealStackDetail> addToDealStack(@NonNull String storeId, @NonNull Integer timezoneOffset,
                                                  int propositionId, @Nullable String productId,
                                                  @Nullable Long offerId, @Nullable String uniqueDeviceId) {
        return McDHelper.switchThreadOnDemand(new AddToDealStackFetcher(storeId, timezoneOffset, propositionId,
                productId, offerId, newCacheKey(), uniqueDeviceId).getItem());
    }

    @NonNull
    public Single<DealStackDetail> removeFromDealStack(@NonNull String storeId, @NonNull Integer timezoneOffset,
                                                       int propositionId, @Nullable Long offerId) {
        return McDHelper.switchThreadOnDemand(new RemoveFromDealStackRequest(storeId, timezoneOffset, propositionId,
                offerId, newCacheKey()).getItem());
    }

    @NonNull
    public Single<DealStackDetail> clearDealStack(@NonNull String storeId) {
        // Only the store id and a new cache key are passed; unlike removeFromDealStack, no
        // proposition or offer id selects a single entry.
        return McDHelper.switchThreadOnDemand(new RemoveFromDealStackFetcher(storeId, newCacheKey()).getItem());
    }

    /**
     * Links a payment method to the store's deal stack; the answer carries the new code.
     */
    @NonNull
    public Single<DealStackDetail> postDealStackPayment(@NonNull String storeId, @NonNull Integer timezoneOffset,
                                                        @Nullable String paymentId, @Nullable String previousRandomCode,
                                                        @Nullable String uniqueDeviceId) {
        // previousRandomCode and uniqueDeviceId may be null and are passed to the fetcher as they
        // are.
        return McDHelper.switchThreadOnDemand(new PaymentDealStackFetcher(storeId, timezoneOffset, paymentId,
                previousRandomCode, newCacheKey(), uniqueDeviceId).getItem());
    }

    @NonNull
    public Single<DealStackDetail> deleteDealStackPayment(@NonNull String storeId, @NonNull Integer timezoneOffset,
                                                          @Nullable String paymentId, @Nullable String previousRandomCode) {
        return McDHelper.switchThreadOnDemand(new DeletePaymentDealStackRequest(storeId, timezoneOffset, paymentId,
                previousRandomCode, newCacheKey()).getItem());
    }

    /**
     * Offers of no particular store or place (a type-only query); param may narrow them by type.
     */
    @NonNull
    public Single<ParentOffer> getNationalOffers(@Nullable OfferRequestParam param, boolean forceFetch, boolean sort) {
        // A null param yields an empty map, so no type narrowing is sent. Otherwise a throwaway
        // OfferApiClient turns param into the request map.
        Map<String, Object> offerParams = param != null ? new OfferApiClient().buildRequestParams(param) : new HashMap<>();
        // No newCacheKey is made here, unlike the fetcher-based methods; the map, sort and
        // forceFetch go to the static fetchOffersByMapAsync together with the
        // "GetOffersByOfferType" name.
        return OfferApiClient.fetchOffersByMapAsync(offerParams, sort, null, forceFetch, "GetOffersByOfferType");
    }

    /**
     * The identification code for voice ordering at the store: the code already shown
     * (previousRandomCode) is sent along, and forceFetch asks the server for a new one.
     */
    @NonNull
    public Single<OfferRedemption> getVoiceIdentificationCode(int storeId, @Nullable String previousRandomCode,
                                                              @Nullable String paymentId, boolean forceFetch,
                                                              @Nullable String uniqueDeviceId) {
        OfferRedemptionRequest<OfferRedemption> request = new OfferRedemptionRequest<>();
        Map<String, Object> params = request.getParams();
        // storeId is always sent, including 0, because it is a primitive int and has no empty
        // case.
        params.put("storeId", storeId);
        // Each optional string is added only when EmptyChecker reports it non-empty, so a null or
        // blank value sends no key at all.
        if (EmptyChecker.isNotEmpty(previousRandomCode)) {
            params.put("previousRandomCode", previousRandomCode);
        }
        if (EmptyChecker.isNotEmpty(paymentId)) {
            // The payment id travels under the short key "pId", the same key CodRedemptionFetcher
            // uses.
            params.put("pId", paymentId);
        }
        if (EmptyChecker.isNotEmpty(uniqueDeviceId)) {
            params.put("uniqueDeviceId", uniqueDeviceId);
        }
        FetchRequest<OfferRedemption, OfferRedemption> fetchRequest =
                new FetchRequest<OfferRedemption, OfferRedemption>(getStorageManager(), request, newCacheKey())
                        .serverEvaluator(redemption -> {
                            // Every redemption from the server gets an id built from the store,
                            // e.g. storeId 305 gives "OFFER_REDEMPTION_305", matching the id
                            // CodRedemptionFetcher assigns for that store.
                            redemption.setId("OFFER_REDEMPTION_" + storeId);
                            return redemption;
                        });
        if (forceFetch) {
            // The refresh flag is set before fetch() is called, so the fetch is told to go to the
            // server instead of relying on the cached entry.
            fetchRequest.forceRefresh();
        }
        // fetch() yields a list and only its first element is returned. An empty list makes get(0)
        // throw inside map, which RxJava delivers as an error on the returned Single.
        return McDHelper.switchThreadOnDemand(fetchRequest.fetch().map(list -> list.get(0)));
    }

    @NonNull
    public Single<LoyaltyPointsInfo> getLoyaltyPoints() {
        return new OfferApiClient().getLoyaltyPointsInfo(false);
    }

    @NonNull
    public Single<List<LoyaltyBonusPoint>> getLoyaltyBonuses() {
        return new OfferApiClient().getAllLoyaltyBonusPoints();
    }

    /**
     * Loyalty reward offers for the given offer codes, a page of limit items from offset.
     */
    @NonNull
    public Single<LoyaltyRewardOffer> getLoyaltyRewards(@NonNull String[] offerCodes, int limit, int offset) {
        // The order is swapped on the way through: the client takes offset before limit, so limit
        // 10 and offset 20 become getLoyaltyRewardOffers(codes, 20, 10).
        return new OfferApiClient().getLoyaltyRewardOffers(offerCodes, offset, limit);
    }

    @NonNull
    public Single<LoyaltyRewardStore> getLoyaltyRewardStore(@NonNull Integer pageIndex, @NonNull Integer pageSize) {
        // pageIndex and pageSize are boxed and non-null, passed straight to the client.
        return new OfferApiClient().getLoyaltyRewardStore(pageIndex, pageSize);
    }

    @NonNull
    public Single<LoyaltyTransactionHistory> getLoyaltyTransactionHistory(@NonNull String eventTypes,
                                                                          @Nullable Integer eventCategoryIdFilter,
                                                                          @Nullable Long since,
                                                                          @Nullable Integer count) {
        // Only eventTypes is required; the filter, since and count may be null and are forwarded
        // unchanged.
        return new OfferApiClient().getLoyaltyTransactionHistory(eventTypes, eventCategoryIdFilter, since, count);
    }

    /**
     * Points history grouped by expiry, pastCount periods back and futureCount ahead.
     */
    @NonNull
    public Single<GroupedTransactionHistory> getCustomerGroupedExpirationTransactionHistory(@Nullable Integer pastCount,
                                                                                           @Nullable Integer futureCount,
                                                                                           boolean forceFetch) {
        // Null pastCount or futureCount are passed to TransactionHistoryFetcher as they are, along
        // with forceFetch and a fresh cache key.
        return McDHelper.switchThreadOnDemand(new TransactionHistoryFetcher(pastCount, futureCount, forceFetch,
                newCacheKey()).getItem());
    }

    public boolean isPunchCardOffer(@NonNull Offer offer) {
        // The punch-card decision is made entirely by OfferConditionChecker.hasPunchInfo.
        return OfferConditionChecker.hasPunchInfo(offer);
    }

    public boolean isLoyaltyOffer(@NonNull Offer offer) {
        // The constant is the receiver of equals, so an offer with a null bucket returns false
        // instead of throwing.
        return BUCKET_LOYALTY_REWARD.equals(offer.getOfferBucket());
    }

    public boolean isDeliverable(@NonNull Offer offer) {
        // The null check short-circuits before contains, so an offer without fulfillment types is
        // not deliverable. For types ["Pickup"] this returns false while isDealStackEnabled
        // returns true.
        return offer.getFulfillmentTypes() != null && offer.getFulfillmentTypes().contains(FULFILLMENT_DELIVERY);
    }

    public boolean isDealStackEnabled(@NonNull Offer offer) {
        // Same test with "Pickup"; an offer listing both "Delivery" and "Pickup" passes both
        // predicates.
        return offer.getFulfillmentTypes() != null && offer.getFulfillmentTypes().contains(FULFILLMENT_PICKUP);
    }
}
