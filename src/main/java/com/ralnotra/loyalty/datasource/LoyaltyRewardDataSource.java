/*
 * Contract for loyalty data reads. Rewards, active rewards, history, points, a store, bonuses and
 * offer details each arrive as an RxJava Single. It also exposes a CompositeDisposable and a long
 * value taken from configuration.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.model.LoyaltyPoints;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.LoyaltyStore;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public interface LoyaltyRewardDataSource extends LoyaltyDataSource {

    /**
     * Container in which callers can collect their subscriptions so they can all be disposed
     * together.
     */
    CompositeDisposable getDisposable();

    /**
     * offerCodes is marked non-null; limit and offset are plain ints.
     */
    Single<List<LoyaltyReward>> fetchRewards(@NonNull String[] offerCodes, int limit, int offset);

    /**
     * offerId and offerGroupId are marked nullable in this contract.
     */
    Single<List<LoyaltyReward>> fetchActiveRewards(@Nullable Integer[] offerId, @Nullable Integer offerGroupId, boolean hideUpcoming, boolean showUsed);

    /**
     * The boxed parameters allow null to be passed for any of them.
     */
    Single<List<HistoryListModel>> fetchHistory(final String transferFetchToken, final Integer day,
                                                final Long offerDate, final Integer limit);

    /**
     * Fetch the user's loyalty points.
     *
     * @return A Single which supplies the user's loyalty points.
     */
    Single<LoyaltyPoints> fetchLoyaltyPoints();

    Single<LoyaltyStore> fetchStore(final int offerId, final int storeId);

    Single<List<LoyaltyBonus>> fetchBonuses();

    Single<OfferDetail> fetchOfferDetail(final int offerId);

    /**
     * The implementation reads this long from app configuration on each call.
     */
    long getNewUserStatusPaneTimeInMinutes();
}
