package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Realm module mediator for the ordering models: it routes each model class to its generated
 * proxy. Every model class this module serves needs its own branch here, or JSON import for that
 * class fails at runtime.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Suppresses warnings about the clazz.cast calls. Each proxy returns its own model type, and
     * the cast turns that into the caller's generic E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch, so a class outside this module's schema is rejected first and
        // never reaches a proxy's parser.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class matches. A subclass or another
        // proxy class of a model matches no branch and ends in the missing-proxy exception. Since
        // every match is exact, the branch order does not change the result.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // The proxy reads the next JSON value from reader and builds the object inside realm.
            // This mediator does not begin a transaction, so the caller's realm must already be in
            // whatever write state the proxy requires.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumePrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TenderType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            // Product has its own branch, separate from ProductCategory, ProductName and the other
            // Product* types. Each of those types is parsed only by its own proxy.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(POD.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MarketConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TINAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderTINData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            // Order and RecentOrder go to different proxies, so JSON for one cannot be imported as
            // the other.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Key.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BaseCart.class)) {
            // clazz.cast checks the returned object at runtime. If a proxy returned an instance
            // that is not the requested class, this would throw ClassCastException.
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached when checkClass passes but no branch matches. This happens when a class is
            // added to the module without a branch here. The exception is built by the base
            // mediator and thrown here, so callers see it instead of getting null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
