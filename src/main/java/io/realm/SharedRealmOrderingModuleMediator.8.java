package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.RequestMapperMarketConfiguration;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperMenuCategory;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperOrderStatus;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperRecentOrder;
import com.ralnotra.androidsdk.ordering.hydra.RequestMapperRestaurantCatalog;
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
 * Realm module mediator for the ordering model classes. It supplies, per model class, the schema
 * Realm expects to find in the file. A class left out of this mediator is not part of the schema
 * it describes.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Realm compares this map with the schema stored in an opened file. A class added, removed or
     * renamed here, or a changed field in one of the proxies, changes the expected schema. Opening
     * an older file then needs a migration or a schema version step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 78 sits just above the 78 entries put below. A HashMap with the
        // default load factor of 0.75 will still resize once it passes 58 entries, so the number
        // works as a size hint, not a limit. Adding classes is harmless either way. The map is
        // rebuilt on every call, and its iteration order does not follow the order of the puts.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(78);
        // Each key is a model class and each value comes from the proxy generated for that class.
        // The proxy name is the class's full package path with dots turned into underscores,
        // followed by RealmProxy. A key and its proxy must describe the same class. Pairing a
        // class with another class's proxy would give it the wrong schema.
        map.put(RestaurantCatalogInfo.class, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestaurantCartOfferBucketInfo.class, com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.getExpectedObjectSchemaInfo());
        // The catalog classes that follow are keyed the same way. Each class appears once, since a
        // second put for the same key would quietly replace the first value rather than fail.
        map.put(VolumePrice.class, com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimeRestriction.class, com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TenderType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SmartRouting.class, com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestaurantCatalog.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecipeItem.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Recipe.class, com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PromotionRestriction.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductPrice.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductNutrition.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDimension.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductCategory.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Price.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentMethodLabel.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentMethod.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(POD.class, com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuTypeName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuCategoryName.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MenuCategory.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MarketConfiguration.class, com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedbackType.class, com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CytGroupDisplayOrder.class, com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryProduct.class, com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.getExpectedObjectSchemaInfo());
        // From here on the basket model classes are registered. Nested objects of an Order or a
        // cart, such as prices, taxes, offers and choices, are separate Realm classes. Each one
        // needs its own entry, or a parent that links to it cannot be stored.
        map.put(TaxType.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxDefinitions.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaxChain.class, com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TableService.class, com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TINAddress.class, com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Saving.class, com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RestaurantData.class, com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecentOrder.class, com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Promotion.class, com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductionResponse.class, com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductSet.class, com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Payment.class, com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderTINData.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderStatus.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderOfferProductSet.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderOfferProduct.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OffersValidation.class, com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfferOrderProductAction.class, com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfferInfo.class, com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Key.class, com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ItemValue.class, com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ItemPrice.class, com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Information.class, com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Fee.class, com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Deposit.class, com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryOrderingHour.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryFee.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryDetails.class, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CytIngredientGroups.class, com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CyberSourceMerchantData.class, com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Customization.class, com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CumulatedTaxInfo.class, com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Component.class, com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChoiceSolution.class, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Choice.class, com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartTimeRestriction.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartPromotion.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartProduct.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartOfferBucket.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CartOffer.class, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BreakDown.class, com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddressAlias.class, com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalPreparePaymentResult.class, com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.getExpectedObjectSchemaInfo());
        // These five request mapper keys are imported from the hydra package. Their proxies,
        // though, carry the network.mapper path in their names. The keys and the proxies are tied
        // only by these explicit pairs, so the class and the proxy name do not have to share a
        // package path.
        map.put(RequestMapperRestaurantCatalog.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestMapperRecentOrder.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestMapperOrderStatus.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestMapperMenuCategory.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RequestMapperMarketConfiguration.class, com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        // BaseCart is the only entry from the internal package. It is the last value put, but the
        // map's order does not depend on that.
        map.put(BaseCart.class, com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned to the caller with no copy made, and it stays mutable.
        return map;
    }

}
