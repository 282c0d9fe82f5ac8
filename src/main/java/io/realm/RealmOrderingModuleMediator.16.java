package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;

@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection with insert-or-update semantics. The first element's
     * class picks the proxy, and the rest are passed to that same proxy without their own class
     * being checked. A collection is therefore expected to hold one model class only.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both steps. The first element is consumed here, so the second
        // step only sees elements two onward. For a list of 5, one object is written singly and 4
        // go through the iterator.
        java.util.Iterator<? extends RealmModel> it = objects.iterator();
        // The same map is passed to the single-object call and to the iterator call. This lets an
        // object reached twice, directly or through a reference, map to the row it already got
        // rather than being written again. Its initial capacity is the collection size, for
        // example 5 for a list of 5.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<>(objects.size());
        // An empty collection writes nothing and returns without error, before any class lookup.
        // This is why an empty collection of an unregistered class never throws.
        if (!it.hasNext()) { return; }
        RealmModel first = it.next();
        // Managed objects are generated proxy subclasses of the model class, so the superclass is
        // taken to get the model class itself. Without this, an object already stored in the Realm
        // would match no branch and throw, while an unmanaged object of the same model would not.
        Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
        // Comparison is exact class equality, not instanceof. A subclass of a listed model that is
        // not itself a proxy matches no branch and reaches the exception.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) first, cache);
        } else {
            // An unregistered first class throws before any row is written, so the collection is
            // left untouched.
            throw getMissingProxyClassException(clazz);
        }
        // A collection with a single element ends here, after the one write above.
        if (!it.hasNext()) { return; }
        // This chain must list the same classes as the first one. A class added only above would
        // have its first element written and then throw for the rest, leaving a partial write. The
        // class lookup of the first step is not repeated, so every remaining element goes to the
        // proxy chosen from the first element.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, it, cache);
        } else {
            // Unreachable in practice, because an unregistered class already threw in the first
            // chain. It only guards against the two chains drifting apart.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true for this mediator. The value is constant and depends on no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
