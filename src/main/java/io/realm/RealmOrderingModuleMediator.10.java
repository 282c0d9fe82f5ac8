package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.Component;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour;
import com.ralnotra.androidsdk.ordering.network.model.basket.Fee;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse;
import com.ralnotra.androidsdk.ordering.network.model.basket.Promotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Saving;
import com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions;
import com.ralnotra.androidsdk.ordering.network.model.basket.TaxType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder;
import com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.POD;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition;
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/*
 * Realm module mediator for the ordering models. The insert dispatch finds
 * the proxy class that matches a model's type and hands the model to that
 * proxy's insert method.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Writes one unmanaged or managed model into the given Realm by passing it to the proxy class
     * generated for its exact type, and returns the value that proxy's insert returns. The cache
     * map goes unchanged to the proxy so that every object reached while writing one graph is
     * shared across nested inserts of the same call. Callers should hand the same map to every
     * insert that belongs to one operation. A model whose class has no branch here is never
     * written and ends in the exception at the bottom.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are instances of a generated proxy subclass, so their own class never
        // equals a model class. Stepping up one level to the superclass recovers the declared
        // model type. This assumes the proxy extends the model directly. Any other layer between
        // them would make the lookup miss and throw. Plain objects keep their own class.
        Class clazz = (object instanceof RealmObjectProxy)
                            ? object.getClass().getSuperclass()
                            : object.getClass();

        // Every test uses equals, not instanceof or isAssignableFrom, so only the exact class
        // matches. An unmanaged subclass of a model falls through to the exception, because only
        // proxies get the superclass step above. Since no two branches can match the same class,
        // the order of the chain only affects how many comparisons run before a hit, never which
        // proxy is chosen.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            // The cast cannot fail here because clazz has just been shown to be this type or the
            // superclass of the object's proxy. The same holds for every branch below.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
        } else if (clazz.equals(PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, (PromotionRestriction) object, cache);
        } else if (clazz.equals(ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
        } else if (clazz.equals(ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, (ProductNutrition) object, cache);
        } else if (clazz.equals(ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, (ProductName) object, cache);
        } else if (clazz.equals(ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, (ProductDimension) object, cache);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, (ProductCategory) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product and the classes named after it are separate model classes, each with its own
            // table proxy. A Product nested inside another model still reaches this proxy through
            // the cache-aware insert of its parent rather than through this branch.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Price.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, (Price) object, cache);
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, (PaymentMethodLabel) object, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (clazz.equals(POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, (POD) object, cache);
        } else if (clazz.equals(MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, (MenuTypeName) object, cache);
        } else if (clazz.equals(MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, (MenuType) object, cache);
        } else if (clazz.equals(MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, (MenuCategoryName) object, cache);
        } else if (clazz.equals(MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, (MenuCategory) object, cache);
        } else if (clazz.equals(MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, (MarketConfiguration) object, cache);
        } else if (clazz.equals(FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, (FeedbackType) object, cache);
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, (CytGroupDisplayOrder) object, cache);
        } else if (clazz.equals(CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, (CategoryProduct) object, cache);
        } else if (clazz.equals(TaxType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, (TaxType) object, cache);
        } else if (clazz.equals(TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, (TaxDefinitions) object, cache);
        } else if (clazz.equals(TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, (TaxChain) object, cache);
        } else if (clazz.equals(TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, (TableService) object, cache);
        } else if (clazz.equals(TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, (TINAddress) object, cache);
        } else if (clazz.equals(Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, (Saving) object, cache);
        } else if (clazz.equals(RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, (RestaurantData) object, cache);
        } else if (clazz.equals(RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, (RecentOrder) object, cache);
        } else if (clazz.equals(Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, (Promotion) object, cache);
        } else if (clazz.equals(ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, (ProductionResponse) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
        } else if (clazz.equals(Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (Key) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
        } else if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (Information) object, cache);
        } else if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (Fee) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (DeliveryOrderingHour) object, cache);
        } else if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (DeliveryFee) object, cache);
        } else if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (DeliveryDetails) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
        } else if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (CartProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
        } else if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (CartOffer) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
        } else if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (AddressAlias) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, (ProductCacheEntry) object, cache);
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, (RecentOrderCacheEntry) object, cache);
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, (RequestCacheEntry) object, cache);
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, (MenuCategoryCacheEntry) object, cache);
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, (MarketConfigCacheEntry) object, cache);
        } else if (clazz.equals(BaseCart.class)) {
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (BaseCart) object, cache);

        } else {
            // This is reached for any class with no branch above, including model classes of other
            // modules and unmanaged subclasses of listed models. Nothing has been written to the
            // Realm by this point, so the thrown exception leaves the cache and the database
            // untouched by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

}
