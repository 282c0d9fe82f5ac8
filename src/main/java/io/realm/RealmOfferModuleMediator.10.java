package io.realm;

import com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse;
import com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache;
import com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache2;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache;
import com.ralnotra.androidsdk.offer.hydra.OfferParamCache;
import com.ralnotra.androidsdk.offer.hydra.OfferDetailCache;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry;
import com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry;
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;
import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted;
import com.ralnotra.androidsdk.offer.network.model.DealStack;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;
import com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.InvalidatedItem;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail;
import com.ralnotra.androidsdk.offer.network.model.Offer;
import com.ralnotra.androidsdk.offer.network.model.OfferArchive;
import com.ralnotra.androidsdk.offer.network.model.OfferCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferDateCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferParam;
import com.ralnotra.androidsdk.offer.network.model.OfferProduct;
import com.ralnotra.androidsdk.offer.network.model.OfferProductAction;
import com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;
import com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition;
import com.ralnotra.androidsdk.offer.network.model.OfferTierDetail;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;
import com.ralnotra.androidsdk.offer.network.model.RewardStore;
import com.ralnotra.androidsdk.offer.network.model.SwapMapping;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Maps each model and cache class of this module to its generated proxy type. A class stored in
 * this module needs its own branch in newInstance, or creating it ends in the missing-proxy
 * exception.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    /**
     * Builds an empty proxy for clazz, bound to the given realm, row and column info. The caller
     * must pass a BaseRealm as baseRealm; any other object fails the cast before the context is
     * filled.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is held per thread, so filling it here does not disturb objects being built
        // on other threads.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed, because the no-argument
            // constructors below take nothing and the row, realm and column info reach the new
            // object only through this per-thread holder.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try, so if it throws, the finally block still clears the context
            // just filled.
            checkClass(clazz);

            // Matching uses equals, not isAssignableFrom, so only the exact model class hits a
            // branch. A subclass, or any other class not listed, falls through to the exception at
            // the end. Because each class can match only one branch, the order of the branches
            // does not change the result.
            if (clazz.equals(SwapMapping.class)) {
                // clazz.cast checks that the proxy really is an instance of clazz. Pairing a class
                // with the wrong proxy shows up here as a ClassCastException, not as a bad object
                // later.
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy());
            } else if (clazz.equals(RewardStore.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy());
            } else if (clazz.equals(ParentOffer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy());
            } else if (clazz.equals(OfferTierDetail.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy());
            } else if (clazz.equals(OfferSaleAmountCondition.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy());
            } else if (clazz.equals(OfferRedemptionDetail.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy());
            } else if (clazz.equals(OfferRedemption.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy());
            } else if (clazz.equals(OfferRecurringInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy());
            } else if (clazz.equals(OfferPunchInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy());
            } else if (clazz.equals(OfferProductAction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy());
            } else if (clazz.equals(OfferProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy());
            } else if (clazz.equals(OfferParam.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy());
            } else if (clazz.equals(OfferFrequencyInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy());
            } else if (clazz.equals(OfferDetail.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy());
            } else if (clazz.equals(OfferDateCondition.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy());
            } else if (clazz.equals(OfferCondition.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy());
            } else if (clazz.equals(OfferArchive.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy());
            } else if (clazz.equals(Offer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy());
            } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy());
            } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy());
            } else if (clazz.equals(LoyaltyRewardStore.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy());
            } else if (clazz.equals(LoyaltyRewardOffer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy());
            } else if (clazz.equals(LoyaltyPointsInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy());
            } else if (clazz.equals(LoyaltyOfferDetail.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy());
            } else if (clazz.equals(LoyaltyOffer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy());
            } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy());
            } else if (clazz.equals(LoyaltyNotification.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy());
            } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy());
            } else if (clazz.equals(LoyaltyBonusPoint.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy());
            } else if (clazz.equals(InvalidatedItem.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy());
            } else if (clazz.equals(GroupedTransactionHistory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy());
            } else if (clazz.equals(ExpiredGroupedHistory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy());
            } else if (clazz.equals(ExpirationGroupedHistory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy());
            } else if (clazz.equals(DealStackDetail.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy());
            } else if (clazz.equals(DealStack.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy());
            } else if (clazz.equals(BonusCampaignOpted.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy());
            } else if (clazz.equals(AdvertisablePromotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy());
            } else if (clazz.equals(AdvertisableProduct.class)) {
                // From here on the proxy names do not follow the model class names. They come from
                // another package and naming scheme, so a proxy cannot be derived from a class
                // name and each pairing has to be kept as written.
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy());
            } else if (clazz.equals(RewardStoreCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy());
            } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy());
            } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy());
            } else if (clazz.equals(OfferDetailCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy());
            } else if (clazz.equals(OfferParamCache.class)) {
                // OfferParamCache is paired with the RequestMapperOffer proxy, not one named after
                // OfferParam. Keep this exact pairing when editing.
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy());
            } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy());
            } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy());
            } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy());
            } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
                // The numbered class goes with the V3 proxy and the unnumbered one with the plain
                // proxy. Swapping them would give each class the other's proxy, which clazz.cast
                // rejects.
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy());
            } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy());
            } else if (clazz.equals(DealStackDetailCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy());
            } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy());
            } else if (clazz.equals(CachedPromotionResponse.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy());
            } else {
                // Reached for any class with no branch above, including subclasses of the listed
                // models. The context filled above is still cleared by the finally block.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Always runs, on a normal return and on any exception. A later construction on this
            // thread therefore cannot pick up the realm, row or excluded fields from this call.
            objectContext.clear();
        }
    }

}
