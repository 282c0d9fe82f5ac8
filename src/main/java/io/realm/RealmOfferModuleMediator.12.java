package io.realm;

import com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse;
import com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache;
import com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes bulk inserts for this module's model classes to their generated proxy classes. Each model
 * class appears in both dispatch chains of insert, paired with one proxy. Adding or removing a
 * model means editing both chains the same way.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {
    /**
     * Inserts every element of objects into realm. Only the first element's class is examined. It
     * picks the proxy, and all later elements go to that same proxy without a check of their own,
     * so the collection must hold instances of one model class. An empty collection does nothing
     * and throws nothing. A null collection fails at iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves the first element and then the rest. Because next() has already
        // consumed the first element, the bulk proxy call starts at the second. Creating a fresh
        // iterator for that call would insert the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, in which case the routing below never
        // runs.
        RealmModel object = null;
        // One map serves both the single-object call and the bulk call, so whatever the proxies
        // record while writing the first element is still present when the remaining elements are
        // written. Its initial capacity comes from the collection size. For example, 40 objects
        // give a HashMap with 64 buckets and a resize threshold of 48. Entries the proxies add
        // beyond that cause ordinary resizing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no first element the method returns at once without resolving a class, so an empty
        // input can never reach the missing-proxy exception. A null first element makes getClass
        // throw NullPointerException before any routing or writing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Matching uses equals on the exact class, not assignability. A plain subclass of a
            // model class that is not a Realm proxy matches no branch and ends in the exception
            // below. Because at most one branch can match, the order of the branches does not
            // change which proxy is chosen, only how many comparisons run. For example, testing
            // LoyaltyBonusPointV3 before LoyaltyBonusPoint has no effect on the result.
            if (clazz.equals(SwapMapping.class)) {
                // The first element is written on its own here, with the shared map, before the
                // bulk call handles the rest.
                com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insert(realm, (SwapMapping) object, cache);
            } else if (clazz.equals(RewardStore.class)) {
                com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.insert(realm, (RewardStore) object, cache);
            } else if (clazz.equals(ParentOffer.class)) {
                com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insert(realm, (ParentOffer) object, cache);
            } else if (clazz.equals(OfferTierDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insert(realm, (OfferTierDetail) object, cache);
            } else if (clazz.equals(OfferSaleAmountCondition.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insert(realm, (OfferSaleAmountCondition) object, cache);
            } else if (clazz.equals(OfferRedemptionDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insert(realm, (OfferRedemptionDetail) object, cache);
            } else if (clazz.equals(OfferRedemption.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insert(realm, (OfferRedemption) object, cache);
            } else if (clazz.equals(OfferRecurringInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, (OfferRecurringInfo) object, cache);
            } else if (clazz.equals(OfferPunchInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, (OfferPunchInfo) object, cache);
            } else if (clazz.equals(OfferProductAction.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insert(realm, (OfferProductAction) object, cache);
            } else if (clazz.equals(OfferProduct.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insert(realm, (OfferProduct) object, cache);
            } else if (clazz.equals(OfferParam.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insert(realm, (OfferParam) object, cache);
            } else if (clazz.equals(OfferFrequencyInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insert(realm, (OfferFrequencyInfo) object, cache);
            } else if (clazz.equals(OfferDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insert(realm, (OfferDetail) object, cache);
            } else if (clazz.equals(OfferDateCondition.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insert(realm, (OfferDateCondition) object, cache);
            } else if (clazz.equals(OfferCondition.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, (OfferCondition) object, cache);
            } else if (clazz.equals(OfferArchive.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.insert(realm, (OfferArchive) object, cache);
            } else if (clazz.equals(Offer.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insert(realm, (Offer) object, cache);
            } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.insert(realm, (LoyaltyTransactionHistoryDetail) object, cache);
            } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insert(realm, (LoyaltyTransactionHistory) object, cache);
            } else if (clazz.equals(LoyaltyRewardStore.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insert(realm, (LoyaltyRewardStore) object, cache);
            } else if (clazz.equals(LoyaltyRewardOffer.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insert(realm, (LoyaltyRewardOffer) object, cache);
            } else if (clazz.equals(LoyaltyPointsInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insert(realm, (LoyaltyPointsInfo) object, cache);
            } else if (clazz.equals(LoyaltyOfferDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insert(realm, (LoyaltyOfferDetail) object, cache);
            } else if (clazz.equals(LoyaltyOffer.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.insert(realm, (LoyaltyOffer) object, cache);
            } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.insert(realm, (LoyaltyNotificationMessage) object, cache);
            } else if (clazz.equals(LoyaltyNotification.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insert(realm, (LoyaltyNotification) object, cache);
            } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insert(realm, (LoyaltyBonusPointV3) object, cache);
            } else if (clazz.equals(LoyaltyBonusPoint.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insert(realm, (LoyaltyBonusPoint) object, cache);
            } else if (clazz.equals(InvalidatedItem.class)) {
                com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insert(realm, (InvalidatedItem) object, cache);
            } else if (clazz.equals(GroupedTransactionHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insert(realm, (GroupedTransactionHistory) object, cache);
            } else if (clazz.equals(ExpiredGroupedHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insert(realm, (ExpiredGroupedHistory) object, cache);
            } else if (clazz.equals(ExpirationGroupedHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insert(realm, (ExpirationGroupedHistory) object, cache);
            } else if (clazz.equals(DealStackDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insert(realm, (DealStackDetail) object, cache);
            } else if (clazz.equals(DealStack.class)) {
                com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insert(realm, (DealStack) object, cache);
            } else if (clazz.equals(BonusCampaignOpted.class)) {
                com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.insert(realm, (BonusCampaignOpted) object, cache);
            } else if (clazz.equals(AdvertisablePromotion.class)) {
                com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insert(realm, (AdvertisablePromotion) object, cache);
            } else if (clazz.equals(AdvertisableProduct.class)) {
                com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insert(realm, (AdvertisableProduct) object, cache);
            } else if (clazz.equals(RewardStoreCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insert(realm, (RewardStoreCacheEntry) object, cache);
            } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insert(realm, (OfferRedemptionDetailCacheEntry) object, cache);
            } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insert(realm, (OfferRedemptionCacheEntry) object, cache);
            } else if (clazz.equals(OfferDetailCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insert(realm, (OfferDetailCache) object, cache);
            } else if (clazz.equals(OfferParamCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insert(realm, (OfferParamCache) object, cache);
            } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insert(realm, (LoyaltyTransactionHistoryCache) object, cache);
            } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insert(realm, (LoyaltyRewardOfferCache) object, cache);
            } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insert(realm, (LoyaltyPointsInfoCache) object, cache);
            } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insert(realm, (LoyaltyBonusPointCache2) object, cache);
            } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insert(realm, (LoyaltyBonusPointCache) object, cache);
            } else if (clazz.equals(DealStackDetailCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insert(realm, (DealStackDetailCache) object, cache);
            } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insert(realm, (GroupedTransactionHistoryCache) object, cache);
            } else if (clazz.equals(CachedPromotionResponse.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insert(realm, (CachedPromotionResponse) object, cache);
            } else {
                // Thrown before anything is written, because no proxy insert has run yet for this
                // call. Any class not listed above ends here, whatever the size of the collection.
                throw getMissingProxyClassException(clazz);
            }
            // the remaining elements share the first element's class and go to the same proxy in one call
            if (iterator.hasNext()) {
                // This chain must list the same class-to-proxy pairs as the one above. A class
                // present above but missing here would insert a one-element collection correctly.
                // Any larger collection would then fail only after its first element had already
                // been written.
                if (clazz.equals(SwapMapping.class)) {
                    // Unlike the single-object call, this hands over the partly consumed iterator
                    // rather than one element, together with the same map used for the first
                    // element.
                    com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardStore.class)) {
                    com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParentOffer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferTierDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferSaleAmountCondition.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferRedemptionDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferRedemption.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferRecurringInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferPunchInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferProductAction.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferProduct.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferParam.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferFrequencyInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferDateCondition.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferCondition.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferArchive.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Offer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyRewardStore.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyRewardOffer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyPointsInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyOfferDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyOffer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyNotification.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyBonusPoint.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InvalidatedItem.class)) {
                    com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupedTransactionHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExpiredGroupedHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExpirationGroupedHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DealStackDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DealStack.class)) {
                    com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BonusCampaignOpted.class)) {
                    com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdvertisablePromotion.class)) {
                    com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdvertisableProduct.class)) {
                    com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardStoreCacheEntry.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferDetailCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferParamCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DealStackDetailCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CachedPromotionResponse.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only when this chain and the one above disagree, since the same
                    // clazz already matched a branch above. At that point the first element has
                    // been written and the remaining ones have not.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
