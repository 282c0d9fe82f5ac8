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
 * Mediator for the ordering module: it sends each model class in this module to the proxy that
 * reads that class from JSON. Each model class in the module needs exactly one branch below. A
 * class added to the module without a branch here reaches the exception at the end of the method.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator{

        /**
         * The cast suppression covers the (E) casts. clazz.cast already checks the type at
         * runtime, so the unchecked cast adds no further check.
         */
        @Override
        @SuppressWarnings("cast")
        public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // The class is validated before any branch runs, so a null or unsupported class fails here
        // and no proxy reads from the reader. The reader is only advanced once a matching branch
        // calls its proxy.
        checkClass(clazz);

        // Each test uses exact equality, not isAssignableFrom. A subclass of a model, including a
        // generated proxy subclass, matches no branch and ends in the exception at the end of the
        // method. Because the matches are exact and the classes differ, the order of the branches
        // does not change which proxy is picked.
        if(clazz.equals(RestaurantCatalogInfo.class)){
        // The proxy reads the JSON object from the reader and creates the object inside the given
        // realm. clazz.cast throws ClassCastException if the returned object is not an instance of
        // clazz.
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RestaurantCartOfferBucketInfo.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(VolumePrice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TimeRestriction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TenderType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(SmartRouting.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RestaurantCatalog.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RecipeItem.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Recipe.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(PromotionRestriction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductPrice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductNutrition.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductName.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductDimension.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductCategory.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // Product and ProductCacheEntry are separate entries. The Product branch uses the catalog
        // Product proxy, and ProductCacheEntry uses its own proxy further down.
        if(clazz.equals(Product.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Price.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(PaymentMethodLabel.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(PaymentMethod.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(POD.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuTypeName.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MenuCategoryName.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // MenuCategory and MenuCategoryName are matched separately. Each name class has its own
        // proxy, apart from the model that holds it.
        if(clazz.equals(MenuCategory.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(MarketConfiguration.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(FeedbackType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CytGroupDisplayOrder.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CategoryProduct.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TaxType.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TaxDefinitions.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TaxChain.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TableService.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(TINAddress.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Saving.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(RestaurantData.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // RecentOrder here is the basket model. RecentOrderCacheEntry is a different class,
        // matched near the end with a different proxy.
        if(clazz.equals(RecentOrder.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Promotion.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductionResponse.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ProductSet.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Payment.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderTINData.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // OrderStatus is the basket model. Its proxy is separate from the one used for
        // RequestCacheEntry below, even though that proxy's name mentions OrderStatus.
        if(clazz.equals(OrderStatus.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderOfferProductSet.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OrderOfferProduct.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Order.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OffersValidation.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OfferOrderProductAction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(OfferInfo.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Key.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ItemValue.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ItemPrice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Information.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Fee.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Deposit.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(DeliveryOrderingHour.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(DeliveryFee.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(DeliveryDetails.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CytIngredientGroups.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CyberSourceMerchantData.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Customization.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CumulatedTaxInfo.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Component.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(ChoiceSolution.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(Choice.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartTimeRestriction.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartPromotion.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartProduct.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartOfferBucket.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(CartOffer.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(BreakDown.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(AddressAlias.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        if(clazz.equals(AdditionalPreparePaymentResult.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // The proxy names for the cache entry classes do not follow the class names.
        // ProductCacheEntry is read by the RequestMapperRestaurantCatalog proxy. Keep this pairing
        // unless the proxy itself is renamed, or JSON for this class would be read by a different
        // proxy.
        if(clazz.equals(ProductCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // RecentOrderCacheEntry is read by the RequestMapperRecentOrder proxy, not by the
        // RecentOrder basket proxy above.
        if(clazz.equals(RecentOrderCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // RequestCacheEntry is read by the RequestMapperOrderStatus proxy. The class name and the
        // proxy name do not match, so a change to either side must keep them paired here.
        if(clazz.equals(RequestCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // MenuCategoryCacheEntry is read by the RequestMapperMenuCategory proxy, which is separate
        // from the MenuCategory catalog proxy.
        if(clazz.equals(MenuCategoryCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // MarketConfigCacheEntry is read by the RequestMapperMarketConfiguration proxy, which is
        // separate from the MarketConfiguration catalog proxy.
        if(clazz.equals(MarketConfigCacheEntry.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy
        .createUsingJsonStream(realm,reader));
        } 
        // BaseCart comes from the internal package, not the network model packages, but it is
        // matched in the same way, by exact class.
        if(clazz.equals(BaseCart.class)){
        return (E)clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy
        .createUsingJsonStream(realm,reader));
        }
        // Reached only when checkClass accepted the class but no branch matched it. In that case
        // the method throws rather than returning null, so a caller never receives a null model
        // from this path.
        throw getMissingProxyClassException(clazz);
        }

}
