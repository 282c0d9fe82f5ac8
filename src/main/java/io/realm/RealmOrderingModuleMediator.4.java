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
 * Module mediator for the ordering model classes. For each class in this module it routes a
 * generic call to that class's generated RealmProxy helper. It compares exact classes, so every
 * model class needs its own branch here.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Builds an unmanaged, in-memory copy of a managed Realm object. The result no longer follows
     * the Realm's thread rules or live updates. maxDepth limits how many levels of linked objects
     * are copied. The cache is shared across the whole copy, so an object reached by several paths
     * is copied once. This keeps shared references shared in the result and stops cycles from
     * recursing forever.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object passed in is expected to be a generated proxy, which subclasses the model
        // class. Its superclass is therefore the model class that the branches below test for. If
        // a plain model instance is passed, this yields that model's own parent class instead. No
        // branch then matches and the call ends in the exception at the bottom.
        Class clazz = realmObject.getClass().getSuperclass();
        // The checks use equals on the exact class, not instanceof. Their order does not decide
        // which branch wins, and a subclass of a listed model never matches its parent's branch.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // Copying always starts at depth 0. Each proxy helper counts depth upward from here
            // and stops following links once maxDepth is passed. For example, with maxDepth 1 this
            // object and its direct links are copied, but the links' own links are not.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createDetachedCopy((RestaurantCatalogInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createDetachedCopy((RestaurantCartOfferBucketInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumePrice.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createDetachedCopy((VolumePrice)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimeRestriction.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createDetachedCopy((TimeRestriction)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TenderType.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createDetachedCopy((TenderType)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SmartRouting.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createDetachedCopy((SmartRouting)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createDetachedCopy((RestaurantCatalog)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeItem.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy((RecipeItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Recipe.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createDetachedCopy((Recipe)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createDetachedCopy((PromotionRestriction)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductPrice.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createDetachedCopy((ProductPrice)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductNutrition.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createDetachedCopy((ProductNutrition)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductName.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createDetachedCopy((ProductName)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductDimension.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createDetachedCopy((ProductDimension)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductCategory.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createDetachedCopy((ProductCategory)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            // Product gets the same depth and cache handling as the other classes. Any product
            // reached again through nested links is served from the shared cache rather than
            // copied a second time.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy((Product)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Price.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createDetachedCopy((Price)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createDetachedCopy((PaymentMethodLabel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentMethod.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(POD.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createDetachedCopy((POD)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuTypeName.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createDetachedCopy((MenuTypeName)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuType.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createDetachedCopy((MenuType)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createDetachedCopy((MenuCategoryName)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuCategory.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createDetachedCopy((MenuCategory)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MarketConfiguration.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createDetachedCopy((MarketConfiguration)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackType.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createDetachedCopy((FeedbackType)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createDetachedCopy((CytGroupDisplayOrder)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryProduct.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createDetachedCopy((CategoryProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxType.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createDetachedCopy((TaxType)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createDetachedCopy((TaxDefinitions)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaxChain.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createDetachedCopy((TaxChain)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TableService.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createDetachedCopy((TableService)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TINAddress.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createDetachedCopy((TINAddress)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Saving.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createDetachedCopy((Saving)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestaurantData.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createDetachedCopy((RestaurantData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentOrder.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createDetachedCopy((RecentOrder)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Promotion.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createDetachedCopy((Promotion)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductionResponse.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createDetachedCopy((ProductionResponse)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductSet.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createDetachedCopy((ProductSet)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createDetachedCopy((Payment)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderTINData.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createDetachedCopy((OrderTINData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderStatus.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createDetachedCopy((OrderStatus)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createDetachedCopy((OrderOfferProductSet)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createDetachedCopy((OrderOfferProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Order.class)) {
            // Order follows the same rule. Linked basket objects below it, such as products,
            // offers and payments, are copied only within maxDepth and only once per copy through
            // the shared cache.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createDetachedCopy((Order)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OffersValidation.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createDetachedCopy((OffersValidation)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createDetachedCopy((OfferOrderProductAction)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferInfo.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createDetachedCopy((OfferInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Key.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy((Key)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemValue.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createDetachedCopy((ItemValue)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemPrice.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createDetachedCopy((ItemPrice)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Information.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createDetachedCopy((Information)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Fee.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createDetachedCopy((Fee)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Deposit.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createDetachedCopy((Deposit)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createDetachedCopy((DeliveryOrderingHour)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryFee.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createDetachedCopy((DeliveryFee)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createDetachedCopy((DeliveryDetails)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createDetachedCopy((CytIngredientGroups)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createDetachedCopy((CyberSourceMerchantData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customization.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createDetachedCopy((Customization)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createDetachedCopy((CumulatedTaxInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Component.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createDetachedCopy((Component)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createDetachedCopy((ChoiceSolution)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Choice.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createDetachedCopy((Choice)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createDetachedCopy((CartTimeRestriction)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartPromotion.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createDetachedCopy((CartPromotion)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartProduct.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy((CartProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createDetachedCopy((CartOfferBucket)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartOffer.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createDetachedCopy((CartOffer)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BreakDown.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createDetachedCopy((BreakDown)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressAlias.class)) {
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createDetachedCopy((AddressAlias)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            // This is the last of the basket model branches. The cache entry classes below are
            // matched the same way, by exact class.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createDetachedCopy((AdditionalPreparePaymentResult)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // Here the branch key is the cache entry class, and the helper has a different name
            // from the cached class. The cast to ProductCacheEntry is what binds them, so this
            // helper must accept that type. Keep the branch class, the cast and the helper
            // together if either one is renamed.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createDetachedCopy((ProductCacheEntry)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            // The same pairing applies here: RecentOrderCacheEntry is copied by the
            // RequestMapperRecentOrder proxy helper.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createDetachedCopy((RecentOrderCacheEntry)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            // RequestCacheEntry is copied by the RequestMapperOrderStatus proxy helper. The branch
            // is selected by the entry class alone, whatever the helper's name says.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createDetachedCopy((RequestCacheEntry)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            // MenuCategoryCacheEntry is copied by the RequestMapperMenuCategory proxy helper.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createDetachedCopy((MenuCategoryCacheEntry)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            // MarketConfigCacheEntry is copied by the RequestMapperMarketConfiguration proxy
            // helper.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createDetachedCopy((MarketConfigCacheEntry)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BaseCart.class)) {
            // BaseCart lives in the internal package but is still part of this module. It is
            // detached through its own proxy helper like the public models.
            return (E) clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createDetachedCopy((BaseCart)realmObject, 0, maxDepth, cache));
        }
        // This is reached when the class is not part of this module, or when a non-proxy object
        // was passed in. In both cases the superclass matches none of the listed classes. Nothing
        // is copied, and an exception naming the unmatched class is thrown.
        throw getMissingProxyClassException(clazz);
    }

}
