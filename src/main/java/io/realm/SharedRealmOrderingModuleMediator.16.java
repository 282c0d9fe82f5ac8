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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Module mediator that routes model objects to their Realm proxy classes.
 * The bulk insert-or-update picks the proxy by the model's class and hands it
 * first the single object and then the rest of the iterator.
 */
@RealmModule
public class SharedRealmOrderingModuleMediator extends RealmProxyMediator {

    @Override
    public boolean transformerApplied() {
        // Reports to Realm that the model classes in this module have been processed by its
        // bytecode transformer. The answer is the same fixed value on every call.
        return true;
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both dispatch steps. The first step takes one object from it,
        // and the second step passes it on already advanced, so each object is written once. A
        // null collection fails here with a NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves both calls, so an object written with the first element is found again
        // if a later element refers to it. The Long value is whatever the proxy stores against
        // that model object. The capacity is only a sizing hint taken from the collection's size,
        // and an empty collection gives capacity 0.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        // An empty collection writes nothing and throws nothing, because neither dispatch chain is
        // reached.
        if (iterator.hasNext()) {

            // The class of this first object picks the proxy for the whole collection. The
            // elements after it are never checked on their own, so callers must pass objects of a
            // single model class.
            object = iterator.next();
            // A managed object is an instance of the generated RealmObjectProxy subclass, and its
            // superclass is the model class. Without this unwrap, every equals test below would
            // miss for managed objects and the method would throw. The test uses exact equality,
            // so a subclass of a model class matches no branch and falls through to the exception.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The first chain calls the single-object overload with the typed instance. Because
            // every test is an exact class match, the order of the branches has no effect on the
            // result.
            if (clazz.equals(RestaurantCatalogInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (RestaurantCatalogInfo) object, cache);
            } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (RestaurantCartOfferBucketInfo) object, cache);
            } else if (clazz.equals(VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (VolumePrice) object, cache);
            } else if (clazz.equals(TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (TimeRestriction) object, cache);
            } else if (clazz.equals(TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (TenderType) object, cache);
            } else if (clazz.equals(SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (SmartRouting) object, cache);
            } else if (clazz.equals(RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (RestaurantCatalog) object, cache);
            } else if (clazz.equals(RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (RecipeItem) object, cache);
            } else if (clazz.equals(Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (Recipe) object, cache);
            } else if (clazz.equals(PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (PromotionRestriction) object, cache);
            } else if (clazz.equals(ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) object, cache);
            } else if (clazz.equals(ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (ProductNutrition) object, cache);
            } else if (clazz.equals(ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (ProductName) object, cache);
            } else if (clazz.equals(ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (ProductDimension) object, cache);
            } else if (clazz.equals(ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (ProductCategory) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (Price) object, cache);
            } else if (clazz.equals(PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (PaymentMethodLabel) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (POD) object, cache);
            } else if (clazz.equals(MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (MenuTypeName) object, cache);
            } else if (clazz.equals(MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (MenuType) object, cache);
            } else if (clazz.equals(MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (MenuCategoryName) object, cache);
            } else if (clazz.equals(MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (MenuCategory) object, cache);
            } else if (clazz.equals(MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (MarketConfiguration) object, cache);
            } else if (clazz.equals(FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (FeedbackType) object, cache);
            } else if (clazz.equals(CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (CytGroupDisplayOrder) object, cache);
            } else if (clazz.equals(CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (CategoryProduct) object, cache);
            } else if (clazz.equals(TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (TaxType) object, cache);
            } else if (clazz.equals(TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (TaxDefinitions) object, cache);
            } else if (clazz.equals(TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (TaxChain) object, cache);
            } else if (clazz.equals(TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (TableService) object, cache);
            } else if (clazz.equals(TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (TINAddress) object, cache);
            } else if (clazz.equals(Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (Saving) object, cache);
            } else if (clazz.equals(RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (RestaurantData) object, cache);
            } else if (clazz.equals(RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (RecentOrder) object, cache);
            } else if (clazz.equals(Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (Promotion) object, cache);
            } else if (clazz.equals(ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (ProductionResponse) object, cache);
            } else if (clazz.equals(ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (ProductSet) object, cache);
            } else if (clazz.equals(Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (Payment) object, cache);
            } else if (clazz.equals(OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (OrderTINData) object, cache);
            } else if (clazz.equals(OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (OrderStatus) object, cache);
            } else if (clazz.equals(OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (OrderOfferProductSet) object, cache);
            } else if (clazz.equals(OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (OrderOfferProduct) object, cache);
            } else if (clazz.equals(Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
            } else if (clazz.equals(OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (OffersValidation) object, cache);
            } else if (clazz.equals(OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (OfferOrderProductAction) object, cache);
            } else if (clazz.equals(OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (OfferInfo) object, cache);
            } else if (clazz.equals(Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (Key) object, cache);
            } else if (clazz.equals(ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (ItemValue) object, cache);
            } else if (clazz.equals(ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (ItemPrice) object, cache);
            } else if (clazz.equals(Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (Information) object, cache);
            } else if (clazz.equals(Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (Fee) object, cache);
            } else if (clazz.equals(Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (Deposit) object, cache);
            } else if (clazz.equals(DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (DeliveryOrderingHour) object, cache);
            } else if (clazz.equals(DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (DeliveryFee) object, cache);
            } else if (clazz.equals(DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (DeliveryDetails) object, cache);
            } else if (clazz.equals(CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (CytIngredientGroups) object, cache);
            } else if (clazz.equals(CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (CyberSourceMerchantData) object, cache);
            } else if (clazz.equals(Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (Customization) object, cache);
            } else if (clazz.equals(CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (CumulatedTaxInfo) object, cache);
            } else if (clazz.equals(Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (Component) object, cache);
            } else if (clazz.equals(ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (ChoiceSolution) object, cache);
            } else if (clazz.equals(Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (Choice) object, cache);
            } else if (clazz.equals(CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (CartTimeRestriction) object, cache);
            } else if (clazz.equals(CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (CartPromotion) object, cache);
            } else if (clazz.equals(CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (CartProduct) object, cache);
            } else if (clazz.equals(CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (CartOfferBucket) object, cache);
            } else if (clazz.equals(CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (CartOffer) object, cache);
            } else if (clazz.equals(BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (BreakDown) object, cache);
            } else if (clazz.equals(AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (AddressAlias) object, cache);
            } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (AdditionalPreparePaymentResult) object, cache);
            } else if (clazz.equals(ProductCacheEntry.class)) {
                // The five cache-entry classes here and the BaseCart entry go to the proxies named
                // below, not to proxies named after the model class itself. Keep these pairs
                // exactly as they appear in the second chain.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (ProductCacheEntry) object, cache);
            } else if (clazz.equals(RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (RecentOrderCacheEntry) object, cache);
            } else if (clazz.equals(RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (RequestCacheEntry) object, cache);
            } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (MenuCategoryCacheEntry) object, cache);
            } else if (clazz.equals(MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (MarketConfigCacheEntry) object, cache);
            } else if (clazz.equals(BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (BaseCart) object, cache);
            } else {
                // An unknown class throws before anything has been written for this call, since
                // this is the first object.
                throw getMissingProxyClassException(clazz);
            }

            // A collection with one element stops after the single-object write.
            if (iterator.hasNext()) {

                // The remaining objects go to the same proxy as the first one, which
                // consumes the rest of the iterator.
                if (clazz.equals(RestaurantCatalogInfo.class)) {
                    // This overload receives the iterator itself and consumes everything left in
                    // it. When a model class is added or removed, both chains must change
                    // together. If a class appears only in the first chain, a collection of that
                    // class with more than one element would write its first object and then throw
                    // below.
                    com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
                    com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VolumePrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimeRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TenderType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SmartRouting.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantCatalog.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeItem.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Recipe.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromotionRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductPrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductNutrition.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductDimension.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCategory.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Price.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethodLabel.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(POD.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuTypeName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuCategoryName.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuCategory.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarketConfiguration.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CytGroupDisplayOrder.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxType.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxDefinitions.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaxChain.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableService.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TINAddress.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Saving.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RestaurantData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentOrder.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Promotion.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductionResponse.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductSet.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderTINData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderStatus.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderOfferProductSet.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderOfferProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OffersValidation.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfferOrderProductAction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OfferInfo.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Key.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemValue.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ItemPrice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Information.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Fee.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Deposit.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryOrderingHour.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryFee.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeliveryDetails.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CytIngredientGroups.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CyberSourceMerchantData.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customization.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CumulatedTaxInfo.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Component.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChoiceSolution.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Choice.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartTimeRestriction.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartPromotion.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartProduct.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartOfferBucket.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartOffer.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BreakDown.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AddressAlias.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
                    com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecentOrderCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RequestCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarketConfigCacheEntry.class)) {
                    com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseCart.class)) {
                    com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This branch is reached only when the first chain accepted the class and this
                    // chain does not. That can happen only if the two chains differ. By then the
                    // first object has already been written.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
