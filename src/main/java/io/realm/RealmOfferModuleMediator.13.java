package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes bulk writes for every model class in this module to that class's generated Realm proxy.
 * Each class needs a branch in both dispatch chains below, with the same class paired to the same
 * proxy in both.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {


    /**
     * Writes a collection that must hold objects of one class only, chosen by its first element.
     * An empty collection writes nothing and throws nothing. A null first element fails at
     * getClass() before any write.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is shared by both steps. The first element is taken from it here, and
        // the same iterator goes to the proxy, which continues from the second element. A fresh
        // iterator would write the first element twice.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // One map is passed to every proxy call in this batch, so whatever a proxy records for an
        // object while writing the first element is still there for the rest. Sizing it by the
        // collection gives, for 50 objects, a capacity of 64 and a resize threshold of 48 entries
        // (64 × 0.75).
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this check, an empty collection would throw NoSuchElementException at
        // iter.next().
        if (iter.hasNext()) {
            Class clazz;
            RealmModel realmObj = iter.next();
            // Objects already managed by Realm are instances of a generated proxy subclass. The
            // model class, such as Offer, is that proxy's superclass, and only the model class
            // matches the equals() checks below.
            if (realmObj instanceof RealmObjectProxy) {
                clazz = realmObj.getClass().getSuperclass();
            } else {
                // An unmanaged object is an instance of the model class itself. An instance of a
                // plain subclass of a model class matches no branch and ends in the exception at
                // the bottom.
                clazz = realmObj.getClass();
            }

            // Matching uses exact class equality, not instanceof, so each class hits one branch
            // only and the order of branches does not matter. The cast on the next line relies on
            // this match.
            if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class)) {
                com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.SwapMapping) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.RewardStore.class)) {
                com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.RewardStore) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ParentOffer.class)) {
                com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.ParentOffer) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferTierDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferTierDetail) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRedemption) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferProductAction.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferProductAction) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferProduct.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferProduct) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferParam.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferParam) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferDetail) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferDateCondition.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferDateCondition) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferCondition) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferArchive.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.OfferArchive) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.Offer.class)) {
                com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.Offer) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3.class)) {
                // LoyaltyBonusPointV3 and LoyaltyBonusPoint are separate classes with separate
                // proxies. Neither branch catches the other.
                com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint.class)) {
                com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class)) {
                com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.InvalidatedItem) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory.class)) {
                com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.DealStackDetail.class)) {
                com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.DealStackDetail) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.DealStack.class)) {
                com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.DealStack) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted.class)) {
                com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion.class)) {
                com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct.class)) {
                com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class)) {
                // OfferDetailCache is paired with RequestMapperOfferDetailRealmProxy, and
                // OfferParamCache on the next branch with RequestMapperOfferRealmProxy. Swapping
                // the two breaks the cast inside the proxy.
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferDetailCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferParamCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache2.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache2) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse) realmObj, cache);
            } else {
                // A class outside this module throws here, before any object in the collection has
                // been passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // The class of the first object selects the proxy used for all remaining objects.
            if (iter.hasNext()) {
                // This chain must list the same classes, paired with the same proxies, as the
                // chain above. clazz is unchanged, so it takes the branch matching the one used
                // for the first element.
                if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class)) {
                    // The iterator is already past the first element, so this call writes only the
                    // second element onward.
                    com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.RewardStore.class)) {
                    com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ParentOffer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferTierDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferProductAction.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferProduct.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferParam.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferDateCondition.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferArchive.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.Offer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint.class)) {
                    com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class)) {
                    com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory.class)) {
                    com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.DealStackDetail.class)) {
                    com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.DealStack.class)) {
                    com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted.class)) {
                    com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion.class)) {
                    com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct.class)) {
                    com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache2.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insertOrUpdate(realm, iter, cache);
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class)) {
                    com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insertOrUpdate(realm, iter, cache);
                } else {
                    // This is reached only if this chain and the one above stop naming the same
                    // classes, because any class missing from the first chain has already thrown
                    // there.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
