/*
 * Maps each of the module's 51 model classes to its own proxy class and forwards object operations
 * to that proxy: copy-or-update, column and schema info, JSON import, detached copies, single and
 * bulk inserts, and creation of managed instances. Methods that take an object first recover its
 * model class from the runtime class, using the superclass for managed proxies. They then walk an
 * if/else chain of exact class comparisons that ends in getMissingProxyClassException.
 * getSimpleClassNameImpl and getClazzImpl translate between classes and schema names in opposite
 * directions and must agree. The only shared state is the unmodifiable MODEL_CLASSES set;
 * newInstance also fills and clears the realm's object context around proxy construction.
 */
package io.realm;

import com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse;
import com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache;
import com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache;
import com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache;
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
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

/**
 * Realm module that overrides the RealmProxyMediator operations for its model classes and their
 * cache classes. Each class appears in MODEL_CLASSES, getExpectedObjectSchemaInfoMap, both name
 * tables, isEmbedded, updateEmbeddedObject and every dispatch chain. It also appears in
 * hasPrimaryKeyImpl, but only if it has a primary key. Adding a class means touching all of these
 * lists. If a class is left out of one chain, it still works everywhere else, but that one
 * operation throws. If it is left out of hasPrimaryKeyImpl, it is silently reported as having no
 * primary key, with no error anywhere.
 */
@RealmModule
public class RealmOfferModuleMediator extends RealmProxyMediator {

    // Model classes handled by this module.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet is backed by a HashMap, so an initial capacity of 51 becomes a 64-slot table
        // with a resize threshold of 64 × 0.75 = 48. The 49th of the 51 adds below crosses that
        // threshold, and the table grows once, to 128 slots. The number equals the count of
        // classes registered below, and the same figure sizes the schema map in
        // getExpectedObjectSchemaInfoMap.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(51);
        // The order of the adds has no effect on a HashSet. The sequence mirrors the dispatch
        // chains below. First come the network model classes in descending order of schema name,
        // from SwapMapping down to AdvertisableProduct. Then come the cache classes, in descending
        // order of their RequestMapper schema names. Putting a new class at the matching place in
        // every list makes it easy to check that no list was skipped.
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
        // LoyaltyBonusPointV3 and LoyaltyBonusPoint are two distinct model classes, each with its
        // own proxy and its own branch in every chain. hasPrimaryKeyImpl reports both as keyed.
        // Their cache counterparts further down follow the same split.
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
        // The 13 classes from here to the end are the cache types from the hydra package. Their
        // proxies are named after RequestMapper schema names rather than after the Java classes,
        // and getSimpleClassNameImpl reports those RequestMapper names. Searching for a cache
        // class by its simple name will therefore not find its proxy. All 13 are listed as keyed
        // in hasPrimaryKeyImpl.
        modelClasses.add(RewardStoreCacheEntry.class);
        modelClasses.add(OfferRedemptionDetailCacheEntry.class);
        modelClasses.add(OfferRedemptionCacheEntry.class);
        modelClasses.add(OfferDetailCache.class);
        modelClasses.add(OfferParamCache.class);
        modelClasses.add(LoyaltyTransactionHistoryCache.class);
        modelClasses.add(LoyaltyRewardOfferCache.class);
        modelClasses.add(LoyaltyPointsInfoCache.class);
        modelClasses.add(LoyaltyBonusPointV3Cache.class);
        modelClasses.add(LoyaltyBonusPointCache.class);
        modelClasses.add(DealStackDetailCache.class);
        modelClasses.add(GroupedTransactionHistoryCache.class);
        modelClasses.add(CachedPromotionResponse.class);
        // The wrapper makes add, remove and clear throw UnsupportedOperationException. The only
        // other reference, modelClasses, is a local of this static block and goes out of scope
        // when the block ends. The published set therefore cannot change after class
        // initialisation, which is what lets getModelClasses hand this one instance to every
        // caller.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Hands obj to its class's proxy and returns the proxy's result typed as E. Along with obj,
     * the proxy receives the column info the realm's schema holds for that class, the update flag,
     * the cache of already copied objects, and the import flags, all passed through unchanged. No
     * checkClass call comes before the chain, so an unknown class is caught only by the final
     * else. The check is exact equality on the resolved class, so a plain subclass of a model
     * class that is not a RealmObjectProxy matches no branch and also reaches that else.
     */
    @SuppressWarnings("TypeParameterUnusedInFormals")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch fetches column info through realm.getSchema().getColumnInfo and casts it to
        // the proxy's own nested ColumnInfo subtype. The cast only holds if the stored info has
        // that subtype, so this method and createColumnInfo are kept pointing at the same proxy
        // for each class. Pairing a class with a different proxy in one of them shows up as a
        // ClassCastException at this line. clazz.cast then returns the proxy's result as E.
        if (clazz.equals(SwapMapping.class)) {
            // The update flag is passed even for SwapMapping, which hasPrimaryKeyImpl reports as
            // having no primary key. This method applies the flag the same way for keyed and
            // unkeyed classes and makes no distinction between them.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.SwapMappingColumnInfo) realm.getSchema().getColumnInfo(SwapMapping.class), (SwapMapping) obj, update, cache, flags));
        } else if (clazz.equals(RewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.RewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStore.class), (RewardStore) obj, update, cache, flags));
        } else if (clazz.equals(ParentOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.ParentOfferColumnInfo) realm.getSchema().getColumnInfo(ParentOffer.class), (ParentOffer) obj, update, cache, flags));
        } else if (clazz.equals(OfferTierDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.OfferTierDetailColumnInfo) realm.getSchema().getColumnInfo(OfferTierDetail.class), (OfferTierDetail) obj, update, cache, flags));
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.OfferSaleAmountConditionColumnInfo) realm.getSchema().getColumnInfo(OfferSaleAmountCondition.class), (OfferSaleAmountCondition) obj, update, cache, flags));
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.OfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetail.class), (OfferRedemptionDetail) obj, update, cache, flags));
        } else if (clazz.equals(OfferRedemption.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.OfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(OfferRedemption.class), (OfferRedemption) obj, update, cache, flags));
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.OfferRecurringInfoColumnInfo) realm.getSchema().getColumnInfo(OfferRecurringInfo.class), (OfferRecurringInfo) obj, update, cache, flags));
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.OfferPunchInfoColumnInfo) realm.getSchema().getColumnInfo(OfferPunchInfo.class), (OfferPunchInfo) obj, update, cache, flags));
        } else if (clazz.equals(OfferProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.OfferProductActionColumnInfo) realm.getSchema().getColumnInfo(OfferProductAction.class), (OfferProductAction) obj, update, cache, flags));
        } else if (clazz.equals(OfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.OfferProductColumnInfo) realm.getSchema().getColumnInfo(OfferProduct.class), (OfferProduct) obj, update, cache, flags));
        } else if (clazz.equals(OfferParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.OfferParamColumnInfo) realm.getSchema().getColumnInfo(OfferParam.class), (OfferParam) obj, update, cache, flags));
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.OfferFrequencyInfoColumnInfo) realm.getSchema().getColumnInfo(OfferFrequencyInfo.class), (OfferFrequencyInfo) obj, update, cache, flags));
        } else if (clazz.equals(OfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.OfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetail.class), (OfferDetail) obj, update, cache, flags));
        } else if (clazz.equals(OfferDateCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.OfferDateConditionColumnInfo) realm.getSchema().getColumnInfo(OfferDateCondition.class), (OfferDateCondition) obj, update, cache, flags));
        } else if (clazz.equals(OfferCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.OfferConditionColumnInfo) realm.getSchema().getColumnInfo(OfferCondition.class), (OfferCondition) obj, update, cache, flags));
        } else if (clazz.equals(OfferArchive.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.OfferArchiveColumnInfo) realm.getSchema().getColumnInfo(OfferArchive.class), (OfferArchive) obj, update, cache, flags));
        } else if (clazz.equals(Offer.class)) {
            // Offer is tested after OfferArchive and the other Offer-prefixed classes, but the
            // order carries no meaning. equals on Class objects is identity, so Offer.class
            // matches only Offer and never a name sibling such as OfferDetail or OfferParam.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class), (Offer) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.LoyaltyTransactionHistoryDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryDetail.class), (LoyaltyTransactionHistoryDetail) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.LoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistory.class), (LoyaltyTransactionHistory) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.LoyaltyRewardStoreColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardStore.class), (LoyaltyRewardStore) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.LoyaltyRewardOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOffer.class), (LoyaltyRewardOffer) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.LoyaltyPointsInfoColumnInfo) realm.getSchema().getColumnInfo(LoyaltyPointsInfo.class), (LoyaltyPointsInfo) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.LoyaltyOfferDetailColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOfferDetail.class), (LoyaltyOfferDetail) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.LoyaltyOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyOffer.class), (LoyaltyOffer) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.LoyaltyNotificationMessageColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotificationMessage.class), (LoyaltyNotificationMessage) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.LoyaltyNotificationColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNotification.class), (LoyaltyNotification) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.LoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3.class), (LoyaltyBonusPointV3) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.LoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPoint.class), (LoyaltyBonusPoint) obj, update, cache, flags));
        } else if (clazz.equals(InvalidatedItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.InvalidatedItemColumnInfo) realm.getSchema().getColumnInfo(InvalidatedItem.class), (InvalidatedItem) obj, update, cache, flags));
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.GroupedTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(GroupedTransactionHistory.class), (GroupedTransactionHistory) obj, update, cache, flags));
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.ExpiredGroupedHistoryColumnInfo) realm.getSchema().getColumnInfo(ExpiredGroupedHistory.class), (ExpiredGroupedHistory) obj, update, cache, flags));
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.ExpirationGroupedHistoryColumnInfo) realm.getSchema().getColumnInfo(ExpirationGroupedHistory.class), (ExpirationGroupedHistory) obj, update, cache, flags));
        } else if (clazz.equals(DealStackDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.DealStackDetailColumnInfo) realm.getSchema().getColumnInfo(DealStackDetail.class), (DealStackDetail) obj, update, cache, flags));
        } else if (clazz.equals(DealStack.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.DealStackColumnInfo) realm.getSchema().getColumnInfo(DealStack.class), (DealStack) obj, update, cache, flags));
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.BonusCampaignOptedColumnInfo) realm.getSchema().getColumnInfo(BonusCampaignOpted.class), (BonusCampaignOpted) obj, update, cache, flags));
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.AdvertisablePromotionColumnInfo) realm.getSchema().getColumnInfo(AdvertisablePromotion.class), (AdvertisablePromotion) obj, update, cache, flags));
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.AdvertisableProductColumnInfo) realm.getSchema().getColumnInfo(AdvertisableProduct.class), (AdvertisableProduct) obj, update, cache, flags));
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            // This is the first cache-class branch. The hydra type RewardStoreCacheEntry is
            // handled by the RequestMapperRewardStore proxy from the network mapper package, with
            // RequestMapperRewardStoreColumnInfo as its column info type. From here to the end,
            // each proxy is named after the schema name, not the class, so keep these
            // class-to-proxy pairs identical across all methods.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.RequestMapperRewardStoreColumnInfo) realm.getSchema().getColumnInfo(RewardStoreCacheEntry.class), (RewardStoreCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.RequestMapperOfferRedemptionDetailColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionDetailCacheEntry.class), (OfferRedemptionDetailCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.RequestMapperOfferRedemptionColumnInfo) realm.getSchema().getColumnInfo(OfferRedemptionCacheEntry.class), (OfferRedemptionCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(OfferDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.RequestMapperOfferDetailColumnInfo) realm.getSchema().getColumnInfo(OfferDetailCache.class), (OfferDetailCache) obj, update, cache, flags));
        } else if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache pairs with the RequestMapperOffer proxy. The network model class
            // OfferParam above has its own OfferParam proxy, and the two are separate schema
            // classes. The name RequestMapperOffer does not refer to the Offer model class either.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.RequestMapperOfferColumnInfo) realm.getSchema().getColumnInfo(OfferParamCache.class), (OfferParamCache) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.RequestMapperLoyaltyTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(LoyaltyTransactionHistoryCache.class), (LoyaltyTransactionHistoryCache) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            // LoyaltyRewardOfferCache is handled by RequestMapperLoyaltyRewardStoreOffer, whose
            // name adds "Store". This chain uses no proxy named after LoyaltyRewardOfferCache
            // itself, so trace the pair by the code rather than by the name.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.RequestMapperLoyaltyRewardStoreOfferColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRewardOfferCache.class), (LoyaltyRewardOfferCache) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            // LoyaltyPointsInfoCache maps to the shorter RequestMapperLoyaltyPoint proxy and
            // schema name. getClazzImpl maps "RequestMapperLoyaltyPoint" back to this class.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.RequestMapperLoyaltyPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyPointsInfoCache.class), (LoyaltyPointsInfoCache) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.RequestMapperLoyaltyBonusPointV3ColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointV3Cache.class), (LoyaltyBonusPointV3Cache) obj, update, cache, flags));
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.RequestMapperLoyaltyBonusPointColumnInfo) realm.getSchema().getColumnInfo(LoyaltyBonusPointCache.class), (LoyaltyBonusPointCache) obj, update, cache, flags));
        } else if (clazz.equals(DealStackDetailCache.class)) {
            // The column info cast here is DealStackDetailCacheColumnInfo, named after the Java
            // class, while the proxy itself is RequestMapperDealStackDetails, with a plural
            // "Details". This is one of two branches whose ColumnInfo name does not follow the
            // RequestMapper…ColumnInfo pattern, so copy these names as written rather than
            // deriving them.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.DealStackDetailCacheColumnInfo) realm.getSchema().getColumnInfo(DealStackDetailCache.class), (DealStackDetailCache) obj, update, cache, flags));
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            // GroupedTransactionHistoryCache is persisted through the
            // RequestMapperCustomerTransactionHistory proxy. The word "Grouped" appears in neither
            // the proxy name nor the schema name, so match this pair by the code, not by name.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.RequestMapperCustomerTransactionHistoryColumnInfo) realm.getSchema().getColumnInfo(GroupedTransactionHistoryCache.class), (GroupedTransactionHistoryCache) obj, update, cache, flags));
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // CachedPromotionResponse uses the RequestMapperAdvertisablePromotion proxy and casts
            // its column info to that proxy's BaseCartColumnInfo. This is the second ColumnInfo
            // name outside the usual pattern. As the last branch, it runs only after 50 equals
            // checks have failed.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(CachedPromotionResponse.class), (CachedPromotionResponse) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 51, including subclasses of model classes that are
            // not proxies. No proxy is called; the exception built by
            // getMissingProxyClassException in the base class is thrown to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class by calling that class's proxy with the given
     * OsSchemaInfo. copyOrUpdate reads column info back through realm.getSchema() and casts it to
     * the proxy's ColumnInfo subtype, so the class-to-proxy pairing here must match the one there.
     * Unlike the else-if chains elsewhere, this is a run of separate if blocks that each return.
     * The throw at the bottom runs only when none of them returned.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base class runs before any comparison. The chain below runs only if
        // checkClass returns normally, and a class it lets through without a branch still ends at
        // the final throw.
        checkClass(clazz);

        // Order affects only cost. With exact Class equality, at most one block can match, so
        // moving a block changes nothing but the number of comparisons: 1 for SwapMapping, and 51
        // for CachedPromotionResponse at the bottom.
        if (clazz.equals(SwapMapping.class)) {
            // This is the same proxy that copyOrUpdate uses when it casts SwapMapping's column
            // info. Both methods must keep naming it for this class.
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
            // Offer is matched by identity, like every class here, so its place after the longer
            // Offer-prefixed names changes nothing.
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
        // From here, the column info belongs to the cache classes and is built by the
        // RequestMapper proxies. copyOrUpdate casts each of these results to the matching
        // RequestMapper…ColumnInfo type, except for the two branches further down whose ColumnInfo
        // names differ.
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
        if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache again goes to RequestMapperOffer, the same proxy copyOrUpdate uses
            // for it. The OfferParam model class keeps its own proxy in the OfferParam block
            // above.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DealStackDetailCache.class)) {
            // copyOrUpdate casts this branch's result to DealStackDetailCacheColumnInfo of the
            // RequestMapperDealStackDetails proxy. The info built here has to be of that type for
            // the cast there to succeed.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CachedPromotionResponse.class)) {
            // copyOrUpdate casts this result to the proxy's BaseCartColumnInfo, so any change of
            // proxy for CachedPromotionResponse must be made in both places together.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when checkClass let the class through and none of the 51 blocks returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of a managed object by calling the class's proxy with a starting
     * depth of 0, the caller's maxDepth, and the caller's cache of CacheData entries. The class
     * comes from getSuperclass() with no RealmObjectProxy test, so realmObject has to be a managed
     * proxy. For an unmanaged instance, the superclass is the model class's own parent type. That
     * parent matches none of the branches unless it is itself one of the 51 classes, so the call
     * ends in getMissingProxyClassException.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(SwapMapping.class)) {
            // 0 is the depth of the root object handed to the proxy. maxDepth and cache go through
            // untouched, and this method never compares any depth against maxDepth itself.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.createDetachedCopy((SwapMapping) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.createDetachedCopy((RewardStore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParentOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.createDetachedCopy((ParentOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferTierDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.createDetachedCopy((OfferTierDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.createDetachedCopy((OfferSaleAmountCondition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.createDetachedCopy((OfferRedemptionDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferRedemption.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.createDetachedCopy((OfferRedemption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.createDetachedCopy((OfferRecurringInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.createDetachedCopy((OfferPunchInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.createDetachedCopy((OfferProductAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.createDetachedCopy((OfferProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferParam.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.createDetachedCopy((OfferParam) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.createDetachedCopy((OfferFrequencyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.createDetachedCopy((OfferDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferDateCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.createDetachedCopy((OfferDateCondition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferCondition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.createDetachedCopy((OfferCondition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferArchive.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.createDetachedCopy((OfferArchive) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Offer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.createDetachedCopy((Offer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.createDetachedCopy((LoyaltyTransactionHistoryDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.createDetachedCopy((LoyaltyTransactionHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.createDetachedCopy((LoyaltyRewardStore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.createDetachedCopy((LoyaltyRewardOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.createDetachedCopy((LoyaltyPointsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.createDetachedCopy((LoyaltyOfferDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.createDetachedCopy((LoyaltyOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.createDetachedCopy((LoyaltyNotificationMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.createDetachedCopy((LoyaltyNotification) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.createDetachedCopy((LoyaltyBonusPointV3) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.createDetachedCopy((LoyaltyBonusPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InvalidatedItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.createDetachedCopy((InvalidatedItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.createDetachedCopy((GroupedTransactionHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.createDetachedCopy((ExpiredGroupedHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.createDetachedCopy((ExpirationGroupedHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealStackDetail.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.createDetachedCopy((DealStackDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealStack.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.createDetachedCopy((DealStack) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.createDetachedCopy((BonusCampaignOpted) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.createDetachedCopy((AdvertisablePromotion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.createDetachedCopy((AdvertisableProduct) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            // The cache classes start here. Each object is cast to its hydra type before the call,
            // and the proxy is the RequestMapper one with the same pairing as in copyOrUpdate and
            // createColumnInfo; for example, OfferDetailCache uses RequestMapperOfferDetail.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.createDetachedCopy((RewardStoreCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.createDetachedCopy((OfferRedemptionDetailCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.createDetachedCopy((OfferRedemptionCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.createDetachedCopy((OfferDetailCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache copies go through RequestMapperOffer, the same pairing as in every
            // other method. The cast on the argument and the proxy named here must change
            // together.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createDetachedCopy((OfferParamCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createDetachedCopy((LoyaltyTransactionHistoryCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createDetachedCopy((LoyaltyRewardOfferCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createDetachedCopy((LoyaltyPointsInfoCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            // LoyaltyBonusPointV3Cache goes to the V3 proxy, while LoyaltyBonusPointCache goes to
            // the plain one below. The number in one name and the V3 in the other do not line up,
            // so check these two pairs carefully when editing.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createDetachedCopy((LoyaltyBonusPointV3Cache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createDetachedCopy((LoyaltyBonusPointCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createDetachedCopy((DealStackDetailCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createDetachedCopy((GroupedTransactionHistoryCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // Last branch: CachedPromotionResponse detached copies use the
            // RequestMapperAdvertisablePromotion proxy, reached after 50 failed comparisons.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createDetachedCopy((CachedPromotionResponse) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when realmObject was not a managed proxy, because its superclass is
            // then not one of the model classes unless its parent happens to be.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object of clazz from a JSONObject by calling its proxy, passing the update flag
     * through unchanged. A JSONException thrown by the proxy propagates to the caller. The class
     * comes from the caller rather than from an instance, so there is no proxy-superclass step.
     * clazz.cast checks that the proxy's result really is of the requested type before it is
     * returned.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs first. The json object is not touched until a branch matches, so a class
        // that fails here never has its JSON read.
        checkClass(clazz);

        if (clazz.equals(SwapMapping.class)) {
            // The proxy receives realm, json and update in that order. The json object is not
            // examined in this method, so the handling of absent or malformed fields lies entirely
            // with the proxy.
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
            // The cache-class branches start here. RequestMapperRewardStore handles the JSON for
            // RewardStoreCacheEntry, the same pairing as in copyOrUpdate.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache JSON is read through RequestMapperOffer, as in the other methods.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // Last branch: CachedPromotionResponse JSON goes through the
            // RequestMapperAdvertisablePromotion proxy.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // No proxy has been called when this is thrown, so the realm is left as it was by this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through its proxy. There is no
     * update flag, and an IOException from the reader passes straight through. The comparisons
     * spell out fully qualified names, which denote exactly the imported classes used elsewhere.
     * The pairs therefore match those in the JSONObject variant one for one.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException{
        // checkClass runs before the reader is passed anywhere, so a class that fails it leaves
        // the stream position unchanged.
        checkClass(clazz);

        // Unlike most chains here, this one ends without an else. An unmatched class falls out of
        // the last else-if to the throw below.
        if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class)) {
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
            // The hydra classes start here. They are read by RequestMapper proxies from the
            // network mapper package, as in the other methods.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class)) {
            // OfferParamCache is read by RequestMapperOffer here too.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache.class)) {
            // LoyaltyBonusPointV3Cache is the V3 cache and LoyaltyBonusPointCache is the plain one.
            // Swapping these two branches would cast data from one proxy into the other class and
            // fail at clazz.cast.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class)) {
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class)) {
            // Last branch; the proxy's result is cast to CachedPromotionResponse before it is
            // returned.
            return clazz.cast(com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Runs only when none of the 51 comparisons matched, that is, when checkClass accepted a
        // class that has no branch.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Turns a schema name into its model class; it is the inverse of getSimpleClassNameImpl.
     * Network model classes use their simple names, while the 13 cache classes use RequestMapper
     * names. So "RequestMapperLoyaltyPoint" returns LoyaltyPointsInfoCache, but
     * "LoyaltyPointsInfoCache" matches nothing and throws. Comparisons are case-sensitive
     * String.equals on the whole name, so "offer" also throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className){
        // checkClassName from the base class runs before any comparison. A name that passes it but
        // has no branch reaches the throw at the end.
        checkClassName(className);

        // Each branch returns the class literal with its full package. For the model classes,
        // these are the same types the imports name.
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
            // "Offer" is tested after longer names such as "OfferDetail", but equals compares
            // whole strings. The order therefore does not matter, and "Offer" cannot match a
            // longer name.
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
            // From here, the names are RequestMapper schema names and the returned classes live in
            // the hydra package. getSimpleClassNameImpl must return exactly these strings for the
            // same classes, or the round trip between the two methods breaks.
            return com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry.class;
        } else if (className.equals("RequestMapperOfferRedemptionDetail")) {
            return com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class;
        } else if (className.equals("RequestMapperOfferRedemption")) {
            return com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class;
        } else if (className.equals("RequestMapperOfferDetail")) {
            return com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class;
        } else if (className.equals("RequestMapperOffer")) {
            // "RequestMapperOffer" resolves to OfferParamCache, not to the Offer model class,
            // which is returned only for the plain name "Offer".
            return com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class;
        } else if (className.equals("RequestMapperLoyaltyTransactionHistory")) {
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class;
        } else if (className.equals("RequestMapperLoyaltyRewardStoreOffer")) {
            // "RequestMapperLoyaltyRewardStoreOffer" resolves to LoyaltyRewardOfferCache. The
            // schema name and the class name differ both in "Store" and in "Cache".
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class;
        } else if (className.equals("RequestMapperLoyaltyPoint")) {
            // "RequestMapperLoyaltyPoint" resolves to LoyaltyPointsInfoCache, the class
            // getSimpleClassNameImpl turns back into this same string.
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class;
        } else if (className.equals("RequestMapperLoyaltyBonusPointV3")) {
            // The V3 name resolves to LoyaltyBonusPointV3Cache. The plain name on the next branch
            // resolves to LoyaltyBonusPointCache.
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache.class;
        } else if (className.equals("RequestMapperLoyaltyBonusPoint")) {
            return com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class;
        } else if (className.equals("RequestMapperDealStackDetails")) {
            // The schema name carries a plural "Details", while the class is DealStackDetailCache.
            // A lookup with "RequestMapperDealStackDetail" would miss this branch and throw.
            return com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class;
        } else if (className.equals("RequestMapperCustomerTransactionHistory")) {
            // "RequestMapperCustomerTransactionHistory" resolves to
            // GroupedTransactionHistoryCache. The model class GroupedTransactionHistory keeps its
            // own name in the branch above.
            return com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class;
        } else if (className.equals("RequestMapperAdvertisablePromotion")) {
            // "RequestMapperAdvertisablePromotion" resolves to CachedPromotionResponse, not to the
            // AdvertisablePromotion model class, whose schema name is "AdvertisablePromotion".
            return com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class;
        }
        // Thrown for any unlisted name. This overload of getMissingProxyClassException takes the
        // name string, since no class could be found for it.
        throw getMissingProxyClassException(className);
    }

    /**
     * Collects each proxy's expected object schema into a new map keyed by model class. Because
     * the map is new on every call, a caller may change it without affecting later calls or
     * MODEL_CLASSES. Its keys are the same 51 classes as MODEL_CLASSES, so a class added to one
     * list must be added to the other.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as MODEL_CLASSES: capacity 51 gives a 64-slot table with a threshold of 48,
        // so the 51 puts below resize it once, to 128 slots.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(51);
        // Each value comes from the proxy paired with its key class everywhere else. put replaces
        // an earlier value for the same key, so a class listed twice would leave the map with
        // fewer than 51 entries and raise no error.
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
        // Cache classes from here, keyed by their hydra types. Their schema info comes from the
        // RequestMapper proxies paired with them in every other method.
        infoMap.put(RewardStoreCacheEntry.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRedemptionDetailCacheEntry.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferRedemptionCacheEntry.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OfferDetailCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.getExpectedObjectSchemaInfo());
        // OfferParamCache's schema comes from RequestMapperOffer, matching its dispatch everywhere
        // else.
        infoMap.put(OfferParamCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyTransactionHistoryCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyRewardOfferCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyPointsInfoCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyBonusPointV3Cache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyBonusPointCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DealStackDetailCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GroupedTransactionHistoryCache.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.getExpectedObjectSchemaInfo());
        // Last of the 51 entries; after this put, the map's size equals the size of MODEL_CLASSES.
        infoMap.put(CachedPromotionResponse.class, com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as it is, not wrapped: the map is freshly built and the mediator keeps no
        // reference to it.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set built in the static block, the same instance on every
     * call. Callers cannot add or remove classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the schema name under which a class is stored. Network model classes use their own
     * simple names; the cache classes use RequestMapper names, so OfferDetailCache returns
     * "RequestMapperOfferDetail". Every string here must map back to the same class in
     * getClazzImpl. For example, LoyaltyPointsInfoCache gives "RequestMapperLoyaltyPoint", and
     * getClazzImpl("RequestMapperLoyaltyPoint") gives LoyaltyPointsInfoCache again.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first. A class it lets through but that is not listed ends at the final
        // else.
        checkClass(clazz);

        // The test is exact equality on the class passed in, so this method expects the model
        // class itself. A proxy class passed here matches no branch and reaches the final else.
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
            // Cache classes from here. The returned name is the RequestMapper name, not the simple
            // name "RewardStoreCacheEntry".
            return "RequestMapperRewardStore";
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return "RequestMapperOfferRedemptionDetail";
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return "RequestMapperOfferRedemption";
        } else if (clazz.equals(OfferDetailCache.class)) {
            return "RequestMapperOfferDetail";
        } else if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache is stored as "RequestMapperOffer", while the OfferParam model class
            // is stored as "OfferParam", so the two names never collide.
            return "RequestMapperOffer";
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return "RequestMapperLoyaltyTransactionHistory";
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            // "RequestMapperLoyaltyRewardStoreOffer" is the name for LoyaltyRewardOfferCache,
            // matching the branch in getClazzImpl.
            return "RequestMapperLoyaltyRewardStoreOffer";
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            // LoyaltyPointsInfoCache is stored as "RequestMapperLoyaltyPoint", dropping "sInfo"
            // from the class name.
            return "RequestMapperLoyaltyPoint";
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            return "RequestMapperLoyaltyBonusPointV3";
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return "RequestMapperLoyaltyBonusPoint";
        } else if (clazz.equals(DealStackDetailCache.class)) {
            // "RequestMapperDealStackDetails", with a plural "Details", is the name for
            // DealStackDetailCache. The model class DealStackDetail keeps the singular
            // "DealStackDetail".
            return "RequestMapperDealStackDetails";
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            // GroupedTransactionHistoryCache is stored as
            // "RequestMapperCustomerTransactionHistory", while the model class
            // GroupedTransactionHistory is stored under its own name.
            return "RequestMapperCustomerTransactionHistory";
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // CachedPromotionResponse is stored as "RequestMapperAdvertisablePromotion", distinct
            // from "AdvertisablePromotion", which is used for the model class.
            return "RequestMapperAdvertisablePromotion";
        } else {
            // Only classes that checkClass let through but that have no name here reach this
            // throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class has a primary key by testing it against the 25 keyed classes: 12
     * network model classes and all 13 cache classes. The other 26 model classes, for example
     * SwapMapping and OfferProduct, give false. There is no checkClass call and no throw, so an
     * unknown class also gets false rather than an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the listed class and any subclass of it. A managed proxy class
        // for Offer therefore also gives true, unlike the exact equality used in the other
        // methods. Only one term has to match, and the order of the terms does not change the
        // result.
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
                || LoyaltyBonusPointV3Cache.class.isAssignableFrom(clazz)
                || LoyaltyBonusPointCache.class.isAssignableFrom(clazz)
                || DealStackDetailCache.class.isAssignableFrom(clazz)
                || GroupedTransactionHistoryCache.class.isAssignableFrom(clazz)
                || CachedPromotionResponse.class.isAssignableFrom(clazz)
                ) {
            // Keyed: the class is one of the 25 listed, or a subclass of one of them.
            return true;
        } else {
            // Either not keyed or not a class of this module at all; the two cases are not told
            // apart.
            return false;
        }
    }

    /**
     * Writes one object through its class's proxy and returns the long the proxy returns. The
     * cache maps objects already written in this operation to longs and is handed to the proxy
     * unchanged. The collection overload shares one such map across all its writes.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Resolution is by exact equality, so the object must be an instance of one of the 51
        // classes or of a proxy subclass of one. Anything else reaches the final else.
        if (clazz.equals(SwapMapping.class)) {
            // The object is cast to the model class, not to the proxy, because it may be
            // unmanaged; the proxy's insert takes the model type.
            return com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxy.insert(realm, (SwapMapping) object, cache);
        } else if (clazz.equals(RewardStore.class)) {
            return com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxy.insert(realm, (RewardStore) object, cache);
        } else if (clazz.equals(ParentOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxy.insert(realm, (ParentOffer) object, cache);
        } else if (clazz.equals(OfferTierDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxy.insert(realm, (OfferTierDetail) object, cache);
        } else if (clazz.equals(OfferSaleAmountCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxy.insert(realm, (OfferSaleAmountCondition) object, cache);
        } else if (clazz.equals(OfferRedemptionDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRedemptionDetailRealmProxy.insert(realm, (OfferRedemptionDetail) object, cache);
        } else if (clazz.equals(OfferRedemption.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRedemptionRealmProxy.insert(realm, (OfferRedemption) object, cache);
        } else if (clazz.equals(OfferRecurringInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferRecurringInfoRealmProxy.insert(realm, (OfferRecurringInfo) object, cache);
        } else if (clazz.equals(OfferPunchInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferPunchInfoRealmProxy.insert(realm, (OfferPunchInfo) object, cache);
        } else if (clazz.equals(OfferProductAction.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferProductActionRealmProxy.insert(realm, (OfferProductAction) object, cache);
        } else if (clazz.equals(OfferProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferProductRealmProxy.insert(realm, (OfferProduct) object, cache);
        } else if (clazz.equals(OfferParam.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxy.insert(realm, (OfferParam) object, cache);
        } else if (clazz.equals(OfferFrequencyInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxy.insert(realm, (OfferFrequencyInfo) object, cache);
        } else if (clazz.equals(OfferDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferDetailRealmProxy.insert(realm, (OfferDetail) object, cache);
        } else if (clazz.equals(OfferDateCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxy.insert(realm, (OfferDateCondition) object, cache);
        } else if (clazz.equals(OfferCondition.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxy.insert(realm, (OfferCondition) object, cache);
        } else if (clazz.equals(OfferArchive.class)) {
            return com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxy.insert(realm, (OfferArchive) object, cache);
        } else if (clazz.equals(Offer.class)) {
            // Offer objects go to the Offer proxy only; identity comparison keeps them from ever
            // being routed to an Offer-prefixed sibling.
            return com_ralnotra_androidsdk_offer_network_model_OfferRealmProxy.insert(realm, (Offer) object, cache);
        } else if (clazz.equals(LoyaltyTransactionHistoryDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryDetailRealmProxy.insert(realm, (LoyaltyTransactionHistoryDetail) object, cache);
        } else if (clazz.equals(LoyaltyTransactionHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxy.insert(realm, (LoyaltyTransactionHistory) object, cache);
        } else if (clazz.equals(LoyaltyRewardStore.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardStoreRealmProxy.insert(realm, (LoyaltyRewardStore) object, cache);
        } else if (clazz.equals(LoyaltyRewardOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxy.insert(realm, (LoyaltyRewardOffer) object, cache);
        } else if (clazz.equals(LoyaltyPointsInfo.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyPointsInfoRealmProxy.insert(realm, (LoyaltyPointsInfo) object, cache);
        } else if (clazz.equals(LoyaltyOfferDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferDetailRealmProxy.insert(realm, (LoyaltyOfferDetail) object, cache);
        } else if (clazz.equals(LoyaltyOffer.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyOfferRealmProxy.insert(realm, (LoyaltyOffer) object, cache);
        } else if (clazz.equals(LoyaltyNotificationMessage.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxy.insert(realm, (LoyaltyNotificationMessage) object, cache);
        } else if (clazz.equals(LoyaltyNotification.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationRealmProxy.insert(realm, (LoyaltyNotification) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointV3.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointV3RealmProxy.insert(realm, (LoyaltyBonusPointV3) object, cache);
        } else if (clazz.equals(LoyaltyBonusPoint.class)) {
            return com_ralnotra_androidsdk_offer_network_model_LoyaltyBonusPointRealmProxy.insert(realm, (LoyaltyBonusPoint) object, cache);
        } else if (clazz.equals(InvalidatedItem.class)) {
            return com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxy.insert(realm, (InvalidatedItem) object, cache);
        } else if (clazz.equals(GroupedTransactionHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_GroupedTransactionHistoryRealmProxy.insert(realm, (GroupedTransactionHistory) object, cache);
        } else if (clazz.equals(ExpiredGroupedHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ExpiredGroupedHistoryRealmProxy.insert(realm, (ExpiredGroupedHistory) object, cache);
        } else if (clazz.equals(ExpirationGroupedHistory.class)) {
            return com_ralnotra_androidsdk_offer_network_model_ExpirationGroupedHistoryRealmProxy.insert(realm, (ExpirationGroupedHistory) object, cache);
        } else if (clazz.equals(DealStackDetail.class)) {
            return com_ralnotra_androidsdk_offer_network_model_DealStackDetailRealmProxy.insert(realm, (DealStackDetail) object, cache);
        } else if (clazz.equals(DealStack.class)) {
            return com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxy.insert(realm, (DealStack) object, cache);
        } else if (clazz.equals(BonusCampaignOpted.class)) {
            return com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxy.insert(realm, (BonusCampaignOpted) object, cache);
        } else if (clazz.equals(AdvertisablePromotion.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insert(realm, (AdvertisablePromotion) object, cache);
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insert(realm, (AdvertisableProduct) object, cache);
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            // First cache-class branch. Each cache object is written through the RequestMapper
            // proxy paired with its hydra class.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insert(realm, (RewardStoreCacheEntry) object, cache);
        } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insert(realm, (OfferRedemptionDetailCacheEntry) object, cache);
        } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insert(realm, (OfferRedemptionCacheEntry) object, cache);
        } else if (clazz.equals(OfferDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insert(realm, (OfferDetailCache) object, cache);
        } else if (clazz.equals(OfferParamCache.class)) {
            // OfferParamCache objects are written by RequestMapperOffer.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insert(realm, (OfferParamCache) object, cache);
        } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insert(realm, (LoyaltyTransactionHistoryCache) object, cache);
        } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insert(realm, (LoyaltyRewardOfferCache) object, cache);
        } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insert(realm, (LoyaltyPointsInfoCache) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            // LoyaltyBonusPointV3Cache goes to the V3 proxy, and LoyaltyBonusPointCache below goes
            // to the plain one. Swapping them would write each type through the other's proxy.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insert(realm, (LoyaltyBonusPointV3Cache) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insert(realm, (LoyaltyBonusPointCache) object, cache);
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insert(realm, (DealStackDetailCache) object, cache);
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insert(realm, (GroupedTransactionHistoryCache) object, cache);
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // Last of the 51 branches, reached after 50 failed comparisons.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insert(realm, (CachedPromotionResponse) object, cache);
        } else {
            // The object belongs to no class of this module, so nothing is written and the
            // exception propagates.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as insert, but this calls the proxies' insertOrUpdate. The object and the cache
     * map pass through unchanged, and the proxy's long is returned. The variable uses the raw
     * Class type, so assigning the superclass needs no unchecked cast here, unlike in insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Only exact matches count; a subclass of a model class that is not a proxy reaches the
        // final else.
        if (clazz.equals(SwapMapping.class)) {
            // SwapMapping is reported by hasPrimaryKeyImpl as having no primary key. This method
            // makes no distinction between keyed and unkeyed classes and routes both the same way.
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
            // OfferRedemptionDetail is the first class in this chain that hasPrimaryKeyImpl
            // reports as keyed. All five branches above it are for classes reported as unkeyed.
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
            // AdvertisablePromotion is keyed according to hasPrimaryKeyImpl, while
            // AdvertisableProduct just below is not.
            return com_ralnotra_androidsdk_offer_network_model_AdvertisablePromotionRealmProxy.insertOrUpdate(realm, (AdvertisablePromotion) object, cache);
        } else if (clazz.equals(AdvertisableProduct.class)) {
            return com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy.insertOrUpdate(realm, (AdvertisableProduct) object, cache);
        } else if (clazz.equals(RewardStoreCacheEntry.class)) {
            // Cache classes from here, all keyed, each written through the RequestMapper proxy
            // paired with its hydra class.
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
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, (LoyaltyBonusPointV3Cache) object, cache);
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insertOrUpdate(realm, (LoyaltyBonusPointCache) object, cache);
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insertOrUpdate(realm, (DealStackDetailCache) object, cache);
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insertOrUpdate(realm, (GroupedTransactionHistoryCache) object, cache);
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // Last branch; CachedPromotionResponse objects go to the
            // RequestMapperAdvertisablePromotion proxy.
            return com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insertOrUpdate(realm, (CachedPromotionResponse) object, cache);
        } else {
            // Nothing has been written when this is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns false for all 51 classes and throws for any other class. There is no checkClass
     * call, so the final else is the only guard.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact equality again: passing a proxy class rather than the model class matches nothing
        // and throws.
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
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
            return false;
        } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
            return false;
        } else if (clazz.equals(DealStackDetailCache.class)) {
            return false;
        } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
            return false;
        } else if (clazz.equals(CachedPromotionResponse.class)) {
            // Last known class; 51 comparisons have run by the time it answers.
            return false;
        } else {
            // An unknown class throws rather than being treated as not embedded, unlike
            // hasPrimaryKeyImpl, which answers false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy instance of clazz. The realm, row, column info, default-value flag
     * and excluded fields are not passed to the proxy constructor. Instead they are placed in the
     * realm's object context just before the no-argument constructor runs, and cleared in the
     * finally block whatever the outcome. baseRealm is declared as Object and cast to BaseRealm,
     * so any other type fails with a ClassCastException before a proxy is built.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so that the finally block has a reference to clear even when set
        // or checkClass throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set runs before checkClass. If checkClass then throws, the finally still clears the
            // values just stored, so no stale row or column info is left for the next
            // construction.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed inside the try, so a failure here is covered by the same cleanup as a failure
            // in any branch.
            checkClass(clazz);

            // Each proxy is a subclass of its model class, so clazz.cast on the new instance
            // cannot fail once a branch has matched.
            if (clazz.equals(SwapMapping.class)) {
                // Constructed with no arguments while the context still holds this call's values.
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
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_model_AdvertisableProductRealmProxy());
            } else if (clazz.equals(RewardStoreCacheEntry.class)) {
                // Cache-class proxies from here; RewardStoreCacheEntry gets a
                // RequestMapperRewardStore instance.
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy());
            } else if (clazz.equals(OfferRedemptionDetailCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy());
            } else if (clazz.equals(OfferRedemptionCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy());
            } else if (clazz.equals(OfferDetailCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy());
            } else if (clazz.equals(OfferParamCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy());
            } else if (clazz.equals(LoyaltyTransactionHistoryCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy());
            } else if (clazz.equals(LoyaltyRewardOfferCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy());
            } else if (clazz.equals(LoyaltyPointsInfoCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy());
            } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy());
            } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy());
            } else if (clazz.equals(DealStackDetailCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy());
            } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy());
            } else if (clazz.equals(CachedPromotionResponse.class)) {
                // Last branch; a CachedPromotionResponse request builds a
                // RequestMapperAdvertisablePromotion instance.
                return clazz.cast(new com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy());
            } else {
                // Thrown inside the try, so the finally still clears the context before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit, whether a normal return or an exception, so the context
            // never keeps this call's row, column info or excluded fields.
            objectContext.clear();
        }
    }

    // No class of this module is embedded, so every known class is rejected.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from getSuperclass() of managedObject with no proxy test, so
        // managedObject is expected to be a managed proxy whose superclass is the model class
        // compared below.
        Class<?> clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(SwapMapping.class)) {
            // Every known branch throws, so the method never returns normally. The fully qualified
            // class name is handed to getNotEmbeddedClassException.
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
        } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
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
            // Unknown classes get getMissingProxyClassException and known ones the not-embedded
            // exception; in neither case does the method return.
            throw getMissingProxyClassException(clazz);
        }
    }
    /**
     * Writes a whole collection using one cache map shared by both proxy calls. The first element
     * is written alone through its proxy's single-object insert, which also fixes the class for
     * the rest. The remaining elements are then passed, as the same already-advanced iterator, to
     * that proxy's iterator overload. An empty collection writes nothing and the method simply
     * returns.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and never reset. The first next() below consumes element
        // one, so the iterator overload later starts at element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null only for an empty collection, and in that case it is never read.
        RealmModel object = null;
        // Sized to the collection: for 10 objects, capacity 10 becomes a 16-slot table with a
        // resize threshold of 12. The one map serves both proxy calls below, so both receive the
        // same instance.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this is false, and the method ends without calling any proxy or
        // throwing, even though no class is known.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Exact class equality on the first element decides the proxy. No later element is
            // checked here, so a collection that mixes classes is handed as a whole to the proxy
            // of the first element.
            if (clazz.equals(SwapMapping.class)) {
                // The single-object insert's return value is dropped, since this overload returns
                // nothing.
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
                // Cache classes from here, written through their RequestMapper proxies, the same
                // pairs as in the single-object insert.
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
            } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insert(realm, (LoyaltyBonusPointV3Cache) object, cache);
            } else if (clazz.equals(LoyaltyBonusPointCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insert(realm, (LoyaltyBonusPointCache) object, cache);
            } else if (clazz.equals(DealStackDetailCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insert(realm, (DealStackDetailCache) object, cache);
            } else if (clazz.equals(GroupedTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insert(realm, (GroupedTransactionHistoryCache) object, cache);
            } else if (clazz.equals(CachedPromotionResponse.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insert(realm, (CachedPromotionResponse) object, cache);
            } else {
                // Thrown before the iterator is touched again, so neither the first element nor
                // any remaining element is written.
                throw getMissingProxyClassException(clazz);
            }
            // the remaining elements share the first element's class and go to the same proxy in one call
            if (iterator.hasNext()) {
                // A one-element collection stops after the first write; the iterator overload is
                // called only when at least one element remains.
                if (clazz.equals(SwapMapping.class)) {
                    // The same clazz tested above selects the same proxy as for the first element,
                    // and the same cache map is passed.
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
                } else if (clazz.equals(LoyaltyBonusPointV3Cache.class)) {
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
                    // Both chains list the same 51 classes, so a class that got this far already
                    // matched above and cannot fall through to this throw.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Same two-step shape as the bulk insert, calling the proxies' insertOrUpdate: first element
     * alone, then the advanced iterator for the rest, with one cache map across both calls.
     * Classes are compared by fully qualified names, which are the same classes the imports name
     * elsewhere. An empty collection does nothing and throws nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iter = objects.iterator();
        // Sized to the collection as in the bulk insert; for 0 objects the map is still allocated
        // but never handed to a proxy.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // False for an empty collection, so the method returns without resolving any class.
        if (iter.hasNext()) {
            // Raw Class type, so the superclass can be assigned without the unchecked cast the
            // bulk insert needs.
            Class clazz;
            RealmModel realmObj = iter.next();
            // Written out as an if/else instead of the conditional expression used in the
            // single-object methods; the resulting class is the same.
            if (realmObj instanceof RealmObjectProxy) {
                clazz = realmObj.getClass().getSuperclass();
            } else {
                clazz = realmObj.getClass();
            }

            // Decided by the first element only; later elements are never compared here.
            if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class)) {
                // The first element goes through the single-object insertOrUpdate, and its long
                // result is dropped.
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
                // Cache-class branches from here, each using the RequestMapper proxy paired with
                // its hydra class.
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperRewardStoreRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.RewardStoreCacheEntry) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailCacheEntry) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRedemptionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCacheEntry) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferDetailCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferDetailCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.OfferParamCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.OfferParamCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyTransactionHistoryCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyRewardOfferCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyPointRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyPointsInfoCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.DealStackDetailCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.GroupedTransactionHistoryCache) realmObj, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse.class)) {
                com_ralnotra_androidsdk_offer_network_mapper_RequestMapperAdvertisablePromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.offer.hydra.CachedPromotionResponse) realmObj, cache);
            } else {
                // Nothing has been written when this is thrown, including the first element.
                throw getMissingProxyClassException(clazz);
            }
            // The class of the first object selects the proxy used for all remaining objects.
            if (iter.hasNext()) {
                // Skipped for a one-element collection.
                if (clazz.equals(com.ralnotra.androidsdk.offer.network.model.SwapMapping.class)) {
                    // Same proxy as for the first element, and the same cache map.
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
                } else if (clazz.equals(com.ralnotra.androidsdk.offer.hydra.LoyaltyBonusPointV3Cache.class)) {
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
                    // As in the bulk insert, both chains cover the same 51 classes, so a class
                    // that got past the first chain always matches here.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
