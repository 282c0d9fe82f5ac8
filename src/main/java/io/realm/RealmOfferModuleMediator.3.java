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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/*
 * Proxy mediator for the offer module's model classes, covering the offer,
 * loyalty, deal stack and request mapper models.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    /**
     * Builds the column-index table for one model class by handing the schema to that class's own
     * proxy. Each class in this module needs its own branch below. A class with no branch reaches
     * the throw at the end, even if it is a valid Realm model.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Rejects a null class up front, so the equals calls below never run on a null argument.
        checkClass(clazz);

        // Matching uses exact class equality, not isAssignableFrom. A subclass of a model,
        // including a generated proxy subclass, matches no branch and falls through to the
        // exception, so callers must pass the declared model class. Because every branch tests a
        // different class, their order has no effect on the result.
        if (clazz.equals(SwapMapping.class)) {
            return com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RewardStore.class)) {
            return com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ParentOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferTierDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferSaleAmountCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferRedemptionDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferRedemption.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferRecurringInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferPunchInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferProductAction.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferParam.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferFrequencyInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferDateCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferArchive.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Offer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyRewardStore.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyRewardOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyPointsInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyOfferDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyNotification.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        // LoyaltyBonusPointV3 and LoyaltyBonusPoint are separate classes with separate proxies.
        // Exact equality keeps one from matching the other's branch.
        if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyBonusPoint.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InvalidatedItem.class)) {
            return com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupedTransactionHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExpiredGroupedHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExpirationGroupedHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealStackDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealStack.class)) {
            return com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BonusCampaignOpted.class)) {
            return com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AdvertisablePromotion.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AdvertisableProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createColumnInfo(schemaInfo);
        }
        // From here on, the class names do not match their proxy names: each cache class is paired
        // with a RequestMapper proxy. This explicit pairing is the only link between them, so
        // searching for the class name will not find its proxy. When renaming either side, the
        // pair must stay together.
        if (clazz.equals(RewardStoreCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OfferDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        // OfferParamCache is paired with the RequestMapperOffer proxy, not one named after
        // OfferParam. The proxy with OfferParam in its name belongs to the OfferParam branch
        // above.
        if (clazz.equals(OfferParamCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // LoyaltyRewardOfferCache uses the RequestMapperLoyaltyRewardStoreOffer proxy, not the
        // proxy of LoyaltyRewardStore or LoyaltyRewardOffer.
        if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            // LoyaltyPointsInfoCache uses the RequestMapperLoyaltyPoint proxy.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createColumnInfo(schemaInfo);
        }
        // The numbered cache class goes with the V3 proxy, and the unnumbered one below goes with
        // the plain LoyaltyBonusPoint proxy. Swapping these two would read columns with the other
        // class's layout.
        if (clazz.equals(LoyaltyBonusPointCache2.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createColumnInfo(schemaInfo);
        }
        // DealStackDetailCache is paired with a proxy whose name ends in DealStackDetails, plural.
        if (clazz.equals(DealStackDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        // GroupedTransactionHistoryCache is paired with the
        // RequestMapperCustomerTransactionHistory proxy. That is a different proxy from the one
        // used by LoyaltyTransactionHistoryCache.
        if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // CachedPromotionResponse uses the RequestMapperAdvertisablePromotion proxy, not the
        // AdvertisablePromotion model proxy above.
        if (clazz.equals(CachedPromotionResponse.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when the class passed the null check but is not one of this module's
        // models. Adding a model class without adding a branch here leads to this exception.
        throw getMissingProxyClassException(clazz);
    }

}
