package com.ralnotra.androidsdk.offer.network.factory;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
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

import io.reactivex.Single;

import java.util.List;

/**
 * {@link OfferRequest} consist of offer specific request
 */

public interface OfferRequest {

    /**
     * Part of the offer request contract alongside reset; the shown interface does not define how
     * the two differ.
     */
    void refresh();

    void reset();

    /**
     * Nested contract for requests made without a signed-in customer.
     */
    interface GuestOfferRequest {

        /**
         * Fetches guest offers
         *
         * @param primaryTtl (seconds) valid time to load the data from cache
         * @param allowExpiredCacheItem returns the response even after it has
         *                              expired
         * @param allowNetwork allows this request to hit the network
         * @return Single<ParentOffer>
         */
        @NonNull
        Single<ParentOffer> getGuestOffers(@Nullable final Integer primaryTtl,
                                           final boolean allowExpiredCacheItem,
                                           final boolean allowNetwork);

        /**
         * Fetches guest offers for a given set of ids
         *
         * @param productIds ids to find the offers for
         * @param storeId optional store id
         * @param parameters request param to filter the result
         * @return Single<ParentOffer>
         */
        @NonNull
        Single<ParentOffer> getGuestOffersByIds(@NonNull final Long[] productIds,
                                                @Nullable final String storeId,
                                                @NonNull final OfferRequestParam parameters);

        /**
         * Fetches guest offers near a location; the latitude bounds and parameters may be null.
         */
        @NonNull
        Single<ParentOffer> getGuestOffersByLocation(@NonNull final Location location,
                                                     @Nullable final Double minLatitude,
                                                     @Nullable final Double maxLatitude,
                                                     @Nullable final OfferRequestParam parameters);
    }

    /**
     * Fetches offers filtered by the given request param
     *
     * @param parameters request param to filter the result
     * @return Single<ParentOffer>
     */
    @NonNull
    Single<ParentOffer> getOffers(@NonNull final OfferRequestParam parameters);

    /**
     * Fetches offers by offer ids array
     *
     * @param offerIds required for loading offers by offer id
     * @param locale optional locale
     * @param parameters request param to filter the result
     * @return Single<ParentOffer>
     */
    @Deprecated
    @NonNull
    Single<ParentOffer> getOffersByIdArray(@NonNull final Long[] offerIds,
                                           @Nullable final String locale,
                                           @NonNull final OfferRequestParam parameters);

    /**
     * Fetches offers for a given set of ids
     *
     * @param productIds optional ids to find the offers for
     * @param storeId optional store id
     * @return Single<ParentOffer>
     */
    @Deprecated
    @NonNull
    Single<ParentOffer> getOffersByIds(@Nullable final Integer[] productIds,
                                       @Nullable final Integer storeId,
                                       final boolean includeDealStack,
                                       final boolean includeUnavailable);

    /**
     * Fetches offers by set of aliases
     *
     * @param aliases required for loading offers for multiple aliases
     * @return Single<Offer>
     */
    @NonNull
    Single<Offer> getOfferByAliases(@NonNull final String[] aliases);

    /**
     * Fetches loyalty reward offers by set of aliases
     *
     * @param aliases required for loading offers for multiple aliases
     * @param start paging param
     * @param pageSize paging param
     * @return Single<LoyaltyRewardOffer>
     */
    @NonNull
    Single<LoyaltyRewardOffer> getLoyaltyRewardOffers(@NonNull String[] aliases,
                                                      int start, int pageSize);

    /**
     * Fetches a bonus campaign
     *
     * @return Single<BonusCampaignOpted>
     */
    @NonNull
    Single<BonusCampaignOpted> getBonusCampaign(final int campaignId);

    /**
     * Fetches offers for a given location.
     *
     * @param location  needs location to fetch the offers
     * @param minLatitude optional min latitude
     * @param maxLatitude optional max latitude
     * @param parameters optional request param to filter the result
     * @return Single<ParentOffer>
     */
    @Deprecated
    @NonNull
    Single<ParentOffer> getOffersByLocation(@NonNull final Location location,
                                            @Nullable final Double minLatitude,
                                            @Nullable final Double maxLatitude,
                                            @Nullable final OfferRequestParam parameters);

    /**
     * Fetches detail for a particular offer
     *
     * @param offerId required for loading offers
     * @return Single<OfferDetail>
     */
    @NonNull
    Single<OfferDetail> getOfferDetail(final int offerId);

    /**
     * Fetches redemption details
     *
     * @return Single<OfferRedemptionDetail>
     */
    @NonNull
    Single<OfferRedemptionDetail> getRedemptionDetail(final int redemptionId, @Nullable final Long offerId);

    /**
     * Fetches the offers resources
     *
     * @return Single<HashMapResponse>
     */
    @NonNull
    Single<HashMapResponse> fetchOfferHashMap();

    /**
     * Unlocks an offer
     *
     * @param offerId      id of the offer to unlock
     * @param scanCodeType scan code type to unlock with
     * @return Single<OfferUnLocker>
     */
    @NonNull
    Single<OfferUnLocker> unlockOffer(final int offerId,
                                      @Nullable final Long scanCodeType);

    /**
     * Redeems an offer by id
     *
     * @param offerId required for loading offers
     * @param quantity number of items to redeem
     * @return Single<OfferRedemption>
     */
    @NonNull
    Single<OfferRedemption> redeemOfferWithQuantity(final int offerId, @Nullable final Long alias,
                                                    @Nullable final Integer quantity);


    /**
     * Redeems by code without a quantity or alias; statement id, code and instructions may be
     * null.
     */
    @NonNull
    Single<OfferRedemption> redeemOfferByCode(int offerId, @Nullable String statementId,
                                              @Nullable final String redemptionCode, final boolean forceUseBonus,
                                              @Nullable final String instructions);

    /**
     * Full redemption call: quantity is a primitive int here, unlike the nullable Integer in
     * redeemOfferWithQuantity.
     */
    @NonNull
    Single<OfferRedemption> redeemOffer(int offerId, int quantity, @Nullable final Long alias,
                                        @Nullable String statementId, @Nullable final String redemptionCode,
                                        final boolean forceUseBonus, @Nullable final String instructions);

    /**
     * Statement id and take may be null; isType3 selects the history variant.
     */
    @NonNull
    Single<GroupedTransactionHistory> getGroupedTransactionHistory(@Nullable final Integer statementId,
                                                                   @Nullable final Integer take,
                                                                   final boolean isType3);

    /**
     * Like getDealStackDetail but also takes an optional store id and redemption code; waitTime is
     * a plain int.
     */
    @NonNull
    Single<DealStackDetail> getDealStackDetailWithCode(@NonNull String sdkToken, @NonNull Integer version, int waitTime,
                                                       @Nullable String storeId, @Nullable Long triggerId, @Nullable final String redemptionCode);

    /**
     * Token and version are required; trigger id may be null.
     */
    @NonNull
    Single<DealStackDetail> getDealStackDetail(@NonNull String sdkToken, @NonNull Integer version, int waitTime, @Nullable Long triggerId);

    /**
     * The meaning of the boolean flagged is not defined in this interface.
     */
    @NonNull
    Single<DealStackDetail> getDealStackDetailFlagged(@NonNull String sdkToken, @NonNull Integer version, boolean flagged);

    /**
     * Store id and catalog are required here, whereas getDealStackByAlias accepts a null catalog.
     */
    @NonNull
    Single<DealStackDetail> getDealStackByAliasWithCode(@NonNull String sdkToken, @NonNull Integer storeId,
                                                        @NonNull String catalog, @Nullable String version, @Nullable final String redemptionCode);

    /**
     * Catalog and version may both be null in this variant.
     */
    @NonNull Single<DealStackDetail> getDealStackByAlias(@NonNull String sdkToken, @NonNull Integer storeId, @Nullable String catalog,
                                                             @Nullable String version);
    /**
     * Paging values and timezone offset are optional; page size is a Long while page number is an
     * Integer.
     */
    @NonNull
    Single<LoyaltyTransactionHistory> getLoyaltyTransactionHistory(@NonNull String accountId, @Nullable Integer pageNumber,
                                                                   @Nullable Long pageSize, @Nullable Integer timezoneOffset);

    /**
     * Offer id may be null.
     */
    @NonNull
    Single<OfferRedemption> getRedemption(@Nullable Integer offerId);

    /**
     * Both alias and page are required boxed integers.
     */
    @NonNull
    Single<LoyaltyRewardStore> getLoyaltyRewardStore(@NonNull Integer alias, @NonNull Integer page);

    /**
     * Status lookup for the same campaign id that getBonusCampaign fetches.
     */
    @NonNull
    Single<BonusCampaignOpted>getBonusCampaignStatus(final int campaignId);

    /**
     * Returns every bonus point entry at once, unlike the paged getLoyaltyBonusPoints.
     */
    @NonNull
    Single<List<LoyaltyBonusPoint>> getAllLoyaltyBonusPoints();

    /**
     * The advertisable promotions of the restaurant with this id.
     */
    @NonNull
    Single<List<AdvertisablePromotion>> getAdvertisablePromotions(final long restaurantId);

    /**
     * Audit info must not be null.
     */
    @NonNull
    Single<OfferAuditResponse> postOfferAudit(@NonNull final OfferAuditInfo auditInfo);

    /**
     * isLinked is passed straight through; its effect is decided by the implementation.
     */
    @NonNull
    Single<LoyaltyPointsInfo> getLoyaltyPointsInfo(final boolean isLinked);

    /**
     * Paged counterpart of getAllLoyaltyBonusPoints.
     */
    @NonNull
    Single<List<LoyaltyBonusPoint>>getLoyaltyBonusPoints(final int pageNumber);

    /**
     * Looks up a deal stack by alias alone, with no token or store.
     */
    @NonNull
    Single<DealStackDetail>getDealStack(@NonNull String alias);

    /**
     * V3 model of the paged bonus points call.
     */
    @NonNull
    Single<List<LoyaltyBonusPointV3>>getLoyaltyBonusPointsV3(final int pageNumber);

    /**
     * V3 model of getAllLoyaltyBonusPoints.
     */
    @NonNull
    Single<List<LoyaltyBonusPointV3>>getAllLoyaltyBonusPointsV3();
}
