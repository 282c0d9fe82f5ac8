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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is both the Realm module and the mediator for the offer model classes. Every class it
 * handles must appear in MODEL_CLASSES below.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    // Model classes handled by this module.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 51 equals the number of add calls below. Change it together with the
        // list whenever a model class is added or removed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(51);
        // A HashSet keeps no insertion order, so the order of these adds means nothing. Code that
        // iterates MODEL_CLASSES must not rely on getting classes in this order. A class added
        // twice is stored once, so a duplicate shrinks the set below 51 without any error.
        modelClasses.add(SwapMapping.class);
        modelClasses.add(RewardStore.class);
        modelClasses.add(ParentOffer.class);
        modelClasses.add(OfferTierDetail.class);
        modelClasses.add(OfferSaleAmountCondition.class);
        modelClasses.add(OfferRedemptionDetail.class);
        modelClasses.add(OfferRedemption.class);
        modelClasses.add(OfferRecurringInfo.class);
        modelClasses.add(OfferPunchInfo.class);
        modelClasses.add(OfferProductAction.class);
        modelClasses.add(OfferProduct.class);
        modelClasses.add(OfferParam.class);
        modelClasses.add(OfferFrequencyInfo.class);
        modelClasses.add(OfferDetail.class);
        modelClasses.add(OfferDateCondition.class);
        modelClasses.add(OfferCondition.class);
        modelClasses.add(OfferArchive.class);
        modelClasses.add(Offer.class);
        modelClasses.add(LoyaltyTransactionHistoryDetail.class);
        modelClasses.add(LoyaltyTransactionHistory.class);
        modelClasses.add(LoyaltyRewardStore.class);
        modelClasses.add(LoyaltyRewardOffer.class);
        modelClasses.add(LoyaltyPointsInfo.class);
        modelClasses.add(LoyaltyOfferDetail.class);
        modelClasses.add(LoyaltyOffer.class);
        modelClasses.add(LoyaltyNotificationMessage.class);
        modelClasses.add(LoyaltyNotification.class);
        modelClasses.add(LoyaltyBonusPointV3.class);
        modelClasses.add(LoyaltyBonusPoint.class);
        modelClasses.add(InvalidatedItem.class);
        modelClasses.add(GroupedTransactionHistory.class);
        modelClasses.add(ExpiredGroupedHistory.class);
        modelClasses.add(ExpirationGroupedHistory.class);
        modelClasses.add(DealStackDetail.class);
        modelClasses.add(DealStack.class);
        modelClasses.add(BonusCampaignOpted.class);
        modelClasses.add(AdvertisablePromotion.class);
        modelClasses.add(AdvertisableProduct.class);
        // The cache entry types from the hydra package sit in the same set as the network models.
        // Each one must be listed here to be part of the set this mediator exposes, even when
        // another listed model already refers to it.
        modelClasses.add(RewardStoreCacheEntry.class);
        modelClasses.add(OfferRedemptionDetailCacheEntry.class);
        modelClasses.add(OfferRedemptionCacheEntry.class);
        modelClasses.add(OfferDetailCache.class);
        modelClasses.add(OfferParamCache.class);
        modelClasses.add(LoyaltyTransactionHistoryCache.class);
        modelClasses.add(LoyaltyRewardOfferCache.class);
        modelClasses.add(LoyaltyPointsInfoCache.class);
        modelClasses.add(LoyaltyBonusPointCache2.class);
        modelClasses.add(LoyaltyBonusPointCache.class);
        modelClasses.add(DealStackDetailCache.class);
        modelClasses.add(GroupedTransactionHistoryCache.class);
        modelClasses.add(CachedPromotionResponse.class);
        // Only this read-only view is published, and the mutable set never leaves the static
        // block. Any add or remove on MODEL_CLASSES throws UnsupportedOperationException, so the
        // schema cannot change after class loading.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
