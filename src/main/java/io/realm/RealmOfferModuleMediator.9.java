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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Registers this mediator as a Realm module over the offer, loyalty, deal-stack and cache-entry
 * model classes. Each class appears once in every dispatch method below, and the branches of the
 * two methods must stay in step.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object, and the objects it references, through that class's generated
     * proxy, and returns the row index that the proxy reports. The same cache map is handed on
     * unchanged, so an object reached twice in one call is found by its proxy in the map rather
     * than inserted again. Callers sharing a map across calls get that reuse across the whole
     * batch.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses exact Class.equals, not isAssignableFrom. Branch order therefore never
        // changes which proxy is chosen, only how many comparisons run before a hit. A class that
        // merely extends a listed model, and is not a proxy, matches nothing and reaches the
        // exception at the end.
        if (clazz.equals(SwapMapping.class)) {
            // The cast cannot fail here, because clazz is either the object's own class or the
            // model class its proxy extends.
            return com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, (SwapMapping) object, cache);
        } else if (clazz.equals(RewardStore.class)) {
            return com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.insertOrUpdate(realm, (RewardStore) object, cache);
        } else if (clazz.equals(ParentOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, (ParentOffer) object, cache);
        } else if (clazz.equals(OfferTierDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insertOrUpdate(realm, (OfferTierDetail) object, cache);
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, (OfferSaleAmountCondition) object, cache);
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, (OfferRedemptionDetail) object, cache);
        } else if (clazz.equals(OfferRedemption.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, (OfferRedemption) object, cache);
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, (OfferRecurringInfo) object, cache);
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, (OfferPunchInfo) object, cache);
        } else if (clazz.equals(OfferProductAction.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insertOrUpdate(realm, (OfferProductAction) object, cache);
        } else if (clazz.equals(OfferProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, (OfferProduct) object, cache);
        } else if (clazz.equals(OfferParam.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insertOrUpdate(realm, (OfferParam) object, cache);
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insertOrUpdate(realm, (OfferFrequencyInfo) object, cache);
        } else if (clazz.equals(OfferDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, (OfferDetail) object, cache);
        } else if (clazz.equals(OfferDateCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, (OfferDateCondition) object, cache);
        } else if (clazz.equals(OfferCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, (OfferCondition) object, cache);
        } else if (clazz.equals(OfferArchive.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.insertOrUpdate(realm, (OfferArchive) object, cache);
        } else if (clazz.equals(Offer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, (Offer) object, cache);
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.insertOrUpdate(realm, (LoyaltyTransactionHistoryDetail) object, cache);
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, (LoyaltyTransactionHistory) object, cache);
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, (LoyaltyRewardStore) object, cache);
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, (LoyaltyRewardOffer) object, cache);
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, (LoyaltyPointsInfo) object, cache);
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, (LoyaltyOfferDetail) object, cache);
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.insertOrUpdate(realm, (LoyaltyOffer) object, cache);
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.insertOrUpdate(realm, (LoyaltyNotificationMessage) object, cache);
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insertOrUpdate(realm, (LoyaltyNotification) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, (LoyaltyBonusPointV3) object, cache);
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, (LoyaltyBonusPoint) object, cache);
        } else if (clazz.equals(InvalidatedItem.class)) {
            return com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, (InvalidatedItem) object, cache);
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, (GroupedTransactionHistory) object, cache);
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, (ExpiredGroupedHistory) object, cache);
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, (ExpirationGroupedHistory) object, cache);
        } else if (clazz.equals(DealStackDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, (DealStackDetail) object, cache);
        } else if (clazz.equals(DealStack.class)) {
            return com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, (DealStack) object, cache);
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.insertOrUpdate(realm, (BonusCampaignOpted) object, cache);
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, (AdvertisablePromotion) object, cache);
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, (AdvertisableProduct) object, cache);
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insertOrUpdate(realm, (RewardStoreCacheEntry) object, cache);
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insertOrUpdate(realm, (OfferRedemptionDetailCacheEntry) object, cache);
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insertOrUpdate(realm, (OfferRedemptionCacheEntry) object, cache);
        } else if (clazz.equals(OfferDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insertOrUpdate(realm, (OfferDetailCache) object, cache);
        } else if (clazz.equals(OfferParamCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insertOrUpdate(realm, (OfferParamCache) object, cache);
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, (LoyaltyTransactionHistoryCache) object, cache);
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insertOrUpdate(realm, (LoyaltyRewardOfferCache) object, cache);
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insertOrUpdate(realm, (LoyaltyPointsInfoCache) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, (LoyaltyBonusPointCache2) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insertOrUpdate(realm, (LoyaltyBonusPointCache) object, cache);
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insertOrUpdate(realm, (DealStackDetailCache) object, cache);
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insertOrUpdate(realm, (GroupedTransactionHistoryCache) object, cache);
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insertOrUpdate(realm, (CachedPromotionResponse) object, cache);
        } else {
            // Any class not listed above ends here, including a new model class added without a
            // branch. It throws rather than silently skipping the write, so a missing branch shows
            // up at the first insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is stored as a Realm embedded object, which can only exist
     * owned by a parent, rather than as a standalone table. Every class in this module answers
     * false. All of them can be written and queried on their own, which the top-level
     * insertOrUpdate above relies on.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact Class.equals again, so callers must pass the model class itself and not a proxy
        // class. A proxy class falls through to the exception.
        if (clazz.equals(SwapMapping.class)) {
            return false;
        } else if (clazz.equals(RewardStore.class)) {
            return false;
        } else if (clazz.equals(ParentOffer.class)) {
            return false;
        } else if (clazz.equals(OfferTierDetail.class)) {
            return false;
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return false;
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return false;
        } else if (clazz.equals(OfferRedemption.class)) {
            return false;
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return false;
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return false;
        } else if (clazz.equals(OfferProductAction.class)) {
            return false;
        } else if (clazz.equals(OfferProduct.class)) {
            return false;
        } else if (clazz.equals(OfferParam.class)) {
            return false;
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return false;
        } else if (clazz.equals(OfferDetail.class)) {
            return false;
        } else if (clazz.equals(OfferDateCondition.class)) {
            return false;
        } else if (clazz.equals(OfferCondition.class)) {
            return false;
        } else if (clazz.equals(OfferArchive.class)) {
            return false;
        } else if (clazz.equals(Offer.class)) {
            return false;
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return false;
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return false;
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return false;
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return false;
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return false;
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return false;
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return false;
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return false;
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return false;
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return false;
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return false;
        } else if (clazz.equals(InvalidatedItem.class)) {
            return false;
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return false;
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return false;
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return false;
        } else if (clazz.equals(DealStackDetail.class)) {
            return false;
        } else if (clazz.equals(DealStack.class)) {
            return false;
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return false;
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return false;
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return false;
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            return false;
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return false;
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return false;
        } else if (clazz.equals(OfferDetailCache.class)) {
            return false;
        } else if (clazz.equals(OfferParamCache.class)) {
            return false;
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return false;
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return false;
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return false;
        } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
            return false;
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return false;
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return false;
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return false;
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            return false;
        } else {
            // An unknown class throws instead of defaulting to false. Asking about a class outside
            // this module is treated as an error rather than as a non-embedded type.
            throw getMissingProxyClassException(clazz);
        }
    }

}
