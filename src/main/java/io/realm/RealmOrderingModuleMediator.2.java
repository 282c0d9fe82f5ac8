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
import java.util.Set;

/**
 * Routes Realm copy requests for every model class in the ordering module to that class's
 * generated proxy. Each branch only adapts arguments and casts; the copy itself happens in the
 * proxy's static copyOrUpdate. Adding a model class to the module needs a matching branch here, or
 * copies of it reach the exception at the end.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into the given realm, or updates the stored row when update is true, and returns
     * the managed instance. The realm, update flag, cache map and import flags go unchanged to the
     * proxy, so one call on a parent shares one cache across its whole object graph. A null obj
     * fails with a NullPointerException on getClass() before any branch is tried. The class is
     * found by getSuperclass() only one level up, so this works only while each proxy extends its
     * model class directly.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either a generated proxy,
        // whose superclass is the model class, or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Classes are compared with equals, not instanceof, so exactly one branch can match. The
        // branch order therefore carries no meaning, and a subclass of a listed model class
        // matches nothing and reaches the exception. Each branch gets its column info from the
        // schema of the realm passed in, so the column keys belong to that realm's own tables.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // The column info cast must match the type that getColumnInfo returns for this class,
            // or the call throws ClassCastException. Some classes use a top-level io.realm column
            // info type and others a type nested in their proxy, so copy the cast from the proxy
            // when editing a branch. clazz.cast checks the returned proxy against E at runtime,
            // because the unchecked cast above only satisfies the compiler.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.copyOrUpdate(realm, (io.realm.RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class), (RestaurantCatalogInfo) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            // The column info type here is nested in the proxy, unlike the branch above.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class), (RestaurantCartOfferBucketInfo) obj, update, cache, flags));
        } else if (clazz.equals(VolumePrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.copyOrUpdate(realm, (io.realm.VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class), (VolumePrice) obj, update, cache, flags));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.copyOrUpdate(realm, (io.realm.TimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(TimeRestriction.class), (TimeRestriction) obj, update, cache, flags));
        } else if (clazz.equals(TenderType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate(realm, (io.realm.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), (TenderType) obj, update, cache, flags));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.copyOrUpdate(realm, (io.realm.SmartRoutingColumnInfo) realm.getSchema().getColumnInfo(SmartRouting.class), (SmartRouting) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.copyOrUpdate(realm, (io.realm.RestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalog.class), (RestaurantCatalog) obj, update, cache, flags));
        } else if (clazz.equals(RecipeItem.class)) {
            // RecipeItem and Recipe both use column info types nested in their own proxies.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class), (RecipeItem) obj, update, cache, flags));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.RecipeColumnInfo) realm.getSchema().getColumnInfo(Recipe.class), (Recipe) obj, update, cache, flags));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.copyOrUpdate(realm, (io.realm.PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class), (PromotionRestriction) obj, update, cache, flags));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.ProductPriceColumnInfo) realm.getSchema().getColumnInfo(ProductPrice.class), (ProductPrice) obj, update, cache, flags));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.copyOrUpdate(realm, (io.realm.ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class), (ProductNutrition) obj, update, cache, flags));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.copyOrUpdate(realm, (io.realm.ProductNameColumnInfo) realm.getSchema().getColumnInfo(ProductName.class), (ProductName) obj, update, cache, flags));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.copyOrUpdate(realm, (io.realm.ProductDimensionColumnInfo) realm.getSchema().getColumnInfo(ProductDimension.class), (ProductDimension) obj, update, cache, flags));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.copyOrUpdate(realm, (io.realm.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class), (ProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            // The cast type is nested in the proxy, so it has to follow that proxy if the proxy is
            // renamed.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate(realm, (io.realm.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), (Price) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.copyOrUpdate(realm, (io.realm.PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodLabel.class), (PaymentMethodLabel) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(POD.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.copyOrUpdate(realm, (io.realm.PODColumnInfo) realm.getSchema().getColumnInfo(POD.class), (POD) obj, update, cache, flags));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.copyOrUpdate(realm, (io.realm.MenuTypeNameColumnInfo) realm.getSchema().getColumnInfo(MenuTypeName.class), (MenuTypeName) obj, update, cache, flags));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.copyOrUpdate(realm, (io.realm.MenuTypeColumnInfo) realm.getSchema().getColumnInfo(MenuType.class), (MenuType) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.copyOrUpdate(realm, (io.realm.MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class), (MenuCategoryName) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate(realm, (io.realm.MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class), (MenuCategory) obj, update, cache, flags));
        } else if (clazz.equals(MarketConfiguration.class)) {
            // MarketConfiguration has its own branch, separate from the cache entry class near the
            // end, which is routed to a different proxy.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class), (MarketConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.copyOrUpdate(realm, (io.realm.FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(FeedbackType.class), (FeedbackType) obj, update, cache, flags));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class), (CytGroupDisplayOrder) obj, update, cache, flags));
        } else if (clazz.equals(CategoryProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.copyOrUpdate(realm, (io.realm.CategoryProductColumnInfo) realm.getSchema().getColumnInfo(CategoryProduct.class), (CategoryProduct) obj, update, cache, flags));
        } else if (clazz.equals(TaxType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.copyOrUpdate(realm, (io.realm.TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class), (TaxType) obj, update, cache, flags));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class), (TaxDefinitions) obj, update, cache, flags));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.copyOrUpdate(realm, (io.realm.TaxChainColumnInfo) realm.getSchema().getColumnInfo(TaxChain.class), (TaxChain) obj, update, cache, flags));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.copyOrUpdate(realm, (io.realm.TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class), (TableService) obj, update, cache, flags));
        } else if (clazz.equals(TINAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.copyOrUpdate(realm, (io.realm.TINAddressColumnInfo) realm.getSchema().getColumnInfo(TINAddress.class), (TINAddress) obj, update, cache, flags));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.SavingColumnInfo) realm.getSchema().getColumnInfo(Saving.class), (Saving) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.copyOrUpdate(realm, (io.realm.RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class), (RestaurantData) obj, update, cache, flags));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.copyOrUpdate(realm, (io.realm.RecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrder.class), (RecentOrder) obj, update, cache, flags));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.copyOrUpdate(realm, (io.realm.PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class), (Promotion) obj, update, cache, flags));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class), (ProductionResponse) obj, update, cache, flags));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.ProductSetColumnInfo) realm.getSchema().getColumnInfo(ProductSet.class), (ProductSet) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(OrderTINData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class), (OrderTINData) obj, update, cache, flags));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.copyOrUpdate(realm, (io.realm.OrderStatusColumnInfo) realm.getSchema().getColumnInfo(OrderStatus.class), (OrderStatus) obj, update, cache, flags));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.copyOrUpdate(realm, (io.realm.OrderOfferProductSetColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProductSet.class), (OrderOfferProductSet) obj, update, cache, flags));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProduct.class), (OrderOfferProduct) obj, update, cache, flags));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.copyOrUpdate(realm, (io.realm.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.OffersValidationColumnInfo) realm.getSchema().getColumnInfo(OffersValidation.class), (OffersValidation) obj, update, cache, flags));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.copyOrUpdate(realm, (io.realm.OfferOrderProductActionColumnInfo) realm.getSchema().getColumnInfo(OfferOrderProductAction.class), (OfferOrderProductAction) obj, update, cache, flags));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.copyOrUpdate(realm, (io.realm.OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class), (OfferInfo) obj, update, cache, flags));
        } else if (clazz.equals(Key.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, (io.realm.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class), (Key) obj, update, cache, flags));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.copyOrUpdate(realm, (io.realm.ItemValueColumnInfo) realm.getSchema().getColumnInfo(ItemValue.class), (ItemValue) obj, update, cache, flags));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.copyOrUpdate(realm, (io.realm.ItemPriceColumnInfo) realm.getSchema().getColumnInfo(ItemPrice.class), (ItemPrice) obj, update, cache, flags));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.copyOrUpdate(realm, (io.realm.InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class), (Information) obj, update, cache, flags));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.FeeColumnInfo) realm.getSchema().getColumnInfo(Fee.class), (Fee) obj, update, cache, flags));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(Deposit.class), (Deposit) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.copyOrUpdate(realm, (io.realm.DeliveryOrderingHourColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderingHour.class), (DeliveryOrderingHour) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class), (DeliveryFee) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.copyOrUpdate(realm, (io.realm.DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class), (DeliveryDetails) obj, update, cache, flags));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.copyOrUpdate(realm, (io.realm.CytIngredientGroupsColumnInfo) realm.getSchema().getColumnInfo(CytIngredientGroups.class), (CytIngredientGroups) obj, update, cache, flags));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.copyOrUpdate(realm, (io.realm.CyberSourceMerchantDataColumnInfo) realm.getSchema().getColumnInfo(CyberSourceMerchantData.class), (CyberSourceMerchantData) obj, update, cache, flags));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.CustomizationColumnInfo) realm.getSchema().getColumnInfo(Customization.class), (Customization) obj, update, cache, flags));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(CumulatedTaxInfo.class), (CumulatedTaxInfo) obj, update, cache, flags));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.copyOrUpdate(realm, (io.realm.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), (Component) obj, update, cache, flags));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.copyOrUpdate(realm, (io.realm.ChoiceSolutionColumnInfo) realm.getSchema().getColumnInfo(ChoiceSolution.class), (ChoiceSolution) obj, update, cache, flags));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.ChoiceColumnInfo) realm.getSchema().getColumnInfo(Choice.class), (Choice) obj, update, cache, flags));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.copyOrUpdate(realm, (io.realm.CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(CartTimeRestriction.class), (CartTimeRestriction) obj, update, cache, flags));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.CartPromotionColumnInfo) realm.getSchema().getColumnInfo(CartPromotion.class), (CartPromotion) obj, update, cache, flags));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(CartProduct.class), (CartProduct) obj, update, cache, flags));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.copyOrUpdate(realm, (io.realm.CartOfferBucketColumnInfo) realm.getSchema().getColumnInfo(CartOfferBucket.class), (CartOfferBucket) obj, update, cache, flags));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class), (CartOffer) obj, update, cache, flags));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.copyOrUpdate(realm, (io.realm.BreakDownColumnInfo) realm.getSchema().getColumnInfo(BreakDown.class), (BreakDown) obj, update, cache, flags));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.copyOrUpdate(realm, (io.realm.AddressAliasColumnInfo) realm.getSchema().getColumnInfo(AddressAlias.class), (AddressAlias) obj, update, cache, flags));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.copyOrUpdate(realm, (io.realm.AdditionalPreparePaymentResultColumnInfo) realm.getSchema().getColumnInfo(AdditionalPreparePaymentResult.class), (AdditionalPreparePaymentResult) obj, update, cache, flags));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // From here on, each branch names its proxy and column info type directly instead of
            // deriving them from the model class name. Renaming a class or its proxy means
            // updating the class check, the getColumnInfo argument, the cast types and the proxy
            // call together.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.copyOrUpdate(realm, (io.realm.RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class), (ProductCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            // The class used in the check, in getColumnInfo and in the argument cast must be the
            // same one. Mixing classes compiles, but it fails at runtime with a ClassCastException
            // or a missing-table error.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.copyOrUpdate(realm, (io.realm.RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrderCacheEntry.class), (RecentOrderCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            // Same rule: the proxy and column info type written here are the ones that run for
            // RequestCacheEntry, whatever their names suggest.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.copyOrUpdate(realm, (io.realm.RequestMapperOrderStatusColumnInfo) realm.getSchema().getColumnInfo(RequestCacheEntry.class), (RequestCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.copyOrUpdate(realm, (io.realm.RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class), (MenuCategoryCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.copyOrUpdate(realm, (io.realm.RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class), (MarketConfigCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(BaseCart.class)) {
            // BaseCart is the only class in the module outside the network and persistence model
            // packages. It still goes through the same exact-class check, so subclasses of it are
            // not matched.
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (io.realm.BaseCartColumnInfo) realm.getSchema().getColumnInfo(BaseCart.class), (BaseCart) obj, update, cache, flags));
        } else {
            // Reached when the class is not one of the models listed above. This covers classes
            // from other modules, plain subclasses of a listed model, and proxies of such
            // subclasses. Nothing has been written to the realm when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }
}
