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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches Realm's generic JSON import to the proxy class generated for each model type. Every
 * model type must have its own branch here. A type with no branch reaches the final else and
 * throws instead of being imported.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

   /**
    * Creates a managed object of the requested model type from a JSON object. When update is true,
    * an existing row may be updated in place rather than a new one inserted. The realm, jsonObject
    * and update arguments go to the matching proxy unchanged, so their rules are the proxy's
    * rules. This method adds no defaults or checks of its own.
    */
   @Override
   public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz,
               Realm realm, JSONObject jsonObject, boolean update)
            throws JSONException {
        // This runs before any branch so that a class this module cannot handle fails here. It
        // fails before any proxy code touches the realm or reads the JSON.
        checkClass(clazz);
        // Matching uses Class.equals, which is identity on classes, so only the exact model class
        // selects a branch. A subclass fails every comparison and ends in the exception at the
        // bottom. So does an already generated proxy class.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // clazz.cast turns the proxy's result into E without an unchecked warning. If the
            // returned object were not an instance of clazz, it would throw ClassCastException
            // here rather than later at the caller.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(VolumePrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TenderType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RecipeItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(POD.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MarketConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CategoryProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TaxType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(TINAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderTINData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Key.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else if (clazz.equals(BaseCart.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
        } else {
            // Adding a new model to the module means adding a branch above this line that calls
            // its generated proxy. Without that branch, JSON imports for the new type fail at this
            // throw even if the rest of the schema knows the type.
            throw getMissingProxyClassException(clazz);
        }
   }

}
