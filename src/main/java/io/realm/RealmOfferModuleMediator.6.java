package io.realm;

import android.util.JsonReader;

import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
* Realm module mediator for the offer models. Maps model class names to their classes
* and creates Realm objects from a JSON stream.
*/
@io.realm.annotations.RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    /**
     * Builds one managed object of the requested model type by reading a JSON stream into the
     * given Realm. Dispatch is by exact class equality, so a subclass or proxy subclass of a
     * listed model matches no branch and ends at the throw below. The set of classes here must
     * stay the same as the 51 classes returned by getClazzImpl; a model added to only one of the
     * two methods is readable by name but not buildable from JSON, or the reverse.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException{
        // Runs before any branch. Each branch calls clazz.equals, so a null clazz that got past
        // this line would fail with NullPointerException at the first comparison instead of a
        // Realm error.
        checkClass(clazz);

        // Branch order carries no meaning because each test is exact equality. Offer and
        // OfferDetail, or LoyaltyBonusPoint and LoyaltyBonusPointV3, cannot shadow one another, so
        // new branches can go anywhere.
        if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class)) {
            // The proxy returns a concrete model type, and clazz.cast converts it to E with a
            // runtime check. If a proxy is paired with the wrong class, the mismatch surfaces here
            // as a ClassCastException, not later at the caller.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.RewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ParentOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferTierDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferDateCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.OfferArchive.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.Offer.class)) {
            // Offer is matched exactly. The other Offer* classes above are separate models with
            // their own proxies, not variants of this one.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3.class)) {
            // The V3 model has its own proxy and is not read through the LoyaltyBonusPoint proxy.
            // The two types stay distinct even though one name is a prefix of the other.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.DealStackDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.DealStack.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class)) {
            // OfferParamCache pairs with the RequestMapperOffer proxy, not with an
            // OfferParam-named one. The pairing must match the "RequestMapperOffer" entry in
            // getClazzImpl.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache2.class)) {
            // LoyaltyBonusPointCache2 is the V3 cache and LoyaltyBonusPointCache is the plain one.
            // Swapping these two branches would cast data from one proxy into the other class and
            // fail at clazz.cast.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class)) {
            // GroupedTransactionHistoryCache is read through the CustomerTransactionHistory proxy.
            // The class name and the proxy name share no common root here.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Reached only when no branch matched, so an unlisted model class never yields null. The
        // helper builds the exception and this line throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps the internal Realm class name to its Java model class. For network.model classes the
     * name is the simple class name, for example "Offer" maps to Offer. For hydra cache classes
     * the name is the RequestMapper* name, for example "RequestMapperOffer" maps to
     * OfferParamCache. Strings must match exactly and case-sensitively.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className){
        // Runs before the comparisons. Each branch calls className.equals, so a null name left to
        // reach them would raise NullPointerException instead of the check's own error.
        checkClassName(className);

        // Matching uses String.equals on the whole name, so a prefix such as "Offer" cannot match
        // "OfferDetail". This makes the branch order irrelevant.
        if (className.equals("SwapMapping")) {
            return com.ralnotra.androidsdk.offer.network.model.SwapMapping.class;
        } else if (className.equals("RewardStore")) {
            return com.ralnotra.androidsdk.offer.network.model.RewardStore.class;
        } else if (className.equals("ParentOffer")) {
            return com.ralnotra.androidsdk.offer.network.model.ParentOffer.class;
        } else if (className.equals("OfferTierDetail")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferTierDetail.class;
        } else if (className.equals("OfferSaleAmountCondition")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition.class;
        } else if (className.equals("OfferRedemptionDetail")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail.class;
        } else if (className.equals("OfferRedemption")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferRedemption.class;
        } else if (className.equals("OfferRecurringInfo")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo.class;
        } else if (className.equals("OfferPunchInfo")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo.class;
        } else if (className.equals("OfferProductAction")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferProductAction.class;
        } else if (className.equals("OfferProduct")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferProduct.class;
        } else if (className.equals("OfferParam")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferParam.class;
        } else if (className.equals("OfferFrequencyInfo")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo.class;
        } else if (className.equals("OfferDetail")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferDetail.class;
        } else if (className.equals("OfferDateCondition")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferDateCondition.class;
        } else if (className.equals("OfferCondition")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferCondition.class;
        } else if (className.equals("OfferArchive")) {
            return com.ralnotra.androidsdk.offer.network.model.OfferArchive.class;
        } else if (className.equals("Offer")) {
            return com.ralnotra.androidsdk.offer.network.model.Offer.class;
        } else if (className.equals("LoyaltyTransactionHistoryDetail")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail.class;
        } else if (className.equals("LoyaltyTransactionHistory")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory.class;
        } else if (className.equals("LoyaltyRewardStore")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore.class;
        } else if (className.equals("LoyaltyRewardOffer")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer.class;
        } else if (className.equals("LoyaltyPointsInfo")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo.class;
        } else if (className.equals("LoyaltyOfferDetail")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail.class;
        } else if (className.equals("LoyaltyOffer")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer.class;
        } else if (className.equals("LoyaltyNotificationMessage")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage.class;
        } else if (className.equals("LoyaltyNotification")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification.class;
        } else if (className.equals("LoyaltyBonusPointV3")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3.class;
        } else if (className.equals("LoyaltyBonusPoint")) {
            return com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint.class;
        } else if (className.equals("InvalidatedItem")) {
            return com.ralnotra.androidsdk.offer.network.model.InvalidatedItem.class;
        } else if (className.equals("GroupedTransactionHistory")) {
            return com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory.class;
        } else if (className.equals("ExpiredGroupedHistory")) {
            return com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory.class;
        } else if (className.equals("ExpirationGroupedHistory")) {
            return com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory.class;
        } else if (className.equals("DealStackDetail")) {
            return com.ralnotra.androidsdk.offer.network.model.DealStackDetail.class;
        } else if (className.equals("DealStack")) {
            return com.ralnotra.androidsdk.offer.network.model.DealStack.class;
        } else if (className.equals("BonusCampaignOpted")) {
            return com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted.class;
        } else if (className.equals("AdvertisablePromotion")) {
            return com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion.class;
        } else if (className.equals("AdvertisableProduct")) {
            return com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct.class;
        } else if (className.equals("RequestMapperRewardStore")) {
            return com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry.class;
        } else if (className.equals("RequestMapperOfferRedemptionDetail")) {
            return com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class;
        } else if (className.equals("RequestMapperOfferRedemption")) {
            return com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class;
        } else if (className.equals("RequestMapperOfferDetail")) {
            return com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class;
        } else if (className.equals("RequestMapperOffer")) {
            // "RequestMapperOffer" resolves to OfferParamCache, matching the proxy paired with
            // OfferParamCache in createUsingJsonStream.
            return com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class;
        } else if (className.equals("RequestMapperLoyaltyTransactionHistory")) {
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class;
        } else if (className.equals("RequestMapperLoyaltyRewardStoreOffer")) {
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class;
        } else if (className.equals("RequestMapperLoyaltyPoint")) {
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class;
        } else if (className.equals("RequestMapperLoyaltyBonusPointV3")) {
            // The V3 name resolves to LoyaltyBonusPointCache2. The plain name on the next branch
            // resolves to LoyaltyBonusPointCache.
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache2.class;
        } else if (className.equals("RequestMapperLoyaltyBonusPoint")) {
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class;
        } else if (className.equals("RequestMapperDealStackDetails")) {
            return com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class;
        } else if (className.equals("RequestMapperCustomerTransactionHistory")) {
            // "RequestMapperCustomerTransactionHistory" resolves to
            // GroupedTransactionHistoryCache. Searching by either name alone will not find the
            // other.
            return com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class;
        } else if (className.equals("RequestMapperAdvertisablePromotion")) {
            return com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class;
        }
        // An unknown name, including a model that exists but is missing from this list, throws
        // here rather than returning null, so callers never receive a null class.
        throw getMissingProxyClassException(className);
    }
}
