package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

@io.realm.annotations.RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object of the collection to the given Realm. The first element alone decides
     * which proxy does the work, and all remaining elements go to that same proxy, so the
     * collection is expected to hold a single model class. An empty collection writes nothing and
     * throws nothing, because the whole body sits behind the first hasNext check. A null first
     * element fails at getClass with a NullPointerException before anything is written.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used for the single first insert and for the bulk insert that
        // follows. Because it has already moved past the first element, the bulk call sees only
        // the rest, and the first object is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both the first insert and the bulk insert, so objects already written
        // in this call are seen by both steps. It is keyed by the model instance and holds a Long
        // per entry. Its initial capacity is the collection size, for example 40 for a 40-element
        // list, so a typical call needs no rehashing.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below and returns silently.
        if (iterator.hasNext()) {
            // The first object decides the model class; a proxy maps to its superclass
            RealmModel object = iterator.next();
            // Only one level of superclass is taken, which is enough when the proxy directly
            // extends the model class. The match below uses equals on the exact class, so a plain
            // subclass of a model that is not a proxy matches none of the branches and ends in the
            // exception at the bottom.
            Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();
            // Each branch casts the first object to the matched model class and passes it to that
            // model's proxy together with the shared cache. The cast cannot fail, because the
            // branch is taken only when clazz equals that model class, or when clazz is the
            // superclass of a proxy of it. This chain and the one after the early return list the
            // same classes in the same order. A model class added to one chain has to be added to
            // the other, or a collection of that class would insert its first element and then
            // throw on the rest.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                // The proxy called here is chosen by this mapping, not by the model's name, so it
                // has to stay paired with the same class in the bulk chain below.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) object, cache);
            } else {
                // Reached when the first object's class has no proxy in this module. Nothing from
                // the collection has been written at this point.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // With a single-element collection everything is already written, so the bulk step is
            // skipped.
            if (!iterator.hasNext()) {
                // Returning here also means the bulk chain below runs only for collections with
                // two or more elements.
                return;
            }
            // The remaining elements are handed over as the live iterator, not as a new
            // collection. Each proxy takes them from the element after the first and reuses the
            // cache filled by the first insert. The class was fixed by the first element and is
            // not checked again here for later elements.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                // Same target proxy as the first chain for this class, so the first element and
                // all later ones are written by the same code.
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                // Stays paired with the proxy used for this class in the first chain.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, iterator, cache);
            } else {
                // Mirrors the first chain's fallback. It can only be reached for a class that the
                // first chain also failed to match.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        }
    }

}
