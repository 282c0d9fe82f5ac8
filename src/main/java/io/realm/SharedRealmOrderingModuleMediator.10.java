package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult;
import com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias;
import com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.basket.Choice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution;
import com.ralnotra.androidsdk.ordering.network.model.basket.Component;
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Customization;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;
import com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee;
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour;
import com.ralnotra.androidsdk.ordering.network.model.basket.Deposit;
import com.ralnotra.androidsdk.ordering.network.model.basket.Fee;
import com.ralnotra.androidsdk.ordering.network.model.basket.Information;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice;
import com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue;
import com.ralnotra.androidsdk.ordering.network.model.basket.Key;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction;
import com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData;
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment;
import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet;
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
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem;
import com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog;
import com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction;
import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Realm uses this module to route per-model operations to generated proxy classes. Every model
 * class listed in insert must also be part of the schema this module declares, or the proxy insert
 * has no table to write into.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object and returns the index of the new row, delegating to the proxy generated
     * for its model class. The row index comes from the proxy, so its meaning is the same for
     * every branch. Callers must pass a non-null object, because getClass() is called on it before
     * any check. The write takes place in the given realm, so the usual Realm rule applies: it
     * must run inside a write transaction on that realm's thread.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // The resolved model class, never the proxy class, is the key that every branch below
        // compares against.
        Class<? extends RealmModel> clazz;
        // A managed proxy extends the model class it stands for.
        if (object instanceof RealmObjectProxy) {
            // The cast is unchecked. It relies on every RealmObjectProxy here being a direct
            // subclass of a model class, so getSuperclass() gives the model and not some
            // intermediate type. A deeper proxy hierarchy would send the lookup to the wrong
            // branch or to the exception.
            clazz = (Class<? extends RealmModel>) object.getClass().getSuperclass();
        } else {
            // An unmanaged object is an instance of the model class itself, so its runtime class
            // is used unchanged as the lookup key.
            clazz = (Class<? extends RealmModel>) object.getClass();
        }
        // Dispatch compares exact classes with equals, not instanceof, so a subclass of a listed
        // model that is not itself a proxy matches no branch and ends in the exception below. The
        // order of the branches does not matter for correctness, because each class is tested for
        // equality and at most one branch can match.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // Each branch hands the same realm and cache to the per-class proxy. The cache maps
            // objects already written in this call to their row index, so an object reached twice
            // through links is written once and both links point at the same row.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (RestaurantCatalogInfo) object, cache);
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (RestaurantCartOfferBucketInfo) object, cache);
        } else if (clazz.equals(VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (VolumePrice) object, cache);
        } else if (clazz.equals(TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (TimeRestriction) object, cache);
        } else if (clazz.equals(TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (TenderType) object, cache);
        } else if (clazz.equals(SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (SmartRouting) object, cache);
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (RestaurantCatalog) object, cache);
        } else if (clazz.equals(RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (RecipeItem) object, cache);
        } else if (clazz.equals(Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (Recipe) object, cache);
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
        } else if (clazz.equals(ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (ProductSet) object, cache);
        } else if (clazz.equals(Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (OrderTINData) object, cache);
        } else if (clazz.equals(OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (OrderStatus) object, cache);
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (OrderOfferProductSet) object, cache);
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (OrderOfferProduct) object, cache);
        } else if (clazz.equals(Order.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (Order) object, cache);
        } else if (clazz.equals(OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (OffersValidation) object, cache);
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (OfferOrderProductAction) object, cache);
        } else if (clazz.equals(OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (OfferInfo) object, cache);
        } else if (clazz.equals(Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (Key) object, cache);
        } else if (clazz.equals(ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (ItemValue) object, cache);
        } else if (clazz.equals(ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (ItemPrice) object, cache);
        } else if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (Information) object, cache);
        } else if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (Fee) object, cache);
        } else if (clazz.equals(Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (Deposit) object, cache);
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (DeliveryOrderingHour) object, cache);
        } else if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (DeliveryFee) object, cache);
        } else if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (DeliveryDetails) object, cache);
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (CytIngredientGroups) object, cache);
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (CyberSourceMerchantData) object, cache);
        } else if (clazz.equals(Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (Customization) object, cache);
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (CumulatedTaxInfo) object, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (ChoiceSolution) object, cache);
        } else if (clazz.equals(Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (Choice) object, cache);
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (CartTimeRestriction) object, cache);
        } else if (clazz.equals(CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (CartPromotion) object, cache);
        } else if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (CartProduct) object, cache);
        } else if (clazz.equals(CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (CartOfferBucket) object, cache);
        } else if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (CartOffer) object, cache);
        } else if (clazz.equals(BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (BreakDown) object, cache);
        } else if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (AddressAlias) object, cache);
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (AdditionalPreparePaymentResult) object, cache);
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // From here on, the cache-entry classes are routed to proxies whose names follow a
            // different pattern from their model classes. A renamed model must be kept in step
            // with both the import and the proxy used in its branch.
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
            // BaseCart is the last listed model. A new model class needs its own branch added
            // before the final else, or inserting it will always throw.
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (BaseCart) object, cache);
        } else {
            // Reached for any class not listed above, including models from other Realm modules.
            // Nothing is written; the caller gets the exception instead of a row index.
            throw getMissingProxyClassException(clazz);
        }
    }
}
