/*
 * Implements LoyaltyRewardDataSource by calling the OfferManager singleton for each query and
 * mapping the raw results into loyalty model types. Each fetch returns OfferManager's Single with
 * a map step that builds a new mapper on each emission, except fetchOfferDetail, which passes the
 * OfferDetail through unchanged. The CompositeDisposable comes in through the constructor and is
 * only handed back out. No scheduler is applied, so mapping runs on whatever thread the upstream
 * Single emits on.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.OfferRequestParam;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.loyalty.mappers.LoyaltyActiveRewardsMapper;
import com.ralnotra.loyalty.mappers.LoyaltyBonusMapper;
import com.ralnotra.loyalty.mappers.LoyaltyHistoryMapper;
import com.ralnotra.loyalty.mappers.LoyaltyPointsMapper;
import com.ralnotra.loyalty.mappers.LoyaltyRewardsMapper;
import com.ralnotra.loyalty.mappers.LoyaltyStoreMapper;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.model.LoyaltyPoints;
import com.ralnotra.loyalty.model.LoyaltyReward;
import com.ralnotra.loyalty.model.LoyaltyStore;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LoyaltyRewardDataSourceImpl implements LoyaltyRewardDataSource {

	/**
	 * Supplied by the constructor; this class neither adds to nor disposes it and only returns it
	 * from getDisposable.
	 */
	public final CompositeDisposable mDisposable;

	public LoyaltyRewardDataSourceImpl(CompositeDisposable compositeDisposable) {
		this.mDisposable = compositeDisposable;
	}

	@Override
	public Single<LoyaltyPoints> fetchLoyaltyPoints() {
		// OfferManager.getInstance() is looked up when this method is called; the points mapper is
		// built only when the Single emits.
		return OfferManager.getInstance().getLoyaltyPoints().map(loyaltyPointsInfo -> createPointsMapper().mapPoints(loyaltyPointsInfo));
	}

	/**
	 * This and the other create methods return a fresh mapper on every call, so no mapper state
	 * carries from one emission to the next.
	 */
	public final LoyaltyActiveRewardsMapper createActiveRewardsMapper() {
		return new LoyaltyActiveRewardsMapper();
	}

	public final LoyaltyBonusMapper createBonusMapper() {
		return new LoyaltyBonusMapper();
	}

	public final LoyaltyHistoryMapper createHistoryMapper() {
		return new LoyaltyHistoryMapper();
	}

	public final LoyaltyPointsMapper createPointsMapper() {
		return new LoyaltyPointsMapper();
	}

	@Override
	public Single<LoyaltyStore> fetchStore(final int offerId, final int storeId) {
		// offerId and storeId go to getLoyaltyRewardStore unchanged, and the store mapper converts
		// the result.
		return OfferManager.getInstance().getLoyaltyRewardStore(offerId, storeId).map(loyaltyRewardStore -> createStoreMapper().mapStore(loyaltyRewardStore));
	}

	public final LoyaltyRewardsMapper createRewardsMapper() {
		return new LoyaltyRewardsMapper();
	}

	public final LoyaltyStoreMapper createStoreMapper() {
		return new LoyaltyStoreMapper();
	}

	@Override
	public long getNewUserStatusPaneTimeInMinutes() {
		// Read from configuration on each call rather than cached, so a changed value shows up on
		// the next call; what a missing key yields is up to getLongForKey.
		return AppConfigurationManager.getConfiguration()
				.getLongForKey("loyalty.reward.newUserStatusPaneTimeInMinutes");
	}

	@Override
	public Single<List<LoyaltyBonus>> fetchBonuses() {
		return OfferManager.getInstance().getLoyaltyBonuses().map(mActivityRules -> createBonusMapper().mapBonuses(mActivityRules));
	}

	@Override
	public Single<OfferDetail> fetchOfferDetail(final int offerId) {
		// No mapper here: the SDK's OfferDetail is returned as is.
		return OfferManager.getInstance().getOfferDetail(offerId);
	}

	@Override
	public CompositeDisposable getDisposable() {
		return mDisposable;
	}

	@Override
	public Single<List<LoyaltyReward>> fetchRewards(@NonNull final String[] offerCodes, final int limit, final int offset) {
		// The three arguments go to getLoyaltyRewards unchanged, and mapOffers turns the returned
		// offers into LoyaltyReward items.
		return OfferManager.getInstance().getLoyaltyRewards(offerCodes, limit, offset).map(loyaltyRewardOffers -> createRewardsMapper().mapOffers(loyaltyRewardOffers));
	}

	/**
	 * Only the list from parentOffer.getOffers() reaches the mapper; the parent wrapper is not
	 * passed on.
	 */
	@Override
	public Single<List<LoyaltyReward>> fetchActiveRewards(@NonNull final Integer[] offerId, @Nullable final Integer offerGroupId, final boolean hideUpcoming, final boolean showUsed) {
		// offerId holds the offer types asked for; the user's offers of those types are the active rewards.
		return OfferManager.getInstance().getNationalOffers(new OfferRequestParam(null, false, true, null, offerId, null), true, false).map(parentOffer -> createActiveRewardsMapper().mapOffers(parentOffer.getOffers()));
	}

	@Override
	public Single<List<HistoryListModel>> fetchHistory(final String transferFetchToken, final Integer day, final Long offerDate, final Integer limit) {
		// All four arguments go to getLoyaltyTransactionHistory unchanged, nulls included for the
		// boxed ones.
		return OfferManager.getInstance().getLoyaltyTransactionHistory(transferFetchToken, day, offerDate, limit).map(loyaltyTransactionHistories -> createHistoryMapper().mapHistory(loyaltyTransactionHistories));
	}
}
