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
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the offer module's model classes. Every branch below compares the exact class, so
 * adding a model class to this module means adding a matching branch here. Otherwise that class
 * falls through to the missing-proxy error.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    // No class of this module is embedded, so every known class is rejected.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of the proxy subclass that Realm generates for its
        // model, so the superclass is the model class the branches compare against. Calling
        // getClass on the object itself would never match any branch. A null managedObject fails
        // here with a NullPointerException before any branch is tried.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        // Each branch uses equals on the exact class, not instanceof, so their order does not
        // matter. For example, LoyaltyBonusPointV3 and LoyaltyBonusPoint can be checked in either
        // order. A subclass of a listed model would not match its parent's branch. Every path
        // throws, so this method never returns normally. The realm, unmanagedObject, cache and
        // flags arguments are never read.
        if (clazz.equals(SwapMapping.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.SwapMapping");
        } else if (clazz.equals(RewardStore.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.RewardStore");
        } else if (clazz.equals(ParentOffer.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.ParentOffer");
        } else if (clazz.equals(OfferTierDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferTierDetail");
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferSaleAmountCondition");
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail");
        } else if (clazz.equals(OfferRedemption.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferRedemption");
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferRecurringInfo");
        } else if (clazz.equals(OfferPunchInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferPunchInfo");
        } else if (clazz.equals(OfferProductAction.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferProductAction");
        } else if (clazz.equals(OfferProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferProduct");
        } else if (clazz.equals(OfferParam.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferParam");
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferFrequencyInfo");
        } else if (clazz.equals(OfferDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferDetail");
        } else if (clazz.equals(OfferDateCondition.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferDateCondition");
        } else if (clazz.equals(OfferCondition.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferCondition");
        } else if (clazz.equals(OfferArchive.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.OfferArchive");
        } else if (clazz.equals(Offer.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.Offer");
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistoryDetail");
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory");
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore");
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer");
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo");
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyOfferDetail");
        } else if (clazz.equals(LoyaltyOffer.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyOffer");
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyNotificationMessage");
        } else if (clazz.equals(LoyaltyNotification.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyNotification");
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3");
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint");
        } else if (clazz.equals(InvalidatedItem.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.InvalidatedItem");
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory");
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.ExpiredGroupedHistory");
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.ExpirationGroupedHistory");
        } else if (clazz.equals(DealStackDetail.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.DealStackDetail");
        } else if (clazz.equals(DealStack.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.DealStack");
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted");
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion");
        } else if (clazz.equals(AdvertisableProduct.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct");
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperRewardStore");
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperOfferRedemptionDetail");
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperOfferRedemption");
        } else if (clazz.equals(OfferDetailCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperOfferDetail");
        } else if (clazz.equals(OfferParamCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperOffer");
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperLoyaltyTransactionHistory");
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperLoyaltyRewardStoreOffer");
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperLoyaltyPoint");
        } else if (clazz.equals(LoyaltyBonusPointCache2.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperLoyaltyBonusPointV3");
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperLoyaltyBonusPoint");
        } else if (clazz.equals(DealStackDetailCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperDealStackDetails");
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperCustomerTransactionHistory");
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            throw getNotEmbeddedClassException("com.ralnotra.androidsdk.offer.network.mapper.RequestMapperAdvertisablePromotion");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
