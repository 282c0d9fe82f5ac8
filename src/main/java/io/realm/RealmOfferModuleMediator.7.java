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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the offer models. Realm asks it about a model class, and it answers by matching
 * that class and handing off to the class's proxy. The schema map, the name chain and the
 * primary-key list must all cover the same classes. A class that is missing from one of them fails
 * only when that method is reached.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {
    /**
     * Every model class served by this module. A class left out here will not match what the other
     * methods report.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds the schema Realm expects, one entry per model class, keyed by the Java class. A new
     * map is built on every call, so a caller that changes it does not affect later results.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 51 is the number of entries put below. Keep the two equal when classes are added or
        // removed.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(51);
        // Each value comes from the proxy of the same model. The schema name inside it has to
        // equal the string getSimpleClassNameImpl returns for that key.
        infoMap.put(SwapMapping.class, com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardStore.class, com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParentOffer.class, com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferTierDetail.class, com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferSaleAmountCondition.class, com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRedemptionDetail.class, com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRedemption.class, com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRecurringInfo.class, com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferPunchInfo.class, com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferProductAction.class, com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferProduct.class, com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferParam.class, com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferFrequencyInfo.class, com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferDetail.class, com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferDateCondition.class, com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferCondition.class, com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferArchive.class, com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Offer.class, com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyTransactionHistoryDetail.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyTransactionHistory.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyRewardStore.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyRewardOffer.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyPointsInfo.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyOfferDetail.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyOffer.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyNotificationMessage.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyNotification.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyBonusPointV3.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyBonusPoint.class, com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(InvalidatedItem.class, com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupedTransactionHistory.class, com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExpiredGroupedHistory.class, com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExpirationGroupedHistory.class, com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealStackDetail.class, com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealStack.class, com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BonusCampaignOpted.class, com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdvertisablePromotion.class, com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdvertisableProduct.class, com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.getExpectedObjectSchemaInfo());
        // From here on, each key is a cache class whose proxy carries a RequestMapper name. The
        // Java name and the schema name differ, and only these lines pair them up.
        infoMap.put(RewardStoreCacheEntry.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRedemptionDetailCacheEntry.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRedemptionCacheEntry.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferDetailCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.getExpectedObjectSchemaInfo());
        // OfferParamCache pairs with the RequestMapperOffer proxy, not with one named after
        // OfferParam.
        infoMap.put(OfferParamCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyTransactionHistoryCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyRewardOfferCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyPointsInfoCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyBonusPointCache2.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyBonusPointCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealStackDetailCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupedTransactionHistoryCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CachedPromotionResponse.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the shared set itself, the same instance on every call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the name the class has in the Realm schema. Matching uses equals, so only the exact
     * model class matches. A subclass reaches the exception just as an unknown class does.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(SwapMapping.class)) {
            return "SwapMapping";
        } else if (clazz.equals(RewardStore.class)) {
            return "RewardStore";
        } else if (clazz.equals(ParentOffer.class)) {
            return "ParentOffer";
        } else if (clazz.equals(OfferTierDetail.class)) {
            return "OfferTierDetail";
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return "OfferSaleAmountCondition";
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return "OfferRedemptionDetail";
        } else if (clazz.equals(OfferRedemption.class)) {
            return "OfferRedemption";
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return "OfferRecurringInfo";
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return "OfferPunchInfo";
        } else if (clazz.equals(OfferProductAction.class)) {
            return "OfferProductAction";
        } else if (clazz.equals(OfferProduct.class)) {
            return "OfferProduct";
        } else if (clazz.equals(OfferParam.class)) {
            return "OfferParam";
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return "OfferFrequencyInfo";
        } else if (clazz.equals(OfferDetail.class)) {
            return "OfferDetail";
        } else if (clazz.equals(OfferDateCondition.class)) {
            return "OfferDateCondition";
        } else if (clazz.equals(OfferCondition.class)) {
            return "OfferCondition";
        } else if (clazz.equals(OfferArchive.class)) {
            return "OfferArchive";
        } else if (clazz.equals(Offer.class)) {
            return "Offer";
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return "LoyaltyTransactionHistoryDetail";
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return "LoyaltyTransactionHistory";
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return "LoyaltyRewardStore";
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return "LoyaltyRewardOffer";
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return "LoyaltyPointsInfo";
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return "LoyaltyOfferDetail";
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return "LoyaltyOffer";
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return "LoyaltyNotificationMessage";
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return "LoyaltyNotification";
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return "LoyaltyBonusPointV3";
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return "LoyaltyBonusPoint";
        } else if (clazz.equals(InvalidatedItem.class)) {
            return "InvalidatedItem";
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return "GroupedTransactionHistory";
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return "ExpiredGroupedHistory";
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return "ExpirationGroupedHistory";
        } else if (clazz.equals(DealStackDetail.class)) {
            return "DealStackDetail";
        } else if (clazz.equals(DealStack.class)) {
            return "DealStack";
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return "BonusCampaignOpted";
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return "AdvertisablePromotion";
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return "AdvertisableProduct";
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            // From here on, a class's schema name is not its Java simple name:
            // RewardStoreCacheEntry is stored as "RequestMapperRewardStore". This string names the
            // table the class reads and writes. If it changes, rows already stored under the old
            // name are no longer found unless a migration moves them.
            return "RequestMapperRewardStore";
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return "RequestMapperOfferRedemptionDetail";
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return "RequestMapperOfferRedemption";
        } else if (clazz.equals(OfferDetailCache.class)) {
            return "RequestMapperOfferDetail";
        } else if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache is stored as "RequestMapperOffer", not "RequestMapperOfferParam".
            // This string must match the schema name carried by the proxy in the map entry for the
            // same class.
            return "RequestMapperOffer";
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return "RequestMapperLoyaltyTransactionHistory";
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return "RequestMapperLoyaltyRewardStoreOffer";
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return "RequestMapperLoyaltyPoint";
        } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
            // The second bonus-point cache class is stored under the V3 name. Swapping this with
            // the branch below would point each class at the other's table.
            return "RequestMapperLoyaltyBonusPointV3";
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return "RequestMapperLoyaltyBonusPoint";
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return "RequestMapperDealStackDetails";
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            // The schema name comes from the transaction-history request, not from the
            // grouped-history class name. Keep it matched to the proxy used in the map.
            return "RequestMapperCustomerTransactionHistory";
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            return "RequestMapperAdvertisablePromotion";
        } else {
            // Reached for any class this module does not cover. The order of the checks above does
            // not matter, because each class is compared for exact equality and appears only once.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true only for the 25 classes listed below. The other 26 model classes, and any class
     * outside this module, give false. The list must agree with the primary key in each class's
     * expected schema.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike getSimpleClassNameImpl, isAssignableFrom also matches subclasses, so any subclass
        // of a listed model answers true. A null class throws NullPointerException from
        // isAssignableFrom instead of returning false.
        if (OfferRedemptionDetail.class.isAssignableFrom(clazz)
                || OfferRedemption.class.isAssignableFrom(clazz)
                || OfferParam.class.isAssignableFrom(clazz)
                || OfferDetail.class.isAssignableFrom(clazz)
                || OfferArchive.class.isAssignableFrom(clazz)
                || Offer.class.isAssignableFrom(clazz)
                || LoyaltyTransactionHistoryDetail.class.isAssignableFrom(clazz)
                || LoyaltyTransactionHistory.class.isAssignableFrom(clazz)
                || LoyaltyOffer.class.isAssignableFrom(clazz)
                || LoyaltyBonusPointV3.class.isAssignableFrom(clazz)
                || LoyaltyBonusPoint.class.isAssignableFrom(clazz)
                || AdvertisablePromotion.class.isAssignableFrom(clazz)
                || RewardStoreCacheEntry.class.isAssignableFrom(clazz)
                || OfferRedemptionDetailCacheEntry.class.isAssignableFrom(clazz)
                || OfferRedemptionCacheEntry.class.isAssignableFrom(clazz)
                || OfferDetailCache.class.isAssignableFrom(clazz)
                || OfferParamCache.class.isAssignableFrom(clazz)
                || LoyaltyTransactionHistoryCache.class.isAssignableFrom(clazz)
                || LoyaltyRewardOfferCache.class.isAssignableFrom(clazz)
                || LoyaltyPointsInfoCache.class.isAssignableFrom(clazz)
                || LoyaltyBonusPointCache2.class.isAssignableFrom(clazz)
                || LoyaltyBonusPointCache.class.isAssignableFrom(clazz)
                || DealStackDetailCache.class.isAssignableFrom(clazz)
                || GroupedTransactionHistoryCache.class.isAssignableFrom(clazz)
                || CachedPromotionResponse.class.isAssignableFrom(clazz)
                ) {
            // A listed class has a primary key, so Realm can look up and update its rows by that
            // key.
            return true;
        } else {
            // Classes without a primary key are stored without one. Rows of these classes cannot
            // be found or replaced by key.
            return false;
        }
    }

}
