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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Module mediator that sends each JSON create-or-update request to the generated proxy for the
 * requested model class. Every class handled below needs its own branch here. A class with no
 * branch falls through to the exception at the end, even if it is a Realm model elsewhere in the
 * program.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    /**
     * Returns the object built from json, typed as the requested class. The update flag and any
     * JSONException from the proxy pass through unchanged, so parse failures reach the caller
     * rather than being handled here.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the base-class check before any branch is tried, so a bad class is rejected before
        // a proxy could touch the realm.
        checkClass(clazz);

        // Branches compare with Class.equals, not isAssignableFrom. A subclass or proxy subclass
        // of a listed model will not match its parent's branch. Because each class can match at
        // most one branch, the order of the chain has no effect on the result.
        if (clazz.equals(SwapMapping.class)) {
            // clazz.cast restores the generic return type. It throws ClassCastException if a proxy
            // returns an object of another type, so the class in each condition and the proxy in
            // its body must stay paired.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParentOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferTierDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRedemption.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferDateCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferArchive.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Offer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InvalidatedItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DealStackDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DealStack.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferParamCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class reaching here has no proxy in this module. The mediator throws instead of
            // returning null, so callers never receive a missing object for an unknown type.
            throw getMissingProxyClassException(clazz);
        }
    }

}
