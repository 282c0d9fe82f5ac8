package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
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

/*
 * Realm module mediator for the ordering models. The detached-copy dispatch
 * finds, for a given model object, the proxy that matches the model's
 * superclass and delegates the copy to that proxy.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged, in-memory copy of a Realm object by handing it to the proxy class
     * generated for its model. The copy goes at most maxDepth links deep. The cache maps each
     * source object already copied to its copy, so an object reached twice, or through a cycle,
     * resolves to the same copy and is not recopied. A null realmObject throws a
     * NullPointerException at getClass() before any branch is tried.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The lookup uses the superclass, not the runtime class. Objects read from Realm are
        // instances of a generated proxy subclass, so the model class sits one level up. For a
        // plain unmanaged model object, getSuperclass() is whatever the model itself extends,
        // which is usually not a model class, so it falls through to the exception at the end. A
        // model that extends another model matches only if it is the proxy's direct parent.
        Class superclass = realmObject.getClass().getSuperclass();
        // Each test is exact class equality, not isAssignableFrom, so the order of the branches
        // does not change which proxy is chosen. A new model class must get its own branch here,
        // or copying it throws at the end.
        if (superclass.equals(RestaurantCatalogInfo.class)) {
            // The 0 is the current depth at the root of the copy. The proxy compares it with
            // maxDepth as it walks links, so with maxDepth 0 only this object's own fields are
            // copied, and with maxDepth 2 links are followed two levels down. The downcast of
            // realmObject succeeds because its superclass equals the model class just tested.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createDetachedCopy((RestaurantCatalogInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RestaurantCartOfferBucketInfo.class)) {
            // Same pattern: exact superclass match, root depth 0, and the shared cache passed
            // through so repeated references keep their identity in the copy.
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createDetachedCopy((RestaurantCartOfferBucketInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(VolumePrice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createDetachedCopy((VolumePrice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TimeRestriction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createDetachedCopy((TimeRestriction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TenderType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createDetachedCopy((TenderType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(SmartRouting.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createDetachedCopy((SmartRouting) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RestaurantCatalog.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createDetachedCopy((RestaurantCatalog) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RecipeItem.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createDetachedCopy((RecipeItem) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Recipe.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createDetachedCopy((Recipe) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PromotionRestriction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createDetachedCopy((PromotionRestriction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductPrice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createDetachedCopy((ProductPrice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductNutrition.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createDetachedCopy((ProductNutrition) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductName.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createDetachedCopy((ProductName) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductDimension.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createDetachedCopy((ProductDimension) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductCategory.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createDetachedCopy((ProductCategory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Product.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Price.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createDetachedCopy((Price) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PaymentMethodLabel.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createDetachedCopy((PaymentMethodLabel) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(PaymentMethod.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(POD.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createDetachedCopy((POD) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuTypeName.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createDetachedCopy((MenuTypeName) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createDetachedCopy((MenuType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuCategoryName.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createDetachedCopy((MenuCategoryName) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuCategory.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createDetachedCopy((MenuCategory) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MarketConfiguration.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createDetachedCopy((MarketConfiguration) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(FeedbackType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createDetachedCopy((FeedbackType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CytGroupDisplayOrder.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createDetachedCopy((CytGroupDisplayOrder) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CategoryProduct.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createDetachedCopy((CategoryProduct) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TaxType.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createDetachedCopy((TaxType) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TaxDefinitions.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createDetachedCopy((TaxDefinitions) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TaxChain.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createDetachedCopy((TaxChain) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TableService.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createDetachedCopy((TableService) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(TINAddress.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createDetachedCopy((TINAddress) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Saving.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createDetachedCopy((Saving) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RestaurantData.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createDetachedCopy((RestaurantData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RecentOrder.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createDetachedCopy((RecentOrder) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Promotion.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createDetachedCopy((Promotion) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductionResponse.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createDetachedCopy((ProductionResponse) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductSet.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createDetachedCopy((ProductSet) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Payment.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createDetachedCopy((Payment) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderTINData.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createDetachedCopy((OrderTINData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderStatus.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createDetachedCopy((OrderStatus) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderOfferProductSet.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createDetachedCopy((OrderOfferProductSet) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OrderOfferProduct.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createDetachedCopy((OrderOfferProduct) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Order.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createDetachedCopy((Order) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OffersValidation.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createDetachedCopy((OffersValidation) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OfferOrderProductAction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createDetachedCopy((OfferOrderProductAction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(OfferInfo.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createDetachedCopy((OfferInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Key.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createDetachedCopy((Key) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemValue.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createDetachedCopy((ItemValue) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ItemPrice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createDetachedCopy((ItemPrice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Information.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createDetachedCopy((Information) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Fee.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createDetachedCopy((Fee) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Deposit.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createDetachedCopy((Deposit) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DeliveryOrderingHour.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createDetachedCopy((DeliveryOrderingHour) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DeliveryFee.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createDetachedCopy((DeliveryFee) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(DeliveryDetails.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createDetachedCopy((DeliveryDetails) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CytIngredientGroups.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createDetachedCopy((CytIngredientGroups) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CyberSourceMerchantData.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createDetachedCopy((CyberSourceMerchantData) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Customization.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createDetachedCopy((Customization) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CumulatedTaxInfo.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createDetachedCopy((CumulatedTaxInfo) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Component.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createDetachedCopy((Component) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ChoiceSolution.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createDetachedCopy((ChoiceSolution) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(Choice.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createDetachedCopy((Choice) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartTimeRestriction.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createDetachedCopy((CartTimeRestriction) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartPromotion.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createDetachedCopy((CartPromotion) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartProduct.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createDetachedCopy((CartProduct) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartOfferBucket.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createDetachedCopy((CartOfferBucket) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(CartOffer.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createDetachedCopy((CartOffer) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BreakDown.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createDetachedCopy((BreakDown) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AddressAlias.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createDetachedCopy((AddressAlias) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(AdditionalPreparePaymentResult.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createDetachedCopy((AdditionalPreparePaymentResult) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(ProductCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createDetachedCopy((ProductCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RecentOrderCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createDetachedCopy((RecentOrderCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(RequestCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createDetachedCopy((RequestCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MenuCategoryCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createDetachedCopy((MenuCategoryCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(MarketConfigCacheEntry.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createDetachedCopy((MarketConfigCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (superclass.equals(BaseCart.class)) {
            return (E) superclass.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createDetachedCopy((BaseCart) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(superclass);
        }

    }
}
