package io.realm;

import com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry;
import com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry;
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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

/**
 * Realm module for the ordering models. Every class in MODEL_CLASSES is part of this module's
 * schema, so a model missing from the set is not stored or queried through this mediator.
 */
@RealmModule
public class RealmOrderingModuleMediator extends RealmProxyMediator {

    /**
     * Read-only view of the set built below. Callers cannot add or remove classes at runtime, so
     * the schema is fixed once the class is loaded.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 78 matches the number of add calls below. It only sizes the
        // backing table. HashSet still grows if more classes are added, but the capacity should
        // track the count when the list changes. The set is unordered, so the order of the add
        // calls has no effect on the result. Adding the same class twice leaves the set unchanged.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(78);
        // The two persistence-model classes are registered next to the network models they are
        // stored with. Both need to stay in this set for the schema to cover them.
        modelClasses.add(RestaurantCatalogInfo.class);
        modelClasses.add(RestaurantCartOfferBucketInfo.class);
        modelClasses.add(VolumePrice.class);
        modelClasses.add(TimeRestriction.class);
        modelClasses.add(TenderType.class);
        modelClasses.add(SmartRouting.class);
        modelClasses.add(RestaurantCatalog.class);
        modelClasses.add(RecipeItem.class);
        modelClasses.add(Recipe.class);
        modelClasses.add(PromotionRestriction.class);
        modelClasses.add(ProductPrice.class);
        modelClasses.add(ProductNutrition.class);
        modelClasses.add(ProductName.class);
        modelClasses.add(ProductDimension.class);
        modelClasses.add(ProductCategory.class);
        modelClasses.add(Product.class);
        modelClasses.add(Price.class);
        modelClasses.add(PaymentMethodLabel.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(POD.class);
        modelClasses.add(MenuTypeName.class);
        modelClasses.add(MenuType.class);
        modelClasses.add(MenuCategoryName.class);
        modelClasses.add(MenuCategory.class);
        modelClasses.add(MarketConfiguration.class);
        modelClasses.add(FeedbackType.class);
        modelClasses.add(CytGroupDisplayOrder.class);
        modelClasses.add(CategoryProduct.class);
        // Basket models start here. They share the schema with the catalog models above, so
        // objects that reference one another across those packages can be stored in the same
        // Realm.
        modelClasses.add(TaxType.class);
        modelClasses.add(TaxDefinitions.class);
        modelClasses.add(TaxChain.class);
        modelClasses.add(TableService.class);
        modelClasses.add(TINAddress.class);
        modelClasses.add(Saving.class);
        modelClasses.add(RestaurantData.class);
        modelClasses.add(RecentOrder.class);
        modelClasses.add(Promotion.class);
        modelClasses.add(ProductionResponse.class);
        modelClasses.add(ProductSet.class);
        modelClasses.add(Payment.class);
        modelClasses.add(OrderTINData.class);
        modelClasses.add(OrderStatus.class);
        modelClasses.add(OrderOfferProductSet.class);
        modelClasses.add(OrderOfferProduct.class);
        modelClasses.add(Order.class);
        modelClasses.add(OffersValidation.class);
        modelClasses.add(OfferOrderProductAction.class);
        modelClasses.add(OfferInfo.class);
        modelClasses.add(Key.class);
        modelClasses.add(ItemValue.class);
        modelClasses.add(ItemPrice.class);
        modelClasses.add(Information.class);
        modelClasses.add(Fee.class);
        modelClasses.add(Deposit.class);
        modelClasses.add(DeliveryOrderingHour.class);
        modelClasses.add(DeliveryFee.class);
        modelClasses.add(DeliveryDetails.class);
        modelClasses.add(CytIngredientGroups.class);
        modelClasses.add(CyberSourceMerchantData.class);
        modelClasses.add(Customization.class);
        modelClasses.add(CumulatedTaxInfo.class);
        modelClasses.add(Component.class);
        modelClasses.add(ChoiceSolution.class);
        modelClasses.add(Choice.class);
        modelClasses.add(CartTimeRestriction.class);
        modelClasses.add(CartPromotion.class);
        modelClasses.add(CartProduct.class);
        modelClasses.add(CartOfferBucket.class);
        modelClasses.add(CartOffer.class);
        modelClasses.add(BreakDown.class);
        modelClasses.add(AddressAlias.class);
        modelClasses.add(AdditionalPreparePaymentResult.class);
        // Cache-entry classes are registered as models too, so they are persisted in the same
        // schema as the data they hold.
        modelClasses.add(ProductCacheEntry.class);
        modelClasses.add(RecentOrderCacheEntry.class);
        modelClasses.add(RequestCacheEntry.class);
        modelClasses.add(MenuCategoryCacheEntry.class);
        modelClasses.add(MarketConfigCacheEntry.class);
        // BaseCart comes from an internal package but is still a model of this schema. Removing it
        // from the set drops it from the module.
        modelClasses.add(BaseCart.class);
        // Wrapping happens only after every add, so callers never see a partly filled set. The
        // local set is not exposed anywhere else, so nothing can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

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
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.RestaurantCatalogInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalogInfo.class), (RestaurantCatalogInfo) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            // The column info type here is nested in the proxy, unlike the branch above.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.RestaurantCartOfferBucketInfoColumnInfo) realm.getSchema().getColumnInfo(RestaurantCartOfferBucketInfo.class), (RestaurantCartOfferBucketInfo) obj, update, cache, flags));
        } else if (clazz.equals(VolumePrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.VolumePriceColumnInfo) realm.getSchema().getColumnInfo(VolumePrice.class), (VolumePrice) obj, update, cache, flags));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.TimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(TimeRestriction.class), (TimeRestriction) obj, update, cache, flags));
        } else if (clazz.equals(TenderType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.TenderTypeColumnInfo) realm.getSchema().getColumnInfo(TenderType.class), (TenderType) obj, update, cache, flags));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.SmartRoutingColumnInfo) realm.getSchema().getColumnInfo(SmartRouting.class), (SmartRouting) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.RestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(RestaurantCatalog.class), (RestaurantCatalog) obj, update, cache, flags));
        } else if (clazz.equals(RecipeItem.class)) {
            // RecipeItem and Recipe both use column info types nested in their own proxies.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.RecipeItemColumnInfo) realm.getSchema().getColumnInfo(RecipeItem.class), (RecipeItem) obj, update, cache, flags));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.RecipeColumnInfo) realm.getSchema().getColumnInfo(Recipe.class), (Recipe) obj, update, cache, flags));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.PromotionRestrictionColumnInfo) realm.getSchema().getColumnInfo(PromotionRestriction.class), (PromotionRestriction) obj, update, cache, flags));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.ProductPriceColumnInfo) realm.getSchema().getColumnInfo(ProductPrice.class), (ProductPrice) obj, update, cache, flags));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.ProductNutritionColumnInfo) realm.getSchema().getColumnInfo(ProductNutrition.class), (ProductNutrition) obj, update, cache, flags));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.ProductNameColumnInfo) realm.getSchema().getColumnInfo(ProductName.class), (ProductName) obj, update, cache, flags));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.ProductDimensionColumnInfo) realm.getSchema().getColumnInfo(ProductDimension.class), (ProductDimension) obj, update, cache, flags));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.ProductCategoryColumnInfo) realm.getSchema().getColumnInfo(ProductCategory.class), (ProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            // The cast type is nested in the proxy, so it has to follow that proxy if the proxy is
            // renamed.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.PriceColumnInfo) realm.getSchema().getColumnInfo(Price.class), (Price) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.PaymentMethodLabelColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodLabel.class), (PaymentMethodLabel) obj, update, cache, flags));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
        } else if (clazz.equals(POD.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.PODColumnInfo) realm.getSchema().getColumnInfo(POD.class), (POD) obj, update, cache, flags));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.MenuTypeNameColumnInfo) realm.getSchema().getColumnInfo(MenuTypeName.class), (MenuTypeName) obj, update, cache, flags));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.MenuTypeColumnInfo) realm.getSchema().getColumnInfo(MenuType.class), (MenuType) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.MenuCategoryNameColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryName.class), (MenuCategoryName) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.MenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategory.class), (MenuCategory) obj, update, cache, flags));
        } else if (clazz.equals(MarketConfiguration.class)) {
            // MarketConfiguration has its own branch, separate from the cache entry class near the
            // end, which is routed to a different proxy.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.MarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfiguration.class), (MarketConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.FeedbackTypeColumnInfo) realm.getSchema().getColumnInfo(FeedbackType.class), (FeedbackType) obj, update, cache, flags));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.CytGroupDisplayOrderColumnInfo) realm.getSchema().getColumnInfo(CytGroupDisplayOrder.class), (CytGroupDisplayOrder) obj, update, cache, flags));
        } else if (clazz.equals(CategoryProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.CategoryProductColumnInfo) realm.getSchema().getColumnInfo(CategoryProduct.class), (CategoryProduct) obj, update, cache, flags));
        } else if (clazz.equals(TaxType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.TaxTypeColumnInfo) realm.getSchema().getColumnInfo(TaxType.class), (TaxType) obj, update, cache, flags));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.TaxDefinitionsColumnInfo) realm.getSchema().getColumnInfo(TaxDefinitions.class), (TaxDefinitions) obj, update, cache, flags));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.TaxChainColumnInfo) realm.getSchema().getColumnInfo(TaxChain.class), (TaxChain) obj, update, cache, flags));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.TableServiceColumnInfo) realm.getSchema().getColumnInfo(TableService.class), (TableService) obj, update, cache, flags));
        } else if (clazz.equals(TINAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.TINAddressColumnInfo) realm.getSchema().getColumnInfo(TINAddress.class), (TINAddress) obj, update, cache, flags));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.SavingColumnInfo) realm.getSchema().getColumnInfo(Saving.class), (Saving) obj, update, cache, flags));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.RestaurantDataColumnInfo) realm.getSchema().getColumnInfo(RestaurantData.class), (RestaurantData) obj, update, cache, flags));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.RecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrder.class), (RecentOrder) obj, update, cache, flags));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.PromotionColumnInfo) realm.getSchema().getColumnInfo(Promotion.class), (Promotion) obj, update, cache, flags));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.ProductionResponseColumnInfo) realm.getSchema().getColumnInfo(ProductionResponse.class), (ProductionResponse) obj, update, cache, flags));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.ProductSetColumnInfo) realm.getSchema().getColumnInfo(ProductSet.class), (ProductSet) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.PaymentColumnInfo) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(OrderTINData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.OrderTINDataColumnInfo) realm.getSchema().getColumnInfo(OrderTINData.class), (OrderTINData) obj, update, cache, flags));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.OrderStatusColumnInfo) realm.getSchema().getColumnInfo(OrderStatus.class), (OrderStatus) obj, update, cache, flags));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.OrderOfferProductSetColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProductSet.class), (OrderOfferProductSet) obj, update, cache, flags));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.OrderOfferProductColumnInfo) realm.getSchema().getColumnInfo(OrderOfferProduct.class), (OrderOfferProduct) obj, update, cache, flags));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.OffersValidationColumnInfo) realm.getSchema().getColumnInfo(OffersValidation.class), (OffersValidation) obj, update, cache, flags));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.OfferOrderProductActionColumnInfo) realm.getSchema().getColumnInfo(OfferOrderProductAction.class), (OfferOrderProductAction) obj, update, cache, flags));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.OfferInfoColumnInfo) realm.getSchema().getColumnInfo(OfferInfo.class), (OfferInfo) obj, update, cache, flags));
        } else if (clazz.equals(Key.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.KeyColumnInfo) realm.getSchema().getColumnInfo(Key.class), (Key) obj, update, cache, flags));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.ItemValueColumnInfo) realm.getSchema().getColumnInfo(ItemValue.class), (ItemValue) obj, update, cache, flags));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.ItemPriceColumnInfo) realm.getSchema().getColumnInfo(ItemPrice.class), (ItemPrice) obj, update, cache, flags));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.InformationColumnInfo) realm.getSchema().getColumnInfo(Information.class), (Information) obj, update, cache, flags));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.FeeColumnInfo) realm.getSchema().getColumnInfo(Fee.class), (Fee) obj, update, cache, flags));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.DepositColumnInfo) realm.getSchema().getColumnInfo(Deposit.class), (Deposit) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.DeliveryOrderingHourColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderingHour.class), (DeliveryOrderingHour) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.DeliveryFeeColumnInfo) realm.getSchema().getColumnInfo(DeliveryFee.class), (DeliveryFee) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.DeliveryDetailsColumnInfo) realm.getSchema().getColumnInfo(DeliveryDetails.class), (DeliveryDetails) obj, update, cache, flags));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.CytIngredientGroupsColumnInfo) realm.getSchema().getColumnInfo(CytIngredientGroups.class), (CytIngredientGroups) obj, update, cache, flags));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.CyberSourceMerchantDataColumnInfo) realm.getSchema().getColumnInfo(CyberSourceMerchantData.class), (CyberSourceMerchantData) obj, update, cache, flags));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.CustomizationColumnInfo) realm.getSchema().getColumnInfo(Customization.class), (Customization) obj, update, cache, flags));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.CumulatedTaxInfoColumnInfo) realm.getSchema().getColumnInfo(CumulatedTaxInfo.class), (CumulatedTaxInfo) obj, update, cache, flags));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), (Component) obj, update, cache, flags));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.ChoiceSolutionColumnInfo) realm.getSchema().getColumnInfo(ChoiceSolution.class), (ChoiceSolution) obj, update, cache, flags));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.ChoiceColumnInfo) realm.getSchema().getColumnInfo(Choice.class), (Choice) obj, update, cache, flags));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.CartTimeRestrictionColumnInfo) realm.getSchema().getColumnInfo(CartTimeRestriction.class), (CartTimeRestriction) obj, update, cache, flags));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.CartPromotionColumnInfo) realm.getSchema().getColumnInfo(CartPromotion.class), (CartPromotion) obj, update, cache, flags));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.CartProductColumnInfo) realm.getSchema().getColumnInfo(CartProduct.class), (CartProduct) obj, update, cache, flags));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.CartOfferBucketColumnInfo) realm.getSchema().getColumnInfo(CartOfferBucket.class), (CartOfferBucket) obj, update, cache, flags));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.CartOfferColumnInfo) realm.getSchema().getColumnInfo(CartOffer.class), (CartOffer) obj, update, cache, flags));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.BreakDownColumnInfo) realm.getSchema().getColumnInfo(BreakDown.class), (BreakDown) obj, update, cache, flags));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.AddressAliasColumnInfo) realm.getSchema().getColumnInfo(AddressAlias.class), (AddressAlias) obj, update, cache, flags));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.AdditionalPreparePaymentResultColumnInfo) realm.getSchema().getColumnInfo(AdditionalPreparePaymentResult.class), (AdditionalPreparePaymentResult) obj, update, cache, flags));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // From here on, each branch names its proxy and column info type directly instead of
            // deriving them from the model class name. Renaming a class or its proxy means
            // updating the class check, the getColumnInfo argument, the cast types and the proxy
            // call together.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.RequestMapperRestaurantCatalogColumnInfo) realm.getSchema().getColumnInfo(ProductCacheEntry.class), (ProductCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            // The class used in the check, in getColumnInfo and in the argument cast must be the
            // same one. Mixing classes compiles, but it fails at runtime with a ClassCastException
            // or a missing-table error.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.RequestMapperRecentOrderColumnInfo) realm.getSchema().getColumnInfo(RecentOrderCacheEntry.class), (RecentOrderCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            // Same rule: the proxy and column info type written here are the ones that run for
            // RequestCacheEntry, whatever their names suggest.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.RequestMapperOrderStatusColumnInfo) realm.getSchema().getColumnInfo(RequestCacheEntry.class), (RequestCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.RequestMapperMenuCategoryColumnInfo) realm.getSchema().getColumnInfo(MenuCategoryCacheEntry.class), (MenuCategoryCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.RequestMapperMarketConfigurationColumnInfo) realm.getSchema().getColumnInfo(MarketConfigCacheEntry.class), (MarketConfigCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(BaseCart.class)) {
            // BaseCart is the only class in the module outside the network and persistence model
            // packages. It still goes through the same exact-class check, so subclasses of it are
            // not matched.
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.copyOrUpdate(realm, (com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.BaseCartColumnInfo) realm.getSchema().getColumnInfo(BaseCart.class), (BaseCart) obj, update, cache, flags));
        } else {
            // Reached when the class is not one of the models listed above. This covers classes
            // from other modules, plain subclasses of a listed model, and proxies of such
            // subclasses. Nothing has been written to the realm when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }
    /*
     * Maps each supported model class to the column metadata of its generated proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Rejects an unusable class argument before any comparison runs, so the chain below only
        // ever sees a class that passed this check.
        checkClass(clazz);
        // Matching uses Class.equals, so only the exact model class hits a branch. A subclass or
        // another class with the same simple name does not match and falls through to the
        // exception. Each class appears in only one branch, so the order of the branches does not
        // change the result; it only changes how many comparisons run before a match.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // Each branch hands the same schemaInfo to the proxy's static factory. The returned
            // ColumnInfo describes the columns of that one class within this schema, so it must
            // come from the proxy paired with the class tested just above.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VolumePrice.class)) {
            // The catalog model classes run from here to the CategoryProduct branch. Each one maps
            // to the proxy whose name is built from its full package path, with dots replaced by
            // underscores.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Price.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxType.class)) {
            // The basket model classes run from here to the AdditionalPreparePaymentResult branch.
            // They follow the same pattern: one exact class check and one static createColumnInfo
            // call on the matching proxy.
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            // Order is checked with equals like every other branch. Classes whose names start with
            // "Order", such as OrderStatus and OrderTINData, have their own branches and are never
            // taken by this one.
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Key.class)) {
            // Key is compared as the imported basket model class. A different type with the same
            // simple name does not match and falls through to the exception.
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BaseCart.class)) {
            // BaseCart is the last known class. Anything that gets past this point has no proxy in
            // this module.
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Fails loudly instead of returning null, so an unsupported class is reported at
            // schema setup rather than causing a later failure with no metadata.
            throw getMissingProxyClassException(clazz);
        }
    }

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

    /**
     * Builds one managed object of the requested model class from json, or updates an existing
     * one, inside the given realm. The update flag is handed unchanged to the matching proxy,
     * which decides how an existing row is treated. JSONException is not caught here. A malformed
     * document propagates to the caller, and nothing in this method rolls back a partial write.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validation runs before any dispatch, so a null or unsupported class fails here and never
        // reaches a proxy that could write to the realm.
        checkClass(clazz);
        // Each branch tests exact class equality, not assignability. A subclass of a listed model
        // matches no branch and ends at the missing-proxy exception. Because every test is exact,
        // the order of the branches does not change which proxy is chosen. Each listed class must
        // appear once; a duplicate branch would be unreachable.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            // clazz.cast checks at runtime that the proxy's result really is an instance of the
            // requested class, and throws ClassCastException if not. The (E) cast only satisfies
            // the compiler and checks nothing by itself.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            // Persistence-layer models are listed first. Like every other branch, this one depends
            // on the proxy returning an object of the class it was asked for.
            return clazz.cast(com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumePrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TenderType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SmartRouting.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeItem.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromotionRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductNutrition.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductDimension.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Price.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(POD.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuTypeName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuCategoryName.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuCategory.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MarketConfiguration.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedbackType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryProduct.class)) {
            // The catalog models end with this branch and the basket models begin with the next
            // one. The grouping only aids reading, since exact-class tests make order irrelevant
            // to the result.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaxType.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaxDefinitions.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaxChain.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TableService.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TINAddress.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Saving.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RestaurantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentOrder.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Promotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductionResponse.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderTINData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderStatus.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderOfferProductSet.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OffersValidation.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Key.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemValue.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemPrice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Information.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Fee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Deposit.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryFee.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeliveryDetails.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customization.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Component.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChoiceSolution.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Choice.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartPromotion.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartProduct.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartOfferBucket.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartOffer.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BreakDown.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressAlias.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            // Last of the basket models. The branches after it handle the cache entries and the
            // cart, whose proxy names do not follow the package-and-class scheme used above.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductCacheEntry.class)) {
            // The five cache entry classes from here on are served by proxies whose names differ
            // from their own. ProductCacheEntry goes to the RequestMapperRestaurantCatalog proxy,
            // and each of the next four has a similar pairing. When adding or renaming a cache
            // entry class, change the class test and the proxy call together, or clazz.cast will
            // throw ClassCastException at runtime.
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BaseCart.class)) {
            return clazz.cast(com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only when clazz passed checkClass but matched no branch above. This happens
            // when a class is added to the module without a branch here. The exception is thrown
            // rather than returning null, so the caller never receives an empty result for a model
            // type it asked for.
            throw getMissingProxyClassException(clazz);
        }
    }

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

    /**
     * Maps a class-name string to its Realm model class, returning the matching class
     * for each known name or throwing when the name is not registered.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is checked before any comparison, so a rejected name fails here instead of
        // reaching the chain of equals calls below.
        checkClassName(className);
        // Every branch uses exact, whole-string equality and every key in this chain is distinct.
        // At most one branch can match, so the order of the branches does not change any result.
        // Prefixes and case variants never match: "Product" does not pick up "ProductSet" or
        // "ProductName".
        if (className.equals("RestaurantCatalogInfo")) {
            return RestaurantCatalogInfo.class;
        } else if (className.equals("RestaurantCartOfferBucketInfo")) {
            return RestaurantCartOfferBucketInfo.class;
        } else if (className.equals("VolumePrice")) {
            return VolumePrice.class;
        } else if (className.equals("TimeRestriction")) {
            return TimeRestriction.class;
        } else if (className.equals("TenderType")) {
            return TenderType.class;
        } else if (className.equals("SmartRouting")) {
            return SmartRouting.class;
        } else if (className.equals("RestaurantCatalog")) {
            return RestaurantCatalog.class;
        } else if (className.equals("RecipeItem")) {
            return RecipeItem.class;
        } else if (className.equals("Recipe")) {
            return Recipe.class;
        } else if (className.equals("PromotionRestriction")) {
            return PromotionRestriction.class;
        } else if (className.equals("ProductPrice")) {
            return ProductPrice.class;
        } else if (className.equals("ProductNutrition")) {
            return ProductNutrition.class;
        } else if (className.equals("ProductName")) {
            return ProductName.class;
        } else if (className.equals("ProductDimension")) {
            return ProductDimension.class;
        } else if (className.equals("ProductCategory")) {
            return ProductCategory.class;
        } else if (className.equals("Product")) {
            return Product.class;
        } else if (className.equals("Price")) {
            return Price.class;
        } else if (className.equals("PaymentMethodLabel")) {
            return PaymentMethodLabel.class;
        } else if (className.equals("PaymentMethod")) {
            return PaymentMethod.class;
        } else if (className.equals("Pod")) {
            return POD.class;
        } else if (className.equals("MenuTypeName")) {
            return MenuTypeName.class;
        } else if (className.equals("MenuType")) {
            return MenuType.class;
        } else if (className.equals("MenuCategoryName")) {
            return MenuCategoryName.class;
        } else if (className.equals("MenuCategory")) {
            return MenuCategory.class;
        } else if (className.equals("MarketConfiguration")) {
            return MarketConfiguration.class;
        } else if (className.equals("FeedbackType")) {
            return FeedbackType.class;
        } else if (className.equals("CytGroupDisplayOrder")) {
            return CytGroupDisplayOrder.class;
        } else if (className.equals("CategoryProduct")) {
            return CategoryProduct.class;
        } else if (className.equals("TaxType")) {
            return TaxType.class;
        } else if (className.equals("TaxDefinitions")) {
            return TaxDefinitions.class;
        } else if (className.equals("TaxChain")) {
            return TaxChain.class;
        } else if (className.equals("TableService")) {
            return TableService.class;
        } else if (className.equals("TinAddress")) {
            return TINAddress.class;
        } else if (className.equals("Saving")) {
            return Saving.class;
        } else if (className.equals("RestaurantData")) {
            return RestaurantData.class;
        } else if (className.equals("RecentOrder")) {
            return RecentOrder.class;
        } else if (className.equals("Promotion")) {
            return Promotion.class;
        } else if (className.equals("ProductionResponse")) {
            return ProductionResponse.class;
        } else if (className.equals("ProductSet")) {
            return ProductSet.class;
        } else if (className.equals("Payment")) {
            return Payment.class;
        } else if (className.equals("OrderTinData")) {
            return OrderTINData.class;
        } else if (className.equals("OrderStatus")) {
            return OrderStatus.class;
        } else if (className.equals("OrderOfferProductSet")) {
            return OrderOfferProductSet.class;
        } else if (className.equals("OrderOfferProduct")) {
            return OrderOfferProduct.class;
        } else if (className.equals("Order")) {
            return Order.class;
        } else if (className.equals("OffersValidation")) {
            return OffersValidation.class;
        } else if (className.equals("OfferOrderProductAction")) {
            return OfferOrderProductAction.class;
        } else if (className.equals("OfferInfo")) {
            return OfferInfo.class;
        } else if (className.equals("Key")) {
            return Key.class;
        } else if (className.equals("ItemValue")) {
            return ItemValue.class;
        } else if (className.equals("ItemPrice")) {
            return ItemPrice.class;
        } else if (className.equals("Information")) {
            return Information.class;
        } else if (className.equals("Fee")) {
            return Fee.class;
        } else if (className.equals("Deposit")) {
            return Deposit.class;
        } else if (className.equals("DeliveryOrderingHour")) {
            return DeliveryOrderingHour.class;
        } else if (className.equals("DeliveryFee")) {
            return DeliveryFee.class;
        } else if (className.equals("DeliveryDetails")) {
            return DeliveryDetails.class;
        } else if (className.equals("CytIngredientGroups")) {
            return CytIngredientGroups.class;
        } else if (className.equals("CyberSourceMerchantData")) {
            return CyberSourceMerchantData.class;
        } else if (className.equals("Customization")) {
            return Customization.class;
        } else if (className.equals("CumulatedTaxInfo")) {
            return CumulatedTaxInfo.class;
        } else if (className.equals("Component")) {
            return Component.class;
        } else if (className.equals("ChoiceSolution")) {
            return ChoiceSolution.class;
        } else if (className.equals("Choice")) {
            return Choice.class;
        } else if (className.equals("CartTimeRestriction")) {
            return CartTimeRestriction.class;
        } else if (className.equals("CartPromotion")) {
            return CartPromotion.class;
        } else if (className.equals("CartProduct")) {
            return CartProduct.class;
        } else if (className.equals("CartOfferBucket")) {
            return CartOfferBucket.class;
        } else if (className.equals("CartOffer")) {
            return CartOffer.class;
        } else if (className.equals("BreakDown")) {
            return BreakDown.class;
        } else if (className.equals("AddressAlias")) {
            return AddressAlias.class;
        } else if (className.equals("AdditionalPreparePaymentResult")) {
            return AdditionalPreparePaymentResult.class;
        } else if (className.equals("RequestMapperRestaurantCatalog")) {
            return ProductCacheEntry.class;
        } else if (className.equals("RequestMapperRecentOrder")) {
            return RecentOrderCacheEntry.class;
        } else if (className.equals("RequestMapperOrderStatus")) {
            return RequestCacheEntry.class;
        } else if (className.equals("RequestMapperMenuCategory")) {
            return MenuCategoryCacheEntry.class;
        } else if (className.equals("RequestMapperMarketConfiguration")) {
            return MarketConfigCacheEntry.class;
        } else if (className.equals("BaseCart")) {
            return BaseCart.class;
        }
        // Every name not listed above, including a known Java class name spelled differently from
        // its stored key, ends here. The method never returns null: it either returns a class or
        // throws the exception built from the name.
        throw getMissingProxyClassException(className);
    }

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

    /**
     * Returns the shared static set itself rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the name under which the given model class is stored. Each class maps to exactly one
     * fixed string, and two classes must never share one.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison so that a null or unsupported argument is rejected up front
        // instead of falling through the whole chain.
        checkClass(clazz);

        // Matching uses equals on the exact class, so a subclass of a listed model falls through
        // to the exception at the end, unlike hasPrimaryKeyImpl, which accepts subclasses.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            return "RestaurantCatalogInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            return "RestaurantCartOfferBucketInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            return "VolumePrice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            return "TimeRestriction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            return "TenderType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            return "SmartRouting";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            return "RestaurantCatalog";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            return "RecipeItem";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            return "Recipe";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            return "PromotionRestriction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            return "ProductPrice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            return "ProductNutrition";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            return "ProductName";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            return "ProductDimension";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            return "ProductCategory";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            return "Product";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            return "Price";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            return "PaymentMethodLabel";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            return "PaymentMethod";
        }
        // The stored name differs in case from the class name, POD becomes "Pod"; any query or
        // migration that names this table must use the returned string.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            return "Pod";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            return "MenuTypeName";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            return "MenuType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            return "MenuCategoryName";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            return "MenuCategory";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            return "MarketConfiguration";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            return "FeedbackType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            return "CytGroupDisplayOrder";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            return "CategoryProduct";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            return "TaxType";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            return "TaxDefinitions";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            return "TaxChain";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            return "TableService";
        }
        // Stored as "TinAddress" though the class is TINAddress, so the returned string and the
        // class name differ in case.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            return "TinAddress";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            return "Saving";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            return "RestaurantData";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            return "RecentOrder";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            return "Promotion";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            return "ProductionResponse";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            return "ProductSet";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            return "Payment";
        }
        // Stored as "OrderTinData" though the class is OrderTINData; the returned string, not the
        // class name, names the table.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            return "OrderTinData";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            return "OrderStatus";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            return "OrderOfferProductSet";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            return "OrderOfferProduct";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            return "Order";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            return "OffersValidation";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            return "OfferOrderProductAction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            return "OfferInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            return "Key";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            return "ItemValue";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            return "ItemPrice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            return "Information";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            return "Fee";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            return "Deposit";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            return "DeliveryOrderingHour";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            return "DeliveryFee";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            return "DeliveryDetails";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            return "CytIngredientGroups";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            return "CyberSourceMerchantData";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            return "Customization";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            return "CumulatedTaxInfo";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            return "Component";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            return "ChoiceSolution";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            return "Choice";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            return "CartTimeRestriction";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            return "CartPromotion";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            return "CartProduct";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            return "CartOfferBucket";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            return "CartOffer";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            return "BreakDown";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            return "AddressAlias";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            return "AdditionalPreparePaymentResult";
        }
        // Stored names of the cache entry classes do not follow the Java class names; the returned
        // string, not the class name, is what identifies the table, so renaming the class alone
        // keeps the same table, while changing the string here points the class at a different
        // one.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            return "RequestMapperRestaurantCatalog";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            return "RequestMapperRecentOrder";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            return "RequestMapperOrderStatus";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            return "RequestMapperMenuCategory";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            return "RequestMapperMarketConfiguration";
        }
        if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            return "BaseCart";
        }
        // Reached only when the class matched none of the branches above, so a model added to
        // MODEL_CLASSES without a branch here fails at this point with an exception rather than
        // getting a default name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Answers true for the listed classes and any subclass of them, since it tests with
     * isAssignableFrom rather than equality; every other module class is treated as having no
     * primary key.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // For example, Product and CartProduct return true, while ProductName and Choice return
        // false because they are not in this list; a class given a primary key must be added here
        // too.
        return com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.basket.Order.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class.isAssignableFrom(clazz)
                || com.ralnotra.androidsdk.ordering.internal.BaseCart.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one unmanaged or managed model into the given Realm by passing it to the proxy class
     * generated for its exact type, and returns the value that proxy's insert returns. The cache
     * map goes unchanged to the proxy so that every object reached while writing one graph is
     * shared across nested inserts of the same call. Callers should hand the same map to every
     * insert that belongs to one operation. A model whose class has no branch here is never
     * written and ends in the exception at the bottom.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are instances of a generated proxy subclass, so their own class never
        // equals a model class. Stepping up one level to the superclass recovers the declared
        // model type. This assumes the proxy extends the model directly. Any other layer between
        // them would make the lookup miss and throw. Plain objects keep their own class.
        Class clazz = (object instanceof RealmObjectProxy)
                            ? object.getClass().getSuperclass()
                            : object.getClass();

        // Every test uses equals, not instanceof or isAssignableFrom, so only the exact class
        // matches. An unmanaged subclass of a model falls through to the exception, because only
        // proxies get the superclass step above. Since no two branches can match the same class,
        // the order of the chain only affects how many comparisons run before a hit, never which
        // proxy is chosen.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            // The cast cannot fail here because clazz has just been shown to be this type or the
            // superclass of the object's proxy. The same holds for every branch below.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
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
            // Product and the classes named after it are separate model classes, each with its own
            // table proxy. A Product nested inside another model still reaches this proxy through
            // the cache-aware insert of its parent rather than through this branch.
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
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
        } else if (clazz.equals(Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (Key) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
        } else if (clazz.equals(Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (Information) object, cache);
        } else if (clazz.equals(Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (Fee) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (DeliveryOrderingHour) object, cache);
        } else if (clazz.equals(DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (DeliveryFee) object, cache);
        } else if (clazz.equals(DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (DeliveryDetails) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
        } else if (clazz.equals(Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (Component) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
        } else if (clazz.equals(CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (CartProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
        } else if (clazz.equals(CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (CartOffer) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
        } else if (clazz.equals(AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (AddressAlias) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
        } else if (clazz.equals(ProductCacheEntry.class)) {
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
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (BaseCart) object, cache);

        } else {
            // This is reached for any class with no branch above, including model classes of other
            // modules and unmanaged subclasses of listed models. Nothing has been written to the
            // Realm by this point, so the thrown exception leaves the cache and the database
            // untouched by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes an object into the given Realm, inserting it or updating the stored row, and returns
     * the row index of the result. The whole dispatch matches the exact class, never a supertype.
     * A subclass of a listed model that is not itself listed reaches the final else and throws.
     * The cache maps objects already written during this call chain to their row indexes. Each
     * proxy receives the same map, so a shared child or a reference cycle is written once and
     * reused rather than duplicated or recursed into again. Callers should pass a fresh map per
     * top-level write, because stale entries would point at rows from an earlier write.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses, so resolve to the model class itself
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The branches are mutually exclusive because each tests equality against a single class.
        // Their order has no effect on the outcome, only on how many comparisons run before a
        // match. A new model class can be added anywhere in the chain, but it must appear exactly
        // once. Placing the same class twice would leave the second branch unreachable.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            // The cast cannot fail here because clazz was checked to equal this model class. For a
            // managed object the superclass check above ensures the instance is a subclass of it.
            // The same holds for every branch below.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            // Each branch forwards the same realm and cache unchanged. Nested objects written by
            // the proxy therefore share one identity map with their parent, which keeps row
            // indexes consistent across the whole object graph.
            return com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            // Product and its related catalog types are dispatched separately. When a Product
            // holds references to prices, names or categories, the Product proxy writes those
            // children through the shared cache rather than through this method.
            return com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            // Order and the basket types it references are separate branches. Their proxies write
            // linked children through the same cache, so an Order that references one Payment
            // several times produces a single stored Payment row.
            return com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            return com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            return com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) object, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            // BaseCart lives in the internal package but is stored like the public models.
            // Removing this branch would make saving a cart throw the missing-proxy exception
            // below.
            return com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) object, cache);
        } else {
            // This is reached for any class with no branch above, including an unmanaged subclass
            // of a listed model, because only managed proxies are unwrapped to their superclass.
            // The method therefore never returns a default row index for an unknown class; it
            // always throws instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells Realm whether instances of the given class are embedded objects, which live only
     * inside a parent object. Non-embedded objects are stored as standalone rows. Every class
     * known to this mediator answers false, so none of these models is embedded. A class not
     * listed falls through to the final branch and throws instead of defaulting to false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Comparison uses equals on the exact Class object, so a subclass of a listed model does
        // not match its parent's branch. The subclass reaches the exception unless it has a branch
        // of its own.
        if (clazz.equals(RestaurantCatalogInfo.class)) {
            return false;
        } else if (clazz.equals(RestaurantCartOfferBucketInfo.class)) {
            return false;
        } else if (clazz.equals(VolumePrice.class)) {
            return false;
        } else if (clazz.equals(TimeRestriction.class)) {
            return false;
        } else if (clazz.equals(TenderType.class)) {
            return false;
        } else if (clazz.equals(SmartRouting.class)) {
            return false;
        } else if (clazz.equals(RestaurantCatalog.class)) {
            return false;
        } else if (clazz.equals(RecipeItem.class)) {
            return false;
        } else if (clazz.equals(Recipe.class)) {
            return false;
        } else if (clazz.equals(PromotionRestriction.class)) {
            return false;
        } else if (clazz.equals(ProductPrice.class)) {
            return false;
        } else if (clazz.equals(ProductNutrition.class)) {
            return false;
        } else if (clazz.equals(ProductName.class)) {
            return false;
        } else if (clazz.equals(ProductDimension.class)) {
            return false;
        } else if (clazz.equals(ProductCategory.class)) {
            return false;
        } else if (clazz.equals(Product.class)) {
            return false;
        } else if (clazz.equals(Price.class)) {
            return false;
        } else if (clazz.equals(PaymentMethodLabel.class)) {
            return false;
        } else if (clazz.equals(PaymentMethod.class)) {
            return false;
        } else if (clazz.equals(POD.class)) {
            return false;
        } else if (clazz.equals(MenuTypeName.class)) {
            return false;
        } else if (clazz.equals(MenuType.class)) {
            return false;
        } else if (clazz.equals(MenuCategoryName.class)) {
            return false;
        } else if (clazz.equals(MenuCategory.class)) {
            return false;
        } else if (clazz.equals(MarketConfiguration.class)) {
            return false;
        } else if (clazz.equals(FeedbackType.class)) {
            return false;
        } else if (clazz.equals(CytGroupDisplayOrder.class)) {
            return false;
        } else if (clazz.equals(CategoryProduct.class)) {
            return false;
        } else if (clazz.equals(TaxType.class)) {
            return false;
        } else if (clazz.equals(TaxDefinitions.class)) {
            return false;
        } else if (clazz.equals(TaxChain.class)) {
            return false;
        } else if (clazz.equals(TableService.class)) {
            return false;
        } else if (clazz.equals(TINAddress.class)) {
            return false;
        }  else if (clazz.equals(Saving.class)) {
            return false;
        }  else if (clazz.equals(RestaurantData.class)) {
            return false;
        }  else if (clazz.equals(RecentOrder.class)) {
            return false;
        }  else if (clazz.equals(Promotion.class)) {
            return false;
        }  else if (clazz.equals(ProductionResponse.class)) {
            return false;
        }  else if (clazz.equals(ProductSet.class)) {
            return false;
        }  else if (clazz.equals(Payment.class)) {
            return false;
        }  else if (clazz.equals(OrderTINData.class)) {
            return false;
        }  else if (clazz.equals(OrderStatus.class)) {
            return false;
        }  else if (clazz.equals(OrderOfferProductSet.class)) {
            return false;
        } else if (clazz.equals(OrderOfferProduct.class)) {
            return false;
        } else if (clazz.equals(Order.class)) {
            return false;
        }  else if (clazz.equals(OffersValidation.class)) {
            return false;
        } else if (clazz.equals(OfferOrderProductAction.class)) {
            return false;
        } else if (clazz.equals(OfferInfo.class)) {
            return false;
        } else if (clazz.equals(Key.class)) {
            return false;
        } else if (clazz.equals(ItemValue.class)) {
            return false;
        } else if (clazz.equals(ItemPrice.class)) {
            return false;
        } else if (clazz.equals(Information.class)) {
            return false;
        } else if (clazz.equals(Fee.class)) {
            return false;
        } else if (clazz.equals(Deposit.class)) {
            return false;
        } else if (clazz.equals(DeliveryOrderingHour.class)) {
            return false;
        } else if (clazz.equals(DeliveryFee.class)) {
            return false;
        } else if (clazz.equals(DeliveryDetails.class)) {
            return false;
        } else if (clazz.equals(CytIngredientGroups.class)) {
            return false;
        } else if (clazz.equals(CyberSourceMerchantData.class)) {
            return false;
        } else if (clazz.equals(Customization.class)) {
            return false;
        } else if (clazz.equals(CumulatedTaxInfo.class)) {
            return false;
        } else if (clazz.equals(Component.class)) {
            return false;
        } else if (clazz.equals(ChoiceSolution.class)) {
            return false;
        } else if (clazz.equals(Choice.class)) {
            return false;
        } else if (clazz.equals(CartTimeRestriction.class)) {
            return false;
        } else if (clazz.equals(CartPromotion.class)) {
            return false;
        } else if (clazz.equals(CartProduct.class)) {
            return false;
        } else if (clazz.equals(CartOfferBucket.class)) {
            return false;
        } else if (clazz.equals(CartOffer.class)) {
            return false;
        } else if (clazz.equals(BreakDown.class)) {
            return false;
        } else if (clazz.equals(AddressAlias.class)) {
            return false;
        } else if (clazz.equals(AdditionalPreparePaymentResult.class)) {
            return false;
        } else if (clazz.equals(ProductCacheEntry.class)) {
            return false;
        } else if (clazz.equals(RecentOrderCacheEntry.class)) {
            return false;
        } else if (clazz.equals(RequestCacheEntry.class)) {
            return false;
        } else if (clazz.equals(MenuCategoryCacheEntry.class)) {
            return false;
        } else if (clazz.equals(MarketConfigCacheEntry.class)) {
            return false;
        } else if (clazz.equals(BaseCart.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The unchecked warning is suppressed for the whole method because every branch returns a
     * generated proxy typed as E. clazz.cast still checks each returned object at runtime, so a
     * proxy that did not extend the requested model class would fail here with a
     * ClassCastException rather than later in calling code.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends io.realm.RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is a thread-local slot, so every thread has its own. It is filled here,
        // before any proxy is built, because each proxy constructor reads its realm, row and
        // column info from this slot, not from constructor arguments. Creating a proxy on this
        // thread outside this pattern would pick up whatever the slot holds at that moment.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The values must be set before the proxy is constructed, so this line has to come
            // first inside the try. If baseRealm is not a BaseRealm, the cast throws before
            // anything is stored, and the finally block clears a slot that was never filled.
            // acceptDefaultValue and excludeFields are passed through unchanged for the proxy to
            // read during construction.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked before the lookup chain, so a bad argument fails at this point
            // and never reaches the equality tests below.
            checkClass(clazz);

            // Branches match the exact class with equals, not isAssignableFrom, so a subclass of a
            // listed model takes no branch and falls through to the exception at the end. Because
            // every test is an exact match, at most one branch can apply and the order of the
            // branches does not change the result. Any model class added to this module needs its
            // own branch here, or creating it will throw.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                // Each proxy is created with its no-argument constructor. This only works because
                // its row and column info are already in the thread-local context set a few lines
                // above, so the order of the set call and the proxy construction must not be
                // reversed.
                return clazz.cast(new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy());
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                return clazz.cast(new com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy());
            } else {
                // Reached only when clazz matches none of the classes listed above. The exception
                // still passes through the finally block below, so the thread-local context is
                // cleared before it reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This clear runs on every exit: a normal return, the missing-proxy exception, a
            // failed cast of baseRealm, or an exception from a proxy constructor. Without it, a
            // failed lookup would leave this row and column info in the thread-local slot, and the
            // next object built on the same thread could bind to the wrong row.
            objectContext.clear();
        }
    }

  /**
   * Every branch throws, so this method never returns normally and never copies a field. None of
   * the model classes registered in this module is an embedded type, so an embedded update cannot
   * be valid for any of them. The only question is which exception the caller gets.
   */
  @Override
  public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject,
      E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Managed instances are generated proxy subclasses of the model class, so the superclass is
    // the model type to match. This assumes managedObject is a direct proxy. An unmanaged instance
    // would yield its own parent class here instead of its model type, and would most likely fall
    // through to the missing-proxy branch. A null managedObject fails here with a
    // NullPointerException before any check.
    Class clazz = managedObject.getClass().getSuperclass();
    // The match uses exact class equality, not instanceof, so a subclass of a model type does not
    // match its parent's branch. The order of the branches has no effect on the outcome because
    // each class appears once. A new model class added to this module needs its own branch, or it
    // ends in the missing-proxy exception rather than the not-embedded one.
    if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
      // The message carries the fully qualified class name as a literal string, so renaming or
      // moving a model class means updating both the class reference and this string.
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Product");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.Price");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.POD");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxType");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TableService");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Saving");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Promotion");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Payment");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Order");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Key");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Information");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Fee");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Deposit");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Customization");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Component");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.Choice");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRestaurantCatalog");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperRecentOrder");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperOrderStatus");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMenuCategory");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.network.mapper.RequestMapperMarketConfiguration");
    } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
      throw getNotEmbeddedClassException("com.ralnotra.androidsdk.ordering.internal.BaseCart");
    } else {
      // This branch covers any class this mediator does not know. That includes model classes from
      // other modules, types added without a branch above, and objects whose superclass is not a
      // model type. Reporting a missing proxy tells these cases apart from a known class that
      // simply is not embedded.
      throw getMissingProxyClassException(clazz);
    }
  }

    /**
     * Writes every object of the collection to the given Realm. The first element alone decides
     * which proxy does the work, and all remaining elements go to that same proxy, so the
     * collection is expected to hold a single model class. An empty collection writes nothing and
     * throws nothing, because the whole body sits behind the first hasNext check. A null first
     * element fails at getClass with a NullPointerException before anything is written.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used for the single first insert and for the bulk insert that
        // follows. Because it has already moved past the first element, the bulk call sees only
        // the rest, and the first object is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both the first insert and the bulk insert, so objects already written
        // in this call are seen by both steps. It is keyed by the model instance and holds a Long
        // per entry. Its initial capacity is the collection size, for example 40 for a 40-element
        // list, so a typical call needs no rehashing.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below and returns silently.
        if (iterator.hasNext()) {
            // The first object decides the model class; a proxy maps to its superclass
            RealmModel object = iterator.next();
            // Only one level of superclass is taken, which is enough when the proxy directly
            // extends the model class. The match below uses equals on the exact class, so a plain
            // subclass of a model that is not a proxy matches none of the branches and ends in the
            // exception at the bottom.
            Class<?> clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();
            // Each branch casts the first object to the matched model class and passes it to that
            // model's proxy together with the shared cache. The cast cannot fail, because the
            // branch is taken only when clazz equals that model class, or when clazz is the
            // superclass of a proxy of it. This chain and the one after the early return list the
            // same classes in the same order. A model class added to one chain has to be added to
            // the other, or a collection of that class would insert its first element and then
            // throw on the rest.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                // The proxy called here is chosen by this mapping, not by the model's name, so it
                // has to stay paired with the same class in the bulk chain below.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) object, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) object, cache);
            } else {
                // Reached when the first object's class has no proxy in this module. Nothing from
                // the collection has been written at this point.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // With a single-element collection everything is already written, so the bulk step is
            // skipped.
            if (!iterator.hasNext()) {
                // Returning here also means the bulk chain below runs only for collections with
                // two or more elements.
                return;
            }
            // The remaining elements are handed over as the live iterator, not as a new
            // collection. Each proxy takes them from the element after the first and reuses the
            // cache filled by the first insert. The class was fixed by the first element and is
            // not checked again here for later elements.
            if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
                // Same target proxy as the first chain for this class, so the first element and
                // all later ones are written by the same code.
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
                com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
                com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
                // Stays paired with the proxy used for this class in the first chain.
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
                com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
                com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insert(realm, iterator, cache);
            } else {
                // Mirrors the first chain's fallback. It can only be reached for a class that the
                // first chain also failed to match.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Writes every object in the collection with insert-or-update semantics. The first element's
     * class picks the proxy, and the rest are passed to that same proxy without their own class
     * being checked. A collection is therefore expected to hold one model class only.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both steps. The first element is consumed here, so the second
        // step only sees elements two onward. For a list of 5, one object is written singly and 4
        // go through the iterator.
        java.util.Iterator<? extends RealmModel> it = objects.iterator();
        // The same map is passed to the single-object call and to the iterator call. This lets an
        // object reached twice, directly or through a reference, map to the row it already got
        // rather than being written again. Its initial capacity is the collection size, for
        // example 5 for a list of 5.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<>(objects.size());
        // An empty collection writes nothing and returns without error, before any class lookup.
        // This is why an empty collection of an unregistered class never throws.
        if (!it.hasNext()) { return; }
        RealmModel first = it.next();
        // Managed objects are generated proxy subclasses of the model class, so the superclass is
        // taken to get the model class itself. Without this, an object already stored in the Realm
        // would match no branch and throw, while an unmanaged object of the same model would not.
        Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
        // Comparison is exact class equality, not instanceof. A subclass of a listed model that is
        // not itself a proxy matches no branch and reaches the exception.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Product) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.Price) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.POD) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxType) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TableService) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Saving) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Promotion) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Payment) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Order) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Key) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Information) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Fee) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Deposit) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Customization) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Component) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.Choice) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry) first, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, (com.ralnotra.androidsdk.ordering.internal.BaseCart) first, cache);
        } else {
            // An unregistered first class throws before any row is written, so the collection is
            // left untouched.
            throw getMissingProxyClassException(clazz);
        }
        // A collection with a single element ends here, after the one write above.
        if (!it.hasNext()) { return; }
        // This chain must list the same classes as the first one. A class added only above would
        // have its first element written and then throw for the rest, leaving a partial write. The
        // class lookup of the first step is not repeated, so every remaining element goes to the
        // proxy chosen from the first element.
        if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCartOfferBucketInfo.class)) {
            com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_VolumePriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.SmartRouting.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_SmartRoutingRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RestaurantCatalog.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeItemRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_RecipeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PromotionRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductNutrition.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNutritionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductDimensionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductCategoryRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Product.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_ProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.Price.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethodLabel.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.POD.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_PODRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuTypeName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeNameRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategoryName.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryNameRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MenuCategoryRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_MarketConfigurationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_FeedbackTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CytGroupDisplayOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.catalog.CategoryProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxType.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxDefinitions.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TaxChain.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TableService.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TableServiceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.TINAddress.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Saving.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RestaurantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RestaurantDataRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_RecentOrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Promotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PromotionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductionResponse.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductionResponseRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ProductSetRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Payment.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_PaymentRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderTINData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderTINDataRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductSetRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderOfferProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Order.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OffersValidation.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OffersValidationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferOrderProductAction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferOrderProductActionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_OfferInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Key.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemValue.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ItemPrice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Information.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_InformationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Fee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Deposit.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryOrderingHour.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryFee.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryDetails.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryDetailsRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CytIngredientGroups.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CytIngredientGroupsRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CyberSourceMerchantDataRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Customization.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CustomizationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Component.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ComponentRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.ChoiceSolution.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceSolutionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.Choice.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_ChoiceRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartTimeRestriction.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartTimeRestrictionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartPromotionRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartProductRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.BreakDown.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AddressAlias.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.network.model.basket.AdditionalPreparePaymentResult.class)) {
            com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.ProductCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRestaurantCatalogRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RecentOrderCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.RequestCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MenuCategoryCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.hydra.MarketConfigCacheEntry.class)) {
            com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMarketConfigurationRealmProxy.insertOrUpdate(realm, it, cache);
        } else if (clazz.equals(com.ralnotra.androidsdk.ordering.internal.BaseCart.class)) {
            com_ralnotra_androidsdk_ordering_internal_BaseCartRealmProxy.insertOrUpdate(realm, it, cache);
        } else {
            // Unreachable in practice, because an unregistered class already threw in the first
            // chain. It only guards against the two chains drifting apart.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true for this mediator. The value is constant and depends on no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
