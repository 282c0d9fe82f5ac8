/*
 * Exposes the offer and loyalty endpoints as RxJava Singles, and builds each one the same way. A
 * telemetry correlation id is created, and a time profile is started under it when the method is
 * called. A fetcher or request object is built with that id, its Single gets a doFinally that ends
 * the profile, and the result passes through McDHelper.switchThreadOnDemand. Offer list queries
 * first turn their arguments into a query map of sorted, comma-joined values, then go to
 * fetchOffersByMap or fetchOffersByMapAsync. The refresh and reset methods expire stored responses
 * on the io scheduler.
 */
package com.ralnotra.androidsdk.offer.hydra;

import android.location.Location;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.factory.OfferRequest;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;
import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;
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

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The class holds no fields, so one instance can serve any number of calls, and the static
 * offer-list entry points work without an instance.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OfferApiClient implements OfferRequest {

    /**
     * Differs from getBonusCampaign only in the true passed as the fetcher's third argument. Both
     * log and profile under the same names, so telemetry alone does not tell the two apart.
     */
    @Override
    @NonNull
    public Single<BonusCampaignOpted> getBonusCampaignStatus(int offerId) {
        McDLog.debug("OfferAPIManager", "bonusCampaignOptedIn");
        // The metric is held in an AtomicReference so the doFinally lambda, which can only capture
        // effectively final locals, reads the value set just below. The same holder pattern recurs
        // in every instrumented method here.
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        // The profile starts when this method is called, not when the Single is subscribed, so the
        // measured span includes any delay before the caller subscribes.
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "bonusCampaignOptedIn", metricId,
                "BonusCampaignOptedIn"));

        // doFinally ends the profile after success, error or disposal. It runs once per
        // subscription, so a second subscription would end the same metric again.
        Single<BonusCampaignOpted> single =
                new BonusCampaignOptInFetcher(offerId, metricId, true).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));

        // The thread switch is applied last, over the Single that already carries the doFinally.
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Runs an offer list query through NearbyOfferFetcher, and getOffers is its caller in this
     * class. The profile's method name is always "getOffers" and name becomes the event name, so
     * the result of getOfferRequestType separates store, location and type queries in telemetry.
     */
    public static Single<ParentOffer> fetchOffersByMap(Map<String, Object> offerParams,
                                                       @Nullable boolean sort,
                                                       @Nullable Double cacheDistance,
                                                       @Nullable boolean forceFetch, @Nullable String name) {

        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getOffers", metricId, name));

        // sort, cacheDistance and forceFetch go to the fetcher unchanged, together with the same
        // correlation id used for the profile.
        Single<ParentOffer> single = new NearbyOfferFetcher(offerParams, sort,
                cacheDistance, forceFetch, metricId).getItem().doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));

        return McDHelper.switchThreadOnDemand(single);

    }

    /**
     * This has the same telemetry and threading as fetchOffersByMap but runs
     * OfferListRequest instead of NearbyOfferFetcher. The store, location and type-only
     * queries go through here.
     */
    public static Single<ParentOffer> fetchOffersByMapAsync(Map<String, Object> offerParams,
                                                            boolean sort, Double cacheDistance,
                                                            boolean forceFetch, String metricName) {
        // metricName is the fixed event label each caller passes, such as "GetOffersForStoreId"
        // from getOffersByIdArray or "GetOffersByOfferType" from getOffersByIds.
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getOffers", metricId,
                metricName));

        // The correlation id goes both to the profile and to OfferListRequest, so the two share
        // one id.
        Single<ParentOffer> single = new OfferListRequest(offerParams, sort,
                cacheDistance, forceFetch, metricId).getItem().doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));

        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * quickCache goes straight to LoyaltyPointsInfoFetcher. This method adds only logging, timing
     * and the thread switch.
     */
    @Override
    @NonNull
    public Single<LoyaltyPointsInfo> getLoyaltyPointsInfo(boolean quickCache) {
        McDLog.debug("OfferAPIManager", "Loyalty Points");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getLoyaltyPoints", metricId,
                "LoyaltyPoints"));
        Single<LoyaltyPointsInfo> single =
                new LoyaltyPointsInfoFetcher(quickCache, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * True when at least one filter is usable: a non-empty offer type array, a non-null location,
     * or a non-empty store id array. Example: offerType {} with storeIds null and no location
     * gives false, so getOffers throws. offerType {1} alone gives true. A null param throws
     * NullPointerException at the first getter call. The method is final, so a subclass cannot
     * change what getOffers accepts.
     */
    public final boolean hasValidFilters(OfferRequestParam param) {
        return ((param.getOfferType() != null && param.getOfferType().length != 0) ||
                param.getLatLng() != null ||
                (param.getStoreIds() != null && param.getStoreIds().length != 0));
    }

    /**
     * Takes only the proposition id and hands it to RemoveFromDealStackFetcher. Compare
     * getDealStackDetail, which also takes offset, store id and cache key and uses
     * RemoveFromDealStackRequest.
     */
    @Override
    @NonNull
    public Single<DealStackDetail> getDealStack(@NonNull String offerPropositionId) {
        McDLog.debug("OfferAPIManager", "clearr deal stack");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "clearDealStack", metricId,
                "ClearDealStack"));

        Single<DealStackDetail> single =
                new RemoveFromDealStackFetcher(offerPropositionId, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Here the fetcher object itself supplies doFinally, with no getItem call, unlike most methods
     * in this class. The country id goes to the two-argument constructor, and the call is profiled
     * under the details names.
     */
    @Override
    @NonNull
    public Single<List<LoyaltyBonusPointV3>> getLoyaltyBonusPointsV3(int countryIdForOffers) {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getLoyaltyBonusPointsDetailsV3", metricId,
                "GetLoyaltyBonusPointsDetailV3"));

        Single<List<LoyaltyBonusPointV3>> single = new LoyaltyBonusPointV3Fetcher(countryIdForOffers, metricId).doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Same fetcher class built with only the correlation id, so no country id is given. It is
     * profiled under its own method and event names.
     */
    @Override
    public @NonNull Single<List<LoyaltyBonusPointV3>> getAllLoyaltyBonusPointsV3() {
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager",
                "getLoyaltyBonusPointsV3", metricId, "GetLoyaltyBonusPointsV3"));

        Single<List<LoyaltyBonusPointV3>> single = new LoyaltyBonusPointV3Fetcher(metricId).doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Expires the cached offer list responses by resetting their TTL and ETag.
     */
    @Override
    public @NonNull void refresh() {
        // This runs on the io scheduler and is subscribed at once. It is
        // fire-and-forget, so the caller returns before the cache is touched and never sees an
        // error.
        Completable.fromAction((Action) () -> {
            // A storage handle is opened on each run and closed in the finally below together with
            // its transaction, so nothing stays open once the action ends.
            StorageManager storage = OfferManager.getInstance().getStorageManager();
            StorageCommon transaction = storage.getStorage();

            // Selects every stored response whose mapper class matches the one of
            // OfferListEndpointRequest. The query runs before the try, and the try guards the
            // update loop and the commit.
            RealmResults response =
                    transaction.getQuery(new OfferListEndpointRequest().getRequestMapperClass()).findAll();

            try {
                for (RequestMapper item : (RealmResults<RequestMapper>) response) {
                    // A TTL of Date(0), the epoch, is in the past for any current clock, so each
                    // entry reads as expired. Clearing the ETag drops the stored validator as
                    // well.
                    item.setTtl(new Date(0));
                    item.setETag(null);
                }
                // The commit comes only after every entry has been changed. An exception from the
                // loop or the commit is logged as a warning and not rethrown.
                transaction.commit();
            } catch (Exception ex) {
                McDLog.warnException(ex);
            } finally {
                // The transaction closes before the storage manager that produced it. Both close
                // whether the commit succeeded or failed.
                transaction.close();
                storage.close();
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    @NonNull
    public Single<List<LoyaltyBonusPoint>> getAllLoyaltyBonusPoints() {
        // Non-V3 counterpart of getAllLoyaltyBonusPointsV3: LoyaltyBonusPointFetcher built with
        // only the correlation id and used directly as the Single.
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getLoyaltyBonusPoints",
                metricId, "GetLoyaltyBonusPoints"));

        Single<List<LoyaltyBonusPoint>> single = new LoyaltyBonusPointFetcher(metricId).doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Expires the cached bonus point responses by resetting their TTL and ETag.
     */
    @Override
    public void reset() {
        // Mirrors refresh, but matches the mapper class of BonusPointsRequest, so offer list
        // entries are left alone. It is also subscribed at once on the io scheduler and returns
        // before the work runs.
        Completable.fromAction((Action) () -> {
            StorageManager storage = OfferManager.getInstance().getStorageManager();
            StorageCommon transaction = storage.getStorage();

            RealmResults response =
                    transaction.getQuery(new BonusPointsRequest().getRequestMapperClass()).findAll();

            try {
                for (RequestMapper item : (RealmResults<RequestMapper>) response) {
                    // Same epoch TTL and null ETag as in refresh, applied per bonus point entry
                    // before the single commit.
                    item.setTtl(new Date(0));
                    item.setETag(null);
                }
                transaction.commit();
            } catch (Exception ex) {
                McDLog.warnException(ex);
            } finally {
                transaction.close();
                storage.close();
            }
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    @NonNull
    public Single<OfferDetail> getOfferDetail(int pid) {
        // pid passes to OfferDetailFetcher with no range check here, unlike the store id check in
        // redeemOfferByCode.
        McDLog.debug("OfferAPIManager", "Offer detail");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getOfferDetail", metricId,
                "GetOfferDetails"));

        Single<OfferDetail> single =
                new OfferDetailFetcher(pid, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<DealStackDetail> getDealStackDetailWithCode(@NonNull String offerPropositionId,
                                                              @NonNull Integer offset,
                                                              int storeId,
                                                              @Nullable String etag,
                                                              @Nullable Long cacheKey,
                                                              @Nullable String primaryAlias) {
        // Adds to the deal stack via AddToDealStackFetcher. That constructor takes metricId before
        // primaryAlias, an order that differs from this method's parameters. etag and cacheKey may
        // be null and pass through unchanged.
        McDLog.debug("OfferAPIManager", "add to deal stack");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "addToDealStackDetails", metricId,
                "AddToDealStack"));

        Single<DealStackDetail> single =
                new AddToDealStackFetcher(offerPropositionId, offset, storeId, etag, cacheKey,
                        metricId, primaryAlias).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<BonusCampaignOpted> getBonusCampaign(int offerId) {
        // Same as getBonusCampaignStatus except the fetcher gets false as its third argument.
        McDLog.debug("OfferAPIManager", "bonusCampaignOptedIn");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "bonusCampaignOptedIn", metricId,
                "BonusCampaignOptedIn"));

        Single<BonusCampaignOpted> single =
                new BonusCampaignOptInFetcher(offerId, metricId, false).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Picks the telemetry event name by precedence: store ids first, then location, then offer
     * type. Example: storeIds {5} together with a location yields "GetOffersForStoreId". An empty
     * storeIds array with a location yields "GetOffersByLocation". The last string is also
     * returned when no filter is set, but getOffers rejects that case before calling here.
     */
    public final @NonNull String getOfferRequestType(OfferRequestParam offerRequestParam) {
        if (offerRequestParam.getStoreIds() != null && offerRequestParam.getStoreIds().length != 0) {
            return "GetOffersForStoreId";
        }

        if (offerRequestParam.getLatLng() != null) {
            return "GetOffersByLocation";
        }

        return "GetOffersByOfferType";
    }

    @Override
    @NonNull
    public Single<List<LoyaltyBonusPoint>> getLoyaltyBonusPoints(int countryIdForOffers) {
        // Country-scoped non-V3 bonus points. The fetcher object is the Single, as in
        // getAllLoyaltyBonusPoints.
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getLoyaltyBonusPointsDetails", metricId,
                "GetLoyaltyBonusPointsDetail"));

        Single<List<LoyaltyBonusPoint>> single = new LoyaltyBonusPointFetcher(countryIdForOffers, metricId).doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<DealStackDetail> getDealStackByAlias(@NonNull String offerPropositionId,
                                                       @NonNull Integer offset,
                                                       @Nullable String etag,
                                                       @Nullable String primaryAlias) {
        // Builds DeletePaymentDealStackRequest. Its constructor takes primaryAlias before
        // metricId, the reverse of the PaymentDealStackFetcher order used in
        // getDealStackByAliasWithCode.
        McDLog.debug("OfferAPIManager", "deletePaymentForDealStack");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "deletePaymentForDealStack", metricId,
                "DeleteLinkedPaymentMethodForDealStack"));

        Single<DealStackDetail> single =
                new DeletePaymentDealStackRequest(offerPropositionId, offset, etag,
                        primaryAlias, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<List<AdvertisablePromotion>> getAdvertisablePromotions(long restaurantId) {
        // restaurantId is a long here, while the store ids elsewhere in this class are int or
        // Integer. The fetcher object itself is the Single.
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager",
                "getAdvertisablePromotions", metricId, "GetAdvertisablePromotions"));

        Single<List<AdvertisablePromotion>> single = new AdvertisablePromotionFetcher(restaurantId, metricId).doFinally(() -> TelemetryManager.getInstance()
                .endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<OfferRedemptionDetail> getRedemptionDetail(int propositionId, @Nullable Long identificationCode) {
        // identificationCode may be null and is passed unchanged alongside the proposition id.
        McDLog.debug("OfferAPIManager", "redemption detail");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getRedemptionDetail", metricId,
                "GetRedemptionDetails"));

        Single<OfferRedemptionDetail> single =
                new OfferRedemptionDetailFetcher(propositionId, identificationCode, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<GroupedTransactionHistory> getGroupedTransactionHistory(@Nullable Integer future,
                                                                          @Nullable Integer past, boolean quickCache) {
        // future and past may each be null, and they go to TransactionHistoryFetcher unchanged
        // along with quickCache.
        McDLog.debug("OfferAPIManager", "getCustomerGroupedExpirationTransactionHistory");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getCustomerGroupedExpirationTransactionHistory",
                metricId, "GetCustomerGrouped_Transaction_History"));

        Single<GroupedTransactionHistory> single = new TransactionHistoryFetcher(future, past, quickCache, metricId).getItem()
                .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<ParentOffer> getOffersByIdArray(@NonNull Long[] storeIds,
                                                  @Nullable String storeUniqueIdType,
                                                  @NonNull OfferRequestParam params) {

        // Store queries skip hasValidFilters. buildStoreParams throws instead, on the calling
        // thread and before any Single exists, when storeIds is null or empty. Only the explicit
        // storeIds array is used; the params' own store ids are not read here.
        Map<String, Object> offerParams = buildStoreParams(storeIds, params.getOfferType(),
                storeUniqueIdType, params.getLimit());

        String optOuts = null;

        // Opt-outs are sorted in place in the array the getter returns, so the same values in any
        // order join to the same string. For example, {30, 10, 20} becomes "10,20,30".
        if (params.getOptOuts() != null) {
            Arrays.sort(params.getOptOuts());
            optOuts = TextUtils.join(",", Arrays.asList(params.getOptOuts()));
        }

        // The key is written even when optOuts is null, so the map always has an optOuts entry.
        // ArrayMap accepts null values.
        offerParams.put("optOuts", optOuts);

        if (params.getOffset() != null)
            offerParams.put("timezoneOffsetInMinutes", params.getOffset());

        // Unlike optOuts, exclude is added only when it holds at least one element.
        if (params.getExclude() != null && params.getExclude().length > 0) {
            Arrays.sort(params.getExclude());
            offerParams.put("exclude", TextUtils.join(",", Arrays.asList(params.getExclude())));
        }

        // cacheDistance is null because a store query carries no location. forceFetch comes from
        // the params.
        return fetchOffersByMapAsync(offerParams, params.isSort(), null,
                params.isForceFetch(), "GetOffersForStoreId");
    }

    @Override
    @NonNull
    public Single<OfferRedemption> getRedemption(@Nullable Integer storeId) {
        // storeId may be null and goes unchecked to StoreOfferRedemptionRequest.
        McDLog.debug("OfferAPIManager", "getIdentificationCode");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getIdentificationCode", metricId,
                "GetIdentificationCode"));

        Single<OfferRedemption> single =
                new StoreOfferRedemptionRequest(storeId, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<LoyaltyRewardOffer> getLoyaltyRewardOffers(@NonNull String[] storeIds, int mPageIndex, int mPageSize) {
        McDLog.debug("OfferAPIManager", "Loyalty Reward Store Offer");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getLoyaltyRewardOffersStoreOffer", metricId,
                "LoyaltyRewardStoreOffer"));
        // The check runs after the profile has started and throws on the calling thread, not
        // through the Single, so callers must catch it around the call itself.
        if (EmptyChecker.isEmpty(storeIds)) {
            throw new IllegalArgumentException("StoreIds cannot be null or empty");
        }


        // Store ids are joined in the order given, without sorting, unlike in the offer list
        // builders. For example, {"7","3"} becomes "7,3".
        String storeIdentifier = TextUtils.join(",", Arrays.asList(storeIds));

        // Page index and size go to LoyaltyRewardOfferFetcher unchecked.
        Single<LoyaltyRewardOffer> single = new LoyaltyRewardOfferFetcher(storeIdentifier, mPageIndex, mPageSize, metricId).getItem()
                .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Turns an OfferRequestParam into the query map for getOffers. Arrays are sorted in place
     * before joining. Keys are added only for values that are set, except offerType and optOuts,
     * which are always present and may map to null. Unlike buildLocationParams, distance is added
     * only when the param has one.
     */
    @NonNull
    public final Map<String, Object> buildRequestParams(@NonNull OfferRequestParam requestParam) {

        String offerTypes = null;

        // Capacity 4 is only the starting size. ArrayMap grows as the up to eleven keys below are
        // added.
        Map<String, Object> offerParams = new ArrayMap<>(4);

        if (requestParam.getOfferType() != null) {
            Arrays.sort(requestParam.getOfferType());
            offerTypes = TextUtils.join(",", Arrays.asList(requestParam.getOfferType()));
        }
        offerParams.put("offerType", offerTypes);

        // Latitude and longitude are written as the Location's double values, both or neither.
        if (requestParam.getLatLng() != null) {
            offerParams.put("latitude", requestParam.getLatLng().getLatitude());
            offerParams.put("longitude", requestParam.getLatLng().getLongitude());
        }

        // A distance that is present but zero or negative becomes 10000 through toDistanceLimit.
        // For example, 0.0 gives 10000 and 5.9 gives 5.
        if (requestParam.getDistance() != null) {
            offerParams.put("distance", toDistanceLimit(requestParam.getDistance()));
        }

        // A limit of zero or less is dropped, not sent.
        if (requestParam.getLimit() != null) {
            if (requestParam.getLimit() > 0)
                offerParams.put("limit", requestParam.getLimit());
        }

        if (requestParam.getStoreIds() != null && requestParam.getStoreIds().length > 0) {
            Arrays.sort(requestParam.getStoreIds());
            // Store ids use the Object[] overload of TextUtils.join directly. Sorting first turns
            // {9, 2} into "2,9".
            offerParams.put("storeIds", TextUtils.join(",", requestParam.getStoreIds()));
        }

        // storeUniqueIdType is added only when EmptyChecker reports it as non-empty.
        if (EmptyChecker.isNotEmpty(requestParam.getStoreUniqueIdType()))
            offerParams.put("storeUniqueIdType", requestParam.getStoreUniqueIdType());

        String optOuts = null;

        if (requestParam.getOptOuts() != null) {
            Arrays.sort(requestParam.getOptOuts());
            optOuts = TextUtils.join(",", Arrays.asList(requestParam.getOptOuts()));
        }

        // As in the other builders, optOuts is written even when null.
        offerParams.put("optOuts", optOuts);

        if (requestParam.getOffset() != null)
            offerParams.put("timezoneOffsetInMinutes", requestParam.getOffset());

        if (requestParam.getExclude() != null && requestParam.getExclude().length > 0) {
            Arrays.sort(requestParam.getExclude());
            offerParams.put("exclude", TextUtils.join(",",
                    Arrays.asList(requestParam.getExclude())));
        }

        // fulfillmentType follows the same EmptyChecker rule as storeUniqueIdType.
        if (EmptyChecker.isNotEmpty(requestParam.getFulfillmentType()))
            offerParams.put("fulfillmentType", requestParam.getFulfillmentType());

        return offerParams;
    }

    @Override
    @NonNull
    public Single<LoyaltyRewardStore> getLoyaltyRewardStore(@NonNull Integer mPageIndex,
                                                            @NonNull Integer mPageSize) {
        // Page index and size go unchanged to LoyaltyRewardStoreFetcher.
        McDLog.debug("OfferAPIManager", "getLoyaltyRewardStores");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getLoyaltyRewardStores", metricId,
                "LoyaltyRewardStores"));

        Single<LoyaltyRewardStore> single = new LoyaltyRewardStoreFetcher(mPageIndex, mPageSize, metricId).getItem()
                .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<Offer> getOfferByAliases(@NonNull String[] aliases) {
        // The alias array goes unchanged to MonopolyOfferFetcher. Unlike the offer list builders,
        // this method does not sort or join it.
        McDLog.debug("OfferAPIManager", "Get offer using Monopoly coupon code");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getMonopolyOffer", metricId,
                "MonopolyVoucherExchange"));

        Single<Offer> single =
                new MonopolyOfferFetcher(aliases, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<ParentOffer> getOffers(@NonNull OfferRequestParam requestParam) {
        // This is the only offer query here that applies hasValidFilters, and it throws on the
        // calling thread before any telemetry starts.
        if (!hasValidFilters(requestParam)) {
            throw new IllegalArgumentException("provided request params are invalid");
        }

        // The map is built before the event is named. buildRequestParams sorts arrays in place,
        // and that does not change the null and length checks getOfferRequestType makes.
        Map<String, Object> offerParams = buildRequestParams(requestParam);
        String eventName = getOfferRequestType(requestParam);

        // The only path in this class that reaches NearbyOfferFetcher. The other offer queries go
        // through fetchOffersByMapAsync.
        return fetchOffersByMap(offerParams, requestParam.isSort(), requestParam.getCacheDistance(), requestParam.isForceFetch(), eventName);
    }

    @Override
    @NonNull
    public Single<HashMapResponse> fetchOfferHashMap() {
        // Takes no input beyond the new correlation id and emits the raw HashMapResponse from
        // PunchcardExchangeFetcher.
        McDLog.debug("OfferAPIManager", "Get punchcard exchange");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getPunchcardExchange", metricId,
                "PunchcardExchange"));

        Single<HashMapResponse> single =
                new PunchcardExchangeFetcher(metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<LoyaltyTransactionHistory> getLoyaltyTransactionHistory(@NonNull String eventCategories, @Nullable Integer statusFilter, @Nullable Long timeFilter, @Nullable Integer numberOfEvents) {
        // eventCategories is required. The status, time and count filters may be null and pass
        // through in that order.
        McDLog.debug("OfferAPIManager", "getTransactionHistory");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getTransactionHistory", metricId,
                "LoyaltyTransactionHistory"));

        Single<LoyaltyTransactionHistory> single = new LoyaltyTransactionHistoryFetcher(eventCategories, statusFilter, timeFilter, numberOfEvents, metricId).getItem()
                .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<DealStackDetail> getDealStackByAliasWithCode(@NonNull String offerPropositionId,
                                                               @NonNull Integer offset,
                                                               @NonNull String etag,
                                                               @Nullable String cacheKey,
                                                               @Nullable String primaryAlias) {
        // etag is required here, unlike in getDealStackByAlias, and cacheKey is a String, unlike
        // the Long cache key of getDealStackDetailWithCode.
        McDLog.debug("OfferAPIManager", "updatePaymentForDealStack");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "updatePaymentForDealStack", metricId,
                "UpdateLinkedPaymentMethodForDealStack"));

        Single<DealStackDetail> single =
                new PaymentDealStackFetcher(offerPropositionId, offset, etag,
                        cacheKey, metricId, primaryAlias).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<OfferRedemption> redeemOfferWithQuantity(int offerId,
                                                           @Nullable Long offerPropositionId,
                                                           @Nullable Integer quantity) {
        // offerPropositionId and quantity may be null and pass unchanged. No quantity range is
        // checked here.
        McDLog.debug("OfferAPIManager", "redeem");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "redeem", metricId,
                "RedeemOffer"));

        Single<OfferRedemption> single =
                new OfferRedemptionFetch(offerId, offerPropositionId, quantity, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<DealStackDetail> getDealStackDetail(@NonNull String offerPropositionId,
                                                      @NonNull Integer offset,
                                                      int storeId,
                                                      @Nullable Long cacheKey) {
        // Removes from the deal stack through RemoveFromDealStackRequest, which receives offset,
        // store id and the optional cache key.
        McDLog.debug("OfferAPIManager", "delete from deal stack");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "removeFromDealStack",
                metricId, "DeleteFromDealStack"));

        Single<DealStackDetail> single =
                new RemoveFromDealStackRequest(offerPropositionId, offset, storeId, cacheKey,
                        metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<OfferAuditResponse> postOfferAudit(@NonNull OfferAuditInfo responseRequest) {
        // The audit info object is sent exactly as given, with no checks here.
        McDLog.debug("OfferAPIManager", "Send list offers with reason codes");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "sendOfferAuditDetails", metricId,
                "OfferAudit"));

        Single<OfferAuditResponse> single =
                new OfferAuditFetcher(responseRequest, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<OfferUnLocker> unlockOffer(int pid,
                                             @Nullable Long offerRedemptionId) {
        // offerRedemptionId may be null and is passed unchanged with the pid.
        McDLog.debug("OfferAPIManager", "Unlock offer");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "unlock offer", metricId,
                "UnlockOffer"));

        Single<OfferUnLocker> single =
                new OfferUnLockerFetcher(pid, offerRedemptionId, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<DealStackDetail> getDealStackDetailFlagged(@NonNull String offerPropositionId,
                                                             @NonNull Integer offset,
                                                             boolean flagged) {
        // flagged and offset go to DealStackDetailFetcher together with the proposition id.
        McDLog.debug("OfferAPIManager", "deal stack detail");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getDealStackDetails", metricId,
                "GetDealStackDetail"));

        Single<DealStackDetail> single =
                new DealStackDetailFetcher(offerPropositionId, offset, flagged, metricId).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));
        return McDHelper.switchThreadOnDemand(single);
    }

    @NonNull
    @Override
    public Single<ParentOffer> getOffersByLocation(@NonNull Location location,
                                                   @Nullable Double distance,
                                                   @Nullable Double cacheDistance,
                                                   @NonNull OfferRequestParam params) {

        // Location queries also skip hasValidFilters, and buildLocationParams checks the location
        // with McDHelper.requireNonNull. distance here is the explicit argument, not
        // params.getDistance(), and it is always written, with 10000 as the default.
        Map<String, Object> offerParams = buildLocationParams(location, distance,
                params.getOfferType(), params.getLimit(), cacheDistance);

        String optOuts = null;

        if (params.getOptOuts() != null) {
            Arrays.sort(params.getOptOuts());
            optOuts = TextUtils.join(",", Arrays.asList(params.getOptOuts()));
        }

        offerParams.put("optOuts", optOuts);

        if (params.getOffset() != null)
            offerParams.put("timezoneOffsetInMinutes", params.getOffset());

        if (params.getExclude() != null && params.getExclude().length > 0) {
            Arrays.sort(params.getExclude());
            offerParams.put("exclude", TextUtils.join(",", Arrays.asList(params.getExclude())));
        }

        // Unlike getOffersByIdArray, this path passes cacheDistance to the request.
        return fetchOffersByMapAsync(offerParams, params.isSort(), cacheDistance,
                params.isForceFetch(), "GetOffersByLocation");
    }

    /**
     * Null, zero, negative and NaN distances all give 10000, since NaN > 0.0 is false. Positive
     * values truncate toward zero with a floor of 1: 2.7 gives 2 and 0.4 gives 1. Values above
     * Integer.MAX_VALUE saturate there through intValue.
     */
    @NonNull
    public static Integer toDistanceLimit(@Nullable Double distance) {
        return (distance != null && distance > 0.0) ? Math.max(1, distance.intValue()) : 10000;
    }

    @Override
    @NonNull
    public Single<OfferRedemption> redeemOffer(int storeId,
                                               int offerId,
                                               @Nullable Long offerPropositionId,
                                               @Nullable String etag,
                                               @Nullable String cacheKey,
                                               boolean quickCache,
                                               @Nullable String primaryAlias) {
        // Forwards all seven inputs plus the correlation id to StoreOfferRedemptionFetch, where
        // metricId sits between quickCache and primaryAlias.
        McDLog.debug("OfferAPIManager", "redeemIdAtCOD");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();
        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "redeemIdAtCOD", metricId,
                "RedeemOfferIdAtCOD"));

        Single<OfferRedemption> single =
                new StoreOfferRedemptionFetch(storeId, offerId, offerPropositionId, etag,
                        cacheKey, quickCache, metricId, primaryAlias).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));

        return McDHelper.switchThreadOnDemand(single);
    }

    @Override
    @NonNull
    public Single<OfferRedemption> redeemOfferByCode(int storeId,
                                                     @Nullable String etag,
                                                     @Nullable String cacheKey,
                                                     boolean quickCache,
                                                     @Nullable String primaryAlias) {
        McDLog.debug("OfferAPIManager", "getIdentificationCodeIdAtCOD");
        AtomicReference<TimeProfileMetric> reference = new AtomicReference<>();
        String metricId = TelemetryManager.getInstance().createCorrelationId();

        reference.set(TelemetryManager.getInstance().startTimeProfile("OfferAPIManager", "getIdentificationCodeIdAtCOD",
                metricId, "GetIdentificationCodeIdAtCOD"));


        // Store id must be at least 1. For example, 0 and -5 throw while 1 passes. The check comes
        // after the profile starts and throws on the calling thread.
        if (storeId < 1) {
            throw new IllegalArgumentException("StoreId cannot be zero or a negative value");
        }

        Single<OfferRedemption> single =
                new CodRedemptionFetcher(storeId, etag, cacheKey, quickCache,
                        metricId, primaryAlias).getItem()
                        .doFinally(() -> TelemetryManager.getInstance().endTimeProfile(reference.get()));

        return McDHelper.switchThreadOnDemand(single);
    }

    /**
     * Builds the request params for a location based offer query.
     *
     * @param latLng The location to search around
     * @param distance Search distance
     * @param itemType List of offer types
     * @param limit Number of maximum handled offers
     * @param cacheDistance Not used
     *
     * @return Request params
     */
    @Deprecated
    @NonNull
    public Map<String, Object> buildLocationParams(@NonNull Location latLng,
                                                   @Nullable Double distance,
                                                   @Nullable Integer[] itemType,
                                                   @Nullable Integer limit,
                                                   @Nullable Double cacheDistance) {

        // The location is checked first, before any sorting or map writes.
        McDHelper.requireNonNull(latLng, "Location cannot be null");
        String offerTypes = null;

        if (itemType != null) {
            // Offer types are sorted in place, so {4, 1} becomes "1,4".
            Arrays.sort(itemType);
            offerTypes = TextUtils.join(",", Arrays.asList(itemType));
        }

        Map<String, Object> offerParams = new ArrayMap<>(4);
        offerParams.put("offerType", offerTypes);
        offerParams.put("latitude", latLng.getLatitude());
        offerParams.put("longitude", latLng.getLongitude());
        // distance is always written, and a null or non-positive value becomes 10000.
        offerParams.put("distance", toDistanceLimit(distance));

        // Only a positive limit is added.
        if (limit != null && limit > 0) {
            offerParams.put("limit", limit);
        }

        return offerParams;
    }

    @Override
    @NonNull
    public Single<ParentOffer> getOffersByIds(@Nullable Integer[] itemType,
                                              @Nullable Integer limit,
                                              boolean quickCache,
                                              boolean sort) {

        // An offer-type-only query with no store or location, so no opt-out, offset or exclude
        // keys are added.
        String offerTypes = null;

        Map<String, Object> offerParams = new ArrayMap<>(4);

        if (itemType != null) {
            // Sorted in place before joining, as in the other builders.
            Arrays.sort(itemType);
            offerTypes = TextUtils.join(",", Arrays.asList(itemType));
        }
        offerParams.put("offerType", offerTypes);

        if (limit != null && limit > 0) {
            offerParams.put("limit", limit);
        }

        // quickCache is passed in the forceFetch position of fetchOffersByMapAsync, and
        // cacheDistance is null.
        return fetchOffersByMapAsync(offerParams, sort, null, quickCache, "GetOffersByOfferType");
    }

    /**
     * Build params for offers per store configuration
     *
     * @param storeIds Identifiers of nearby stores
     * @param offerType List of offer types
     * @param type Type of identifying Store
     * @param limit Number of maximum handled offers
     *
     * @return Request params
     */
    @Deprecated
    public Map<String, Object> buildStoreParams(@NonNull Long[] storeIds,
                                                @Nullable Integer[] offerType,
                                                @Nullable String type,
                                                @Nullable Integer limit) {

        // The null check comes first and the emptiness check second. Both throw before the map is
        // built or the array is sorted.
        McDHelper.requireNonNull(storeIds, "StoreIds cannot be null");

        if (storeIds.length == 0) {
            throw new IllegalArgumentException("StoreIds cannot be empty");
        }

        String offerTypes = null;

        Map<String, Object> offerParams = new ArrayMap<>(4);

        // Sorting mutates the caller's array, so {12, 3} is joined as "3,12".
        Arrays.sort(storeIds);

        String storeIdentifier = TextUtils.join(",", storeIds);

        if (offerType != null) {
            Arrays.sort(offerType);
            offerTypes = TextUtils.join(",", Arrays.asList(offerType));
        }

        offerParams.put("storeIds", storeIdentifier);
        // offerType is always written, and it is null when no types were given.
        offerParams.put("offerType", offerTypes);

        // storeUniqueIdType is added only when EmptyChecker reports the type as non-empty.
        if (EmptyChecker.isNotEmpty(type)) {
            offerParams.put("storeUniqueIdType", type);
        }

        // Only a positive limit is added, the same rule as in the other builders.
        if (limit != null && limit > 0) {
            offerParams.put("limit", limit);
        }
        return offerParams;
    }
}
