package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Marks this mediator as the Realm module for the ordering models. Every model class this module
 * can store must appear in the map below. A class left out has no expected schema here, so it is
 * not part of this module's schema.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Builds the expected schema for each model class in this module, keyed by the model class.
     * Each call builds and returns a new map, so changes a caller makes to it do not affect later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The size hint of 78 equals the number of puts below. If a model is added or removed,
        // keep this number in step with the entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> modelClasses = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(78);
        // The keys are Class objects, so a second put for the same class would silently replace
        // the first schema. Each model class must appear exactly once. Put order has no effect
        // because HashMap does not keep insertion order.
        modelClasses.put(RestaurantCatalogInfo.class, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RestaurantCartOfferBucketInfo.class, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.getExpectedObjectSchemaInfo());
        // The catalog models run from here through CategoryProduct. Each schema comes from the
        // proxy whose name is built from the model's package and simple name.
        modelClasses.put(VolumePrice.class, com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(TimeRestriction.class, com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(TenderType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(SmartRouting.class, com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RestaurantCatalog.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RecipeItem.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Recipe.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(PromotionRestriction.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductPrice.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductNutrition.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductDimension.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductCategory.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Product.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Price.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(PaymentMethodLabel.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(PaymentMethod.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(POD.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MenuTypeName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MenuType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MenuCategoryName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MenuCategory.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MarketConfiguration.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(FeedbackType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CytGroupDisplayOrder.class, com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CategoryProduct.class, com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.getExpectedObjectSchemaInfo());
        // The basket models run from here through AdditionalPreparePaymentResult. Their proxies
        // follow the same package-plus-name naming as the catalog block.
        modelClasses.put(TaxType.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(TaxDefinitions.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(TaxChain.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(TableService.class, com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(TINAddress.class, com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Saving.class, com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RestaurantData.class, com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RecentOrder.class, com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Promotion.class, com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductionResponse.class, com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ProductSet.class, com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Payment.class, com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OrderTINData.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OrderStatus.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OrderOfferProductSet.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OrderOfferProduct.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Order.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OffersValidation.class, com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OfferOrderProductAction.class, com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(OfferInfo.class, com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Key.class, com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ItemValue.class, com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ItemPrice.class, com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Information.class, com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Fee.class, com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Deposit.class, com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(DeliveryOrderingHour.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(DeliveryFee.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(DeliveryDetails.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CytIngredientGroups.class, com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CyberSourceMerchantData.class, com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Customization.class, com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CumulatedTaxInfo.class, com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Component.class, com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(ChoiceSolution.class, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(Choice.class, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CartTimeRestriction.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CartPromotion.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CartProduct.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CartOfferBucket.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(CartOffer.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(BreakDown.class, com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(AddressAlias.class, com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(AdditionalPreparePaymentResult.class, com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.getExpectedObjectSchemaInfo());
        // The cache-entry models below are paired with proxies named after request mapper types,
        // not after the entry classes. The pairing is set only by these lines, so renaming either
        // side must keep each key matched to the same proxy.
        modelClasses.put(ProductCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RecentOrderCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(RequestCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MenuCategoryCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.getExpectedObjectSchemaInfo());
        modelClasses.put(MarketConfigCacheEntry.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        // BaseCart is the one model here from the internal package. Its schema is registered like
        // the others, so the cart is stored under this module's schema.
        modelClasses.put(BaseCart.class, com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the populated map directly. No entry is ever null unless a proxy
        // itself returns null.
        return modelClasses;
    }

}
