package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Registers this mediator as the schema module for the ordering models. Every model class it can
 * write must have a branch in insertOrUpdate, or writing that class fails at runtime.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Writes an object into the given Realm, inserting it or updating the stored row, and returns
     * the row index of the result. The whole dispatch matches the exact class, never a supertype.
     * A subclass of a listed model that is not itself listed reaches the final else and throws.
     * The cache maps objects already written during this call chain to their row indexes. Each
     * proxy receives the same map, so a shared child or a reference cycle is written once and
     * reused rather than duplicated or recursed into again. Callers should pass a fresh map per
     * top-level write, because stale entries would point at rows from an earlier write.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses, so resolve to the model class itself
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The branches are mutually exclusive because each tests equality against a single class.
        // Their order has no effect on the outcome, only on how many comparisons run before a
        // match. A new model class can be added anywhere in the chain, but it must appear exactly
        // once. Placing the same class twice would leave the second branch unreachable.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            // The cast cannot fail here because clazz was checked to equal this model class. For a
            // managed object the superclass check above ensures the instance is a subclass of it.
            // The same holds for every branch below.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            // Each branch forwards the same realm and cache unchanged. Nested objects written by
            // the proxy therefore share one identity map with their parent, which keeps row
            // indexes consistent across the whole object graph.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            // Product and its related catalog types are dispatched separately. When a Product
            // holds references to prices, names or categories, the Product proxy writes those
            // children through the shared cache rather than through this method.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            // Order and the basket types it references are separate branches. Their proxies write
            // linked children through the same cache, so an Order that references one Payment
            // several times produces a single stored Payment row.
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            // BaseCart lives in the internal package but is stored like the public models.
            // Removing this branch would make saving a cart throw the missing-proxy exception
            // below.
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) object, cache);
        } else {
            // This is reached for any class with no branch above, including an unmanaged subclass
            // of a listed model, because only managed proxies are unwrapped to their superclass.
            // The method therefore never returns a default row index for an unknown class; it
            // always throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

}
